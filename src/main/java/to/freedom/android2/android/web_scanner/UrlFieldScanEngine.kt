package to.freedom.android2.android.web_scanner

import android.view.accessibility.AccessibilityNodeInfo

import to.freedom.android2.BuildConfig
import to.freedom.android2.android.web_scanner.WebScanner.ScanResult
import to.freedom.android2.domain.model.dto.BrowserScanSettings
import to.freedom.android2.utils.LogHelper

/**
 * Stateless singleton engine that reads only the browser's address field, found by the view ids
 * of the settings. A focused field is skipped: while the user types in it, its text is not the
 * page shown. Each scan call recycles the node it is given, so callers must not use that node
 * afterwards.
 */
object UrlFieldScanEngine : WebScanner.Engine {
    private val TAG = LogHelper.getTag("BE::WebScanner.UrlFieldScanEngine")
    private val LOG_ENABLED: Boolean = BuildConfig.ENABLE_WEB_SCANNER_DEBUG

    override fun scan(info: AccessibilityNodeInfo, settings: BrowserScanSettings?, matcher: WebScanner.Matcher?): ScanResult =
        scanFields(info, settings, matcher, includeFocused = false)

    /**
     * Matches the text of every node under one of the settings' ids until one holds a blocked URL.
     * IdNotFound when no such node is in the window; a skipped focused field counts as found.
     */
    internal fun scanFields(
        info: AccessibilityNodeInfo,
        settings: BrowserScanSettings?,
        matcher: WebScanner.Matcher?,
        includeFocused: Boolean,
    ): ScanResult {
        var result: ScanResult = ScanResult.IdNotFound
        for (id in settings?.ids.orEmpty()) {
            for (field in info.findAccessibilityNodeInfosByViewId(id)) {
                if (result.code != 0) {
                    val url = if (includeFocused || !field.isFocused) matcher?.find(field.text?.toString()) else null
                    if (url != null && LOG_ENABLED) LogHelper.d(TAG, "Found blocked url in $id: $url")
                    result = url?.let { ScanResult.Success(field.packageName.toString(), it) } ?: ScanResult.UrlNotBlocked
                }
                field.recycle()
            }
        }
        info.recycle()
        return result
    }
}
