package to.freedom.android2.mvp.view

import to.freedom.android2.android.integration.FentenoManager

interface MainView : MvpView {
    fun onLogoutSuccess()

    /**
     * The account's time zone differs from the device's: the user is asked to change it.
     */
    fun showTimeZoneIssue()

    /**
     * [placement] tells the upgrade screen which paywall to open.
     */
    fun showUpgradeAccount(placement: FentenoManager.Placement)
}
