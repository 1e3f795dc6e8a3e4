/*
 * Defines a closed set of blocklist edits, each carrying the name, app ids, domains, filter ids or
 * web-wide flag it touches, so a `when` over them can be exhaustive.
 */
package to.freedom.android2.domain.model.entity

sealed class BlocklistChange {
    data class Name(val value: String) : BlocklistChange()
    data class RemoveApps(val platform: String) : BlocklistChange()
    /**
     * SingleApp and SingleFilter can be built from an id alone, with value left null.
     */
    data class SingleApp(val id: String, val value: Boolean? = null) : BlocklistChange()
    data class Apps(val value: List<String>) : BlocklistChange()
    data class ChangeDomain(val id: String, val value: String) : BlocklistChange()
    data class SingleDomain(val id: String, val value: Boolean) : BlocklistChange()
    data class Domains(val value: List<String>) : BlocklistChange()
    data class SingleFilter(val id: Long, val value: Boolean? = null) : BlocklistChange()
    data class Filters(val value: List<Long>) : BlocklistChange()
    data class BlockAllWeb(val value: Boolean) : BlocklistChange()
}
