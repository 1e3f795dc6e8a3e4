/*
 * Immutable UI state for editing a blocklist draft, holding load and commit status, the draft,
 * curated filters, apps grouped by string key and session flags. Its derived values are computed
 * once at construction from the draft's changed properties and its source blocklist, so a new
 * state must be built to reflect any change.
 */
package to.freedom.android2.mvp.viewmodel

import to.freedom.android2.domain.model.entity.DraftBlocklist
import to.freedom.android2.ui.core.StateContract

data class BlocklistViewState(
    val status: Status = Status.LOADING,
    val draftBlocklist: DraftBlocklist = DraftBlocklist(),
    val filters: List<CuratedFilter> = emptyList(),
    val apps: Map<String, List<CustomApp>> = emptyMap(),
    val isAppsSectionShown: Boolean = false,
    val isInActiveSession: Boolean = false,
    val itemsRemovalAllowed: Boolean = true,
) : StateContract {

    enum class Status {
        LOADING,
        SELECTION,
        COMMITTING,
        ERROR,
        SUCCESS
    }

    val isNewBlocklist: Boolean = draftBlocklist.source == null

    /**
     * Deletion is offered only for a blocklist that already has a source and only outside an
     * active session.
     */
    val isDeleteBlocklistVisible: Boolean = !isNewBlocklist && !isInActiveSession

    fun domainRemovalAllowed(id: String): Boolean {
        // Removal is blocked only when itemsRemovalAllowed is false and the id exists in the
        // source; a domain added only in the draft stays removable.
        return itemsRemovalAllowed || !draftBlocklist.sourceProperties.domains.contains(id)
    }

    fun filterRemovalAllowed(id: Long): Boolean {
        return itemsRemovalAllowed || !draftBlocklist.sourceProperties.filters.contains(id)
    }

    val name: String = draftBlocklist.changedProperties.name

    /**
     * Converting to a set drops duplicate ids and gives fast membership checks for selection.
     */
    val selectedAppIdSet: Set<String> = draftBlocklist.changedProperties.apps.toSet()

    val selectedFilterIdSet: Set<Long> = draftBlocklist.changedProperties.filters.toSet()

    // Domains not present in the source blocklist come first, followed by the selected source domains.
    val selectedDomainList: List<CustomDomain> = run {
        val selectedDBlocklistDomains = draftBlocklist.changedProperties.domains
        val srcBlocklistDomains = draftBlocklist.source?.domains

        val srcBlocklistDomainList = if (srcBlocklistDomains != null) {
            // Source pairs keep their source order and title, but only while their id is still
            // selected.
            srcBlocklistDomains
                .filter { selectedDBlocklistDomains.contains(it.first) }
                .map { CustomDomain(it.first, it.second) }
        } else {
            listOf()
        }

        // With no source, every selected id counts as new and uses its id as its title.
        val newCreatedDomains = selectedDBlocklistDomains.filter { id ->
            srcBlocklistDomains?.none { it.first == id } ?: true
        }

        val newCreatedDomainList = newCreatedDomains.map { CustomDomain(it, it) }

        // Example: source [(a,A),(b,B)] with selected [c,a] gives [(c,c),(a,A)].
        newCreatedDomainList + srcBlocklistDomainList
    }

    data class CustomDomain(
        val id: String,
        val title: String,
    )

    data class CustomApp(
        val id: String,
        val title: String,
        val imageUrl: String? = null,
    )

    data class CuratedFilter(
        val id: Long,
        val name: String,
        val description: String?,
        val hiddenBlocks: Boolean,
        val platformInfoMap: Map<String, PlatformInfo> = emptyMap(),
    ) {
        data class PlatformInfo(
            val count: Int,
            val titles: List<String>?,
            val description: String? = null,
        )
    }

    companion object {
        const val WEB_SUMMARY_URI_LIMIT = 10
    }
}
