package to.freedom.android2.android.web_scanner

import android.view.accessibility.AccessibilityNodeInfo
import to.freedom.android2.domain.model.dto.BrowserScanSettings

/**
 * Finds a blocked URL in the accessibility node tree of a browser window.
 */
interface WebScanner {

    /** Scans the window of [info] with the rule of the browser's [settings]. */
    fun scanBrowser(info: AccessibilityNodeInfo?, settings: BrowserScanSettings?): ScanResult

    /** One way of walking the node tree; recycles the node it is given. */
    interface Engine {
        /**
         * Implementations recycle info, so the caller must not touch it after this returns.
         */
        fun scan(info: AccessibilityNodeInfo, settings: BrowserScanSettings?, matcher: Matcher?): ScanResult
    }

    /** Decides whether a node's text holds a blocked URL. */
    interface Matcher {
        /** The blocked URL found in [text], or null when there is none. */
        fun find(text: String?): String?
    }

    /** The outcome of a scan; [code] 0 means a blocked URL was found. */
    sealed class ScanResult(val code: Int) {
        /**
         * The codes are compared as numbers: lower is better, and UrlFieldScanEngine keeps the
         * lowest it finds. Keep the codes in this order. url is whatever Matcher.find returned.
         */
        data class Success(val packageName: String, val url: String) : ScanResult(0)

        /** The tree was scanned and no blocked URL is in it. */
        data object UrlNotBlocked : ScanResult(1)

        /** No node or no scan settings to scan with. */
        data object IdNotFound : ScanResult(2)

        /** The settings name a rule this scanner doesn't know. */
        data object RuleNotFound : ScanResult(3)

        /** The rule names an engine this scanner doesn't have. */
        data object EngineNotFound : ScanResult(4)
    }
}
