package to.freedom.android2.mvp.view

import to.freedom.android2.mvp.viewmodel.BlocklistsTabViewModel

/**
 * The blocklists tab: the account's blocklists as one model, again after each change.
 */
interface BlocklistsTabView : MvpView {
    /**
     * The model replaces whatever the tab showed before.
     */
    fun onDataLoaded(model: BlocklistsTabViewModel)
}
