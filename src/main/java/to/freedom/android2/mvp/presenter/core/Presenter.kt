package to.freedom.android2.mvp.presenter.core

import to.freedom.android2.mvp.view.MvpView

/**
 * A presenter works for one view [V] at a time, from [attach] until [detach].
 */
interface Presenter<V : MvpView> {

    /**
     * Binds [view]; the presenter then works for it until detach.
     */
    fun attach(view: V)

    fun detach()
}
