package to.freedom.android2.domain.model.use_case.session

import java.util.TimeZone

import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.preferences.SessionPrefs

/**
 * Acts on the session state that a poll brought: tells about it, keeps the session foreground on
 * while a session is active, and on a session's start reports the permissions and any time zone
 * difference to analytics.
 */
class HandleSessionStateUpdateUseCase(
    private val serviceManager: FreedomServiceManager,
    private val notifySessionActiveStateChangedUseCase: NotifySessionActiveStateChangedUseCase,
    private val permissionsStateProvider: PermissionsStateProvider,
    private val sessionPrefs: SessionPrefs,
    private val analytics: Analytics
) {
    private fun reportPermissions() {
        analytics.notificationsPermissionState(permissionsStateProvider.isReadNotificationsProvided)
        // An unknown state counts as not granted.
        analytics.notificationPolicyPermissionState(permissionsStateProvider.isNotificationPolicyProvided == true)
        analytics.accessibilityPermissionState(permissionsStateProvider.isAccessibilityProvided)
    }

    /**
     * Reports the hours between the account's zone and the device's, offsets taken now; equal
     * zone ids report nothing.
     */
    private fun reportTimeZoneDifference() {
        val now = System.currentTimeMillis()
        val accountZoneId = sessionPrefs.getAccountDetails().timeZoneName
        val deviceZone = TimeZone.getDefault()
        if (accountZoneId == deviceZone.id) return
        // Offsets include daylight saving at this moment. An unknown account zone id is read as
        // GMT, with an offset of 0.
        val diffInMilliseconds = TimeZone.getTimeZone(accountZoneId).getOffset(now) - deviceZone.getOffset(now)
        // The result is in hours, as a float. An account at UTC+2 and a device at UTC-5 give 7.0,
        // and a 30-minute gap gives 0.5.
        analytics.differentTimezonesOnSessionStart(diffInMilliseconds / 3_600_000f)
    }

    operator fun invoke(prev: SessionInfoModel, new: SessionInfoModel) {
        if (new.isActive) {
            // This is called on every active update, not only when a session starts.
            serviceManager.startSessionForeground()
        }
        notifySessionActiveStateChangedUseCase(prev, new)
        // Reports go out only when the state turns from inactive to active, so each start is
        // reported once, after the notification.
        if (new.isActive && !prev.isActive) {
            reportTimeZoneDifference()
            reportPermissions()
        }
    }
}
