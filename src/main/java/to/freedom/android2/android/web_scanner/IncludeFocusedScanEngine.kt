package to.freedom.android2.android.web_scanner

import android.view.accessibility.AccessibilityNodeInfo

import to.freedom.android2.android.web_scanner.WebScanner.ScanResult
import to.freedom.android2.domain.model.dto.BrowserScanSettings

/**
 * Stateless singleton engine for browsers whose address field keeps the focus while it shows the
 * page: reads the field like [UrlFieldScanEngine], focused or not. Recycles the node it is given.
 */
object IncludeFocusedScanEngine : WebScanner.Engine {

    /**
     * This uses the same walk, result ranking and recycling as UrlFieldScanEngine.scan, but the
     * focused field is not skipped.
     */
    override fun scan(info: AccessibilityNodeInfo, settings: BrowserScanSettings?, matcher: WebScanner.Matcher?): ScanResult =
        UrlFieldScanEngine.scanFields(info, settings, matcher, includeFocused = true)
}
