package to.freedom.android2.android.integration.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics

import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.utils.LogHelper

/**
 * Sends breadcrumbs and non-fatal issues to Firebase Crashlytics. The manifest keeps collection
 * off until this class turns it on with [isEnabled]; every call is also written to the log.
 */
class CrashlyticsManagerImpl(private val isEnabled: Boolean) : CrashlyticsManager {

    /**
     * Set when the object is created, before any call uses the instance. With isEnabled false,
     * nothing is sent, and Crashlytics keeps that choice across launches.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance().apply {
        setCrashlyticsCollectionEnabled(isEnabled)
    }

    override fun log(message: String) {
        LogHelper.d(TAG, message)
        crashlytics.log(message)
    }

    override fun exception(throwable: Throwable) {
        LogHelper.w(TAG, "Non-fatal issue", throwable)
        crashlytics.recordException(throwable)
    }

    override fun exception(message: String) {
        // Wrapping the message in an exception records the stack trace of this call, and the issue
        // shows as NonFatalIssue.
        exception(NonFatalIssue(message))
    }

    /**
     * Unlike the other calls, this one is not written to the log.
     */
    override fun customKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    /** A non-fatal issue that is known only by its description. */
    class NonFatalIssue(message: String) : Exception(message)

    companion object {
        val TAG = LogHelper.getTag("Crashlytics")
    }
}
