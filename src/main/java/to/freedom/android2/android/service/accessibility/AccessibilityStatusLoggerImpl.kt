package to.freedom.android2.android.service.accessibility

import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.utils.LogHelper

/**
 * Writes the scan details to the log for as long as the detailed logging setting stays on.
 */
class AccessibilityStatusLoggerImpl(private val appPrefs: AppPrefs) : AccessibilityStatusLogger {

    override fun log(message: String) {
        if (appPrefs.isLoggingScanDetailsEnabled) {
            LogHelper.i(TAG, message)
        }
    }

    companion object {
        val TAG = LogHelper.getTag("AccessibilityStatus")
    }
}
