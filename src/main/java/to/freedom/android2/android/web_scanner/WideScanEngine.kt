/*
 * Walks an accessibility node tree depth first and hands the text of qualifying leaves to the
 * matcher, returning at the first match. Each call recycles the node it was given on every return
 * path. Callers therefore hand over ownership and must not use the node afterward, and each child
 * is recycled by the recursive call that receives it.
 */
package to.freedom.android2.android.web_scanner

import android.view.accessibility.AccessibilityNodeInfo

import to.freedom.android2.BuildConfig
import to.freedom.android2.android.web_scanner.WebScanner.ScanResult
import to.freedom.android2.domain.model.dto.BrowserScanSettings
import to.freedom.android2.utils.LogHelper

object WideScanEngine : WebScanner.Engine {
    private val TAG = LogHelper.getTag("BE::WebScanner.WideScanEngine")
    private val LOG_ENABLED: Boolean = BuildConfig.ENABLE_WEB_SCANNER_DEBUG

    // Recursive search for a blocked url in the non-focused leaf nodes of the tree
    override fun scan(info: AccessibilityNodeInfo, settings: BrowserScanSettings?, matcher: WebScanner.Matcher?): ScanResult {

        // A focused leaf goes to the else branch, where the loop runs zero times, so it ends as
        // UrlNotBlocked.
        if (!info.isFocused && info.childCount == 0) {

            matcher?.let { m ->

                val url = m.find(info.text?.toString())

                url?.let {
                    if (LOG_ENABLED) LogHelper.d(TAG, "Found blocked url in ${info.viewIdResourceName}: $it")

                    // packageName is read before recycle, since the node must not be used once
                    // recycled.
                    val result = ScanResult.Success(info.packageName.toString(), it)
                    info.recycle()
                    return result
                }
            }

        } else {

            for (i in 0 until info.childCount) {
                // A null child ends the loop, so the siblings after it are not scanned.
                val child = info.getChild(i) ?: break
                val result = scan(child, settings, matcher)
                // Only a child result with code 0 stops the walk; any other result is dropped and
                // the next sibling is tried.
                if (result.code == 0) {
                    info.recycle()
                    return result
                }
            }

        }

        return ScanResult.UrlNotBlocked.also { info.recycle() }
    }
}
