package to.freedom.android2.mvp.view

import to.freedom.android2.mvp.viewmodel.BlockedAppsViewState

interface BlockedAppsView : MvpView {
    /**
     * Receives the whole screen state each time; the view redraws from it alone.
     */
    fun onDataLoaded(viewState: BlockedAppsViewState)

    /**
     * The user's answer to reading the installed apps is stored.
     */
    fun onAppDataUsageApprovalUpdated(approved: Boolean)
}
