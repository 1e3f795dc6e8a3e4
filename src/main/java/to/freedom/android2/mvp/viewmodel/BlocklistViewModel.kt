/*
 * Combines a blocklist's stored data with a list of unsaved edits and derives what a screen shows.
 * The name, filter selections and domain list are each computed once, in init blocks run in
 * declaration order, and saving is allowed whenever any edit is pending.
 */
package to.freedom.android2.mvp.viewmodel

data class BlocklistViewModel(
        val id: Long? = null,
        val sourceName: String = "",
        val sourceFiltersList: List<CuratedFilter> = emptyList(),
        val sourceDomains: List<CustomDomain> = emptyList(),
        val pendingChanges: List<Change> = emptyList(),
        val isActive: Boolean = false
) {

    sealed class Change {
        data class Filter(
                val id: Long,
                val selected: Boolean
        ) : Change()

        data class Name(val value: String) : Change()

        data class Domain(
                val id: String,
                val toDelete: Boolean = false,
                val toAdd: Boolean = false
        ) : Change()
    }

    data class CustomDomain(
            val id: String,
            val title: String
    )

    data class CuratedFilter(
            val id: Long,
            val name: String,
            var selected: Boolean,
            val enabled: Boolean
    )

    val name: String

    init {
        // Only the first Name change counts; later ones are ignored.
        name = pendingChanges
                .filterIsInstance<Change.Name>()
                .firstOrNull()
                ?.value
                ?: sourceName
    }

    val filtersList: List<CuratedFilter>

    init {
        val changes = pendingChanges.filterIsInstance<Change.Filter>()
        sourceFiltersList.forEach { filter ->
            val change = changes.firstOrNull { it.id == filter.id }
            // Sets selected on the source filters themselves, so filtersList is the same list as
            // sourceFiltersList and any copy sharing those filters sees it. Filters with no
            // matching change keep their selection.
            filter.selected = change?.selected ?: filter.selected
        }
        filtersList = sourceFiltersList
    }

    val domains: List<CustomDomain>

    init {
        val changes = pendingChanges.filterIsInstance<Change.Domain>()
        val list = sourceDomains.toMutableList()
        // Deletions run before additions, so source [a, b] with delete a and add c gives [b, c].
        // An added domain uses its id as its title.
        list.removeAll { domain -> changes.any { it.id == domain.id && it.toDelete } }
        changes.filter { it.toAdd }.forEach { list += CustomDomain(it.id, it.id) }
        domains = list.toList()
    }

    /**
     * Any pending change enables saving, even one that restores the stored value.
     */
    val isSaveAllowed: Boolean = pendingChanges.isNotEmpty()
}
