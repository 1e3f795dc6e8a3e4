package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.BlockedAppsView

/**
 * The presenter of the screen that lists this device's apps for the blocklist being edited.
 */
interface BlockedAppsPresenter : Presenter<BlockedAppsView> {
    /**
     * Reads the apps installed on this device again, with the ones the blocklist being edited
     * blocks.
     */
    fun loadData()

    /**
     * Adds the app with [id] to the blocklist being edited, or takes it out.
     */
    fun setAppBlocked(id: String, blocked: Boolean)

    /**
     * Records whether the user approves app data usage; the view hears the result through
     * onAppDataUsageApprovalUpdated.
     */
    fun updateAppDataUsageApproval(approved: Boolean)
}
