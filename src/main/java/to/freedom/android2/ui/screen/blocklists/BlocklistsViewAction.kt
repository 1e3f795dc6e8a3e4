/*
 * Defines the closed set of actions the blocklists screen can emit, each an ActionContract.
 * Rename, Copy and Delete carry an id with an optional name, and their Confirm counterparts wrap
 * that original action, adding the entered name for Rename and Copy.
 */
package to.freedom.android2.ui.screen.blocklists

import to.freedom.android2.ui.core.ActionContract

sealed class BlocklistsViewAction : ActionContract {
    data object CreateNewBlocklist : BlocklistsViewAction()

    data class Selection(
        val enabled: Boolean,
        val sessionId: Long? = null,
    ) : BlocklistsViewAction()

    data class Edit(val id: Long) : BlocklistsViewAction()

    data class ItemClick(val id: Long) : BlocklistsViewAction()

    data class Rename(
        val id: Long,
        val name: String? = null,
    ) : BlocklistsViewAction()

    /**
     * Keeps the original Rename so its id travels together with the newly entered name.
     */
    data class ConfirmRename(
        val sourceAction: Rename,
        val name: String,
    ) : BlocklistsViewAction()

    data class Copy(
        val id: Long,
        val name: String? = null,
    ) : BlocklistsViewAction()

    data class ConfirmCopy(
        val sourceAction: Copy,
        val name: String,
    ) : BlocklistsViewAction()

    data class Delete(
        val id: Long,
        val name: String? = null,
    ) : BlocklistsViewAction()

    data class ConfirmDelete(
        val sourceAction: Delete,
    ) : BlocklistsViewAction()

    data object LoadData : BlocklistsViewAction()

    data object Refresh : BlocklistsViewAction()
}
