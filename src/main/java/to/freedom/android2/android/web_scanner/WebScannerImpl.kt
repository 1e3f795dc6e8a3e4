/*
 * Picks a tree-walking engine and a URL matcher for a browser's accessibility node tree, then runs
 * the scan. scanBrowser turns the nullable inputs and the settings' rule string into an engine
 * code and a matcher code. scanWith then looks both codes up in maps built once per instance. Both
 * matchers share the constructor's allSites flag and blocked URL set, so a changed block list
 * needs a new instance.
 */
package to.freedom.android2.android.web_scanner

import android.view.accessibility.AccessibilityNodeInfo

import to.freedom.android2.BuildConfig
import to.freedom.android2.android.web_scanner.WebScanner.ScanResult
import to.freedom.android2.domain.model.dto.BrowserScanSettings
import to.freedom.android2.utils.LogHelper

class WebScannerImpl(allSites: Boolean = false, blockedUrlSet: Set<String> = emptySet()) : WebScanner {

    /**
     * Keys are the engine codes scanBrowser passes to scanWith. A code missing from this map
     * yields EngineNotFound.
     */
    private val engineMap: Map<String, WebScanner.Engine> = mapOf(
        "wide" to WideScanEngine,
        "url_field" to UrlFieldScanEngine,
        "include_focused" to IncludeFocusedScanEngine
    )

    private val matcherMap: Map<String, SimpleMatcher> = mapOf(
        "only_url" to DefaultMatcher(allSites, blockedUrlSet),
        "url_at_start" to SearchStartMatcher(allSites, blockedUrlSet)
    )

    private fun scanWith(
        engineCode: String,
        matcherCode: String,
        info: AccessibilityNodeInfo,
        settings: BrowserScanSettings,
    ): ScanResult {

        if (LOG_ENABLED) LogHelper.i(TAG, "Scanning with engine `$engineCode` using matcher `$matcherCode`")

        // An unknown matcher code is not caught here: the lookup gives null and the engine
        // receives a null matcher, which WideScanEngine answers with UrlNotBlocked.
        return engineMap[engineCode]?.scan(info, settings, matcherMap[matcherCode]) ?: ScanResult.EngineNotFound
    }

    override fun scanBrowser(info: AccessibilityNodeInfo?, settings: BrowserScanSettings?): ScanResult {

        if (LOG_ENABLED) LogHelper.i(TAG, "Scanning browser ${info?.packageName} with rule ${settings?.rule}")

        return when {

            info == null -> ScanResult.IdNotFound
            settings == null -> ScanResult.IdNotFound

            // Checked before the rule, so empty ids force the wide scan even for an unknown rule;
            // e.g. rule "foo" with no ids scans wide instead of returning RuleNotFound.
            settings.ids.isEmpty() -> {
                if (LOG_ENABLED) LogHelper.i(TAG, "Scanning with rule WIDE and empty ids")
                scanWith("wide", "only_url", info, settings)
            }

            else -> when (settings.rule) {

                "default" -> scanWith("url_field", "only_url", info, settings)

                "include_focused" -> scanWith("include_focused", "only_url", info, settings)

                "wide" -> scanWith("wide", "only_url", info, settings)

                "search_at_start" -> scanWith("url_field", "url_at_start", info, settings)

                else -> ScanResult.RuleNotFound
            }
        }
    }

    override fun toString() = "WebScannerImpl(matcherMap=$matcherMap)"

    /**
     * LOG_ENABLED is fixed at build time, so every log call in this class is skipped in builds
     * that disable it.
     */
    companion object {
        private val TAG = LogHelper.getTag("BE::WebScanner")
        private val LOG_ENABLED: Boolean = BuildConfig.ENABLE_WEB_SCANNER_DEBUG
    }
}
