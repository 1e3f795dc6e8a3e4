/*
 * Holds filters, apps and blocklists as lists and builds an id-keyed map of each once, at
 * construction.
 */
package to.freedom.android2.domain.model.entity

import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.CuratedFilter

data class BlocklistsModel(
    val curatedFilters: List<CuratedFilter> = emptyList(),
    val nativeApps: List<NativeApp> = emptyList(),
    val blocklists: List<Blocklist> = emptyList()
) {
    /**
     * associateBy keeps the last item for a repeated id, so a map can be shorter than its list.
     */
    val curatedFilterMap = curatedFilters.associateBy { it.id }
    val nativeAppMap = nativeApps.associateBy { it.id }
    val blocklistMap = blocklists.associateBy { it.id }
}
