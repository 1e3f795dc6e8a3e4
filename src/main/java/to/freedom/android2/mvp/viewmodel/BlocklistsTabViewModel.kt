/*
 * Holds the blocklists tab state: the list of blocklist entries, plus an optional entry for the
 * apps blocklist.
 */
package to.freedom.android2.mvp.viewmodel

data class BlocklistsTabViewModel(
    val items: List<BlocklistItem> = emptyList(),
    val appsBlocklist: BlocklistItem? = null
) {

    /**
     * An app of the apps blocklist, shown by its icon.
     */
    data class AppItem(val iconUri: String?)

    data class BlocklistItem(
        val id: Long,
        val name: String,
        val filters: List<String>,
        val domains: List<String>,
        val apps: List<String>,
    ) {
        /**
         * Joined once at construction and left out of equals, since it is a body property; filters
         * ["a", "b"] give "a, b".
         */
        val filterNames = filters.joinToString(separator = ", ")
        val domainNames = domains.joinToString(separator = ", ")
        val appNames = apps.joinToString(separator = ", ")
    }
}
