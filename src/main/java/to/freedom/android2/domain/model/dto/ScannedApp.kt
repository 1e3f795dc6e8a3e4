package to.freedom.android2.domain.model.dto

/**
 * A non-browser app whose screens the web scanner reads, keyed by package name in the remote
 * config: how to scan it, like a browser's [BrowserScanSettings].
 */
data class ScannedApp(
    val packageName: String,
    val settings: BrowserScanSettings
)
