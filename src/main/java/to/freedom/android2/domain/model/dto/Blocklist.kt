package to.freedom.android2.domain.model.dto

/**
 * A blocklist of the account. domains and curatedFilters are (id, name) pairs, nativeApps the ids of
 * the blocked apps; legacyId is set for lists migrated from a device's old app blocking.
 */
data class Blocklist(
    val id: Long,
    val name: String,
    val legacyId: Long? = null,
    val isActive: Boolean = true,
    val blockAllWeb: Boolean = false,
    val domains: List<Pair<String, String>> = emptyList(),
    val curatedFilters: List<Pair<Long, String>> = emptyList(),
    val nativeApps: Set<String> = emptySet()
)
