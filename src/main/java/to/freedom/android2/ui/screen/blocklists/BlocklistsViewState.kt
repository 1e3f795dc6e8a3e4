/*
 * Immutable state for the blocklists screen: load status, an optional error, the list items, and
 * sets of selected and active item ids.
 */
package to.freedom.android2.ui.screen.blocklists

import to.freedom.android2.ui.core.StateContract

data class BlocklistsViewState(
    val status: Status = Status.LOADING,
    val exception: Throwable? = null,
    val items: List<Item> = emptyList(),
    val selectedSet: Set<Long> = emptySet(),
    val activeSet: Set<Long> = emptySet(),
    val isLockModeActive: Boolean = false,
    val isSelection: Boolean = false,
) : StateContract {

    enum class Status {
        LOADING, REFRESHING, ERROR, SUCCESS
    }

    enum class BlockContentType {
        APPS, SITES, FILTERS, OTHER
    }

    data class Item(
        val id: Long,
        val name: String,
        val isEditable: Boolean,
        val blocksSummary: Map<BlockContentType, Int> = emptyMap(),
    ) {
        /**
         * Returns type-count pairs with the highest count first, e.g. APPS=2, SITES=5 gives SITES
         * then APPS; the sort is stable, so ties keep the map's order.
         */
        fun getBlocksSummaryOrdered() = blocksSummary.toList().sortedByDescending { (_, v) -> v }
    }

}
