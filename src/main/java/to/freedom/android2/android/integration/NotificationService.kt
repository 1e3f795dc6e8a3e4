package to.freedom.android2.android.integration

import android.app.Notification
import to.freedom.android2.domain.model.dto.PermissionsInfo
import to.freedom.android2.domain.model.dto.TimeLeftCounter

/**
 * Builds and posts the app's notifications.
 */
interface NotificationService {

    /** The notification of a foreground service that polls the session schedule. */
    val pollingNotification: Notification

    /**
     * The ongoing notification of a running session: the time left, and actions for the missing
     * permissions.
     */
    fun getForegroundNotification(counter: TimeLeftCounter, permissionsInfo: PermissionsInfo): Notification

    /**
     * Neither block call takes what was blocked, so the notice can't name the app or the site.
     */
    fun notifyAppBlocked()

    fun notifyWebBlocked()

    /**
     * Started and ended share one notification id, so each replaces the other.
     */
    fun notifySessionStarted()

    fun notifySessionEnded()

    /** Tells the user that the system stopped the blocking service. */
    fun notifySessionServiceShutdown()

    /**
     * Tells the user that [permission] (0 accessibility, 2 notification access) was revoked;
     * [hintProvided] picks the wording of the fix.
     */
    fun notifyPermissionRevoked(permission: Int, hintProvided: Boolean)

    /** The id the revoked-permission notification of [permission] is posted under. */
    fun getPermissionRevokedNotificationId(permission: Int): Int
}
