package to.freedom.android2.domain.model.dto

/**
 * How the web scanner reads the address of one browser: rule names the scan method ("default",
 * "include_focused", "wide", "search_at_start") and ids the view ids of its URL field.
 */
data class BrowserScanSettings(
    val rule: String,
    val ids: List<String> = emptyList()
)
