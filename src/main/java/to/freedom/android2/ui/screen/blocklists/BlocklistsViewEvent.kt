package to.freedom.android2.ui.screen.blocklists

import to.freedom.android2.ui.core.EventContract

/**
 * One action the view model hands back to the view once: a dialog to show (Rename, Copy, Delete
 * with the blocklist's name), a blocklist to open (Edit, CreateNewBlocklist), or a [Failure].
 */
class BlocklistsViewEvent(action: BlocklistsViewAction) : EventContract.Single<BlocklistsViewAction>(action) {

    /**
     * Failures travel as actions, so they share the one-time event channel with dialogs.
     */
    data class Failure(val throwable: Throwable) : BlocklistsViewAction()
}
