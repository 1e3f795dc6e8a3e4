package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MvpView

/**
 * Bound in PresenterModule; no screen of the app asks for it.
 */
interface BlockedAppsSettingsPresenter : Presenter<MvpView>
