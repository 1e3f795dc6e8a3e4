package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MvpView

/**
 * The presenter of the screens that host a session's details; they show it through fragments of
 * their own, so it needs no view of a particular kind.
 */
interface EditSessionPresenter : Presenter<MvpView>
