package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MainView

/**
 * The presenter of the main screen; it handles sign-out and the time zone prompt.
 */
interface MainPresenter : Presenter<MainView> {
    /**
     * Signs the user out; the view hears of it through [MainView.onLogoutSuccess].
     */
    fun logout()

    /**
     * The user keeps the account's time zone for now.
     */
    fun postponeTimeZoneIssue()
}
