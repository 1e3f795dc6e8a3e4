package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.SplashView

/**
 * The presenter of the launch screen, which decides which screen opens first.
 */
interface SplashPresenter : Presenter<SplashView> {

    /**
     * Runs the launch checks and has the view open the screen they lead to; while they run, a
     * call does nothing unless [restart] is true, which starts them over.
     */
    fun loadData(restart: Boolean = false)
}
