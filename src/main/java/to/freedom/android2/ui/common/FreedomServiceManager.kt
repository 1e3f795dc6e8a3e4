package to.freedom.android2.ui.common

interface FreedomServiceManager {
    fun checkAccessibilityPermission(): Boolean
    fun checkUsageStatsPermission(): Boolean

    /**
     * Schedules a background job that sends the FCM token, unless such a job is already pending.
     */
    fun scheduleFcmTokenUpdate(token: String? = null, force: Boolean = false)
}
