/*
 * Models the blocklist details screen's actions as one sealed hierarchy implementing
 * ActionContract, with dialog actions and per-row web and app dropdown actions grouped into nested
 * sealed classes. Because every level is sealed, an exhaustive when over these types must be
 * extended whenever a subclass is added.
 */
package to.freedom.android2.ui.screen.blocklist_details

import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.ui.core.ActionContract

sealed class BlocklistDetailsViewAction : ActionContract {
    /**
     * Pairs the id of the domain that failed validation with the FreedomException describing the
     * issue.
     */
    data class DomainValidationFailed(val id: String, val issue: FreedomException) :
        BlocklistDetailsViewAction()

    data class UpdateName(val value: String) : BlocklistDetailsViewAction()
    data class UpdateDomainTemplate(val url: String) : BlocklistDetailsViewAction()
    data object AddDomain : BlocklistDetailsViewAction()
    /**
     * Curated filters are keyed by Long ids, while domains and web dropdown entries use String
     * ids.
     */
    data class ToggleCuratedFilter(val id: Long, val selected: Boolean) :
        BlocklistDetailsViewAction()

    data class ToggleCuratedFilterDetails(val id: Long, val expanded: Boolean) :
        BlocklistDetailsViewAction()

    data class ToggleBlockAllWeb(val value: Boolean) : BlocklistDetailsViewAction()
    data class RemoveDomain(val id: String) : BlocklistDetailsViewAction()
    /**
     * confirmed defaults to false, so DiscardChanges() and DiscardChanges(true) are distinct,
     * unequal values.
     */
    data class DiscardChanges(val confirmed: Boolean = false) : BlocklistDetailsViewAction()
    data object CommitChanges : BlocklistDetailsViewAction()
    data object FinishWithSuccess : BlocklistDetailsViewAction()

    sealed class Dialog : BlocklistDetailsViewAction() {
        data class Show(val dialogId: BlocklistDetailsViewState.DialogId) : Dialog()
        /**
         * dialogId defaults to null, so Dismiss() can be sent without naming a dialog.
         */
        data class Dismiss(val dialogId: BlocklistDetailsViewState.DialogId? = null) : Dialog()
        /**
         * to defaults to null, so this can be built from the original value alone.
         */
        data class UpdateDomain(val from: String, val to: String? = null) : Dialog()
        data class CuratedFilterBlocks(val id: Long) : Dialog()
    }

    sealed class Dropdown : BlocklistDetailsViewAction() {
        sealed class Web : Dropdown() {
            data class OpenDropdown(val id: String) : Web()
            data object CloseDropdown : Web()
            data class Edit(val id: String) : Web()
            data class Delete(val id: String) : Web()
        }

        sealed class App : Dropdown() {
            /**
             * Unlike the web ids, app ids carry the NativeApp.Platform annotation.
             */
            data class OpenDropdown(@NativeApp.Platform val id: String) : App()
            data object CloseDropdown : App()
            data class Manage(@NativeApp.Platform val id: String) : App()
            data class RemoveAll(@NativeApp.Platform val id: String) : App()
        }
    }
}
