package to.freedom.android2.android.web_scanner

import android.view.accessibility.AccessibilityNodeInfo

import to.freedom.android2.BuildConfig
import to.freedom.android2.android.web_scanner.WebScanner.ScanResult
import to.freedom.android2.domain.model.dto.BrowserScanSettings
import to.freedom.android2.utils.LogHelper

/**
 * Stateless singleton engine that reads only the browser's address field: the node whose view id
 * is one of the settings' ids, found by walking the tree. A focused field is skipped: while the
 * user types in it, its text is not the page shown. Each scan call recycles the node it is given,
 * so callers must not use that node afterwards.
 */
object UrlFieldScanEngine : WebScanner.Engine {
    private val TAG = LogHelper.getTag("BE::WebScanner.UrlFieldScanEngine")
    /**
     * This is fixed when the app is built. Blocked URLs are logged only in builds that turn it on.
     */
    private val LOG_ENABLED: Boolean = BuildConfig.ENABLE_WEB_SCANNER_DEBUG

    override fun scan(info: AccessibilityNodeInfo, settings: BrowserScanSettings?, matcher: WebScanner.Matcher?): ScanResult =
        scanFields(info, settings, matcher, includeFocused = false)

    /**
     * Success when an address field holds a blocked URL, UrlNotBlocked when the fields found hold
     * none (a skipped focused field counts as found), IdNotFound when the tree has no such field.
     */
    internal fun scanFields(
        info: AccessibilityNodeInfo,
        settings: BrowserScanSettings?,
        matcher: WebScanner.Matcher?,
        includeFocused: Boolean,
    ): ScanResult {
        // The id test comes first. A matching node is taken as the address field, and its children
        // are never searched.
        val result = if (info.viewIdResourceName != null && info.viewIdResourceName in settings?.ids.orEmpty()) {
            // A focused field gives UrlNotBlocked rather than IdNotFound, so a parent stops
            // looking for the field elsewhere.
            val url = if (includeFocused || !info.isFocused) matcher?.find(info.text?.toString()) else null
            if (url != null && LOG_ENABLED) LogHelper.d(TAG, "Found blocked url in ${info.viewIdResourceName}: $url")
            url?.let { ScanResult.Success("${info.packageName}", it) } ?: ScanResult.UrlNotBlocked
        } else {
            // The codes rank the results: Success 0, UrlNotBlocked 1, IdNotFound 2
            var best: ScanResult = ScanResult.IdNotFound
            for (i in 0 until info.childCount) {
                // The walk stops at the first Success. Children not yet visited are never
                // obtained, so none of them need recycling.
                if (best.code == 0) break
                // getChild can return null for a child that is no longer there. That child is
                // skipped.
                val child = info.getChild(i) ?: continue
                // The recursive call recycles child.
                val found = scanFields(child, settings, matcher, includeFocused)
                if (found.code < best.code) best = found
            }
            best
        }
        // The node is recycled on every path, after its fields are read. result holds only
        // Strings, so it is still usable afterwards.
        info.recycle()
        return result
    }
}
