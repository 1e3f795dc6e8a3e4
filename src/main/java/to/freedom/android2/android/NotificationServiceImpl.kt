/*
 * Builds and posts the app's notifications on four channels (block, foreground, general and
 * issue), and on Android O and later each channel is created when a notice for it is first needed.
 * Each public method wraps the application context in the user's chosen locale, makes sure its
 * channel exists, configures a NotificationCompat builder from shared defaults, and posts the
 * result. Most notices use a fixed id, so a repost replaces the earlier one, while block notices
 * cycle through ids 100 to 110. Content-blocked notices are throttled by a flag that an Rx timer
 * clears after a duration taken from remote prefs. The foreground notification is returned rather
 * than posted; it combines a time-left counter with a warning about missing permissions and
 * actions that open the matching settings screens.
 */
package to.freedom.android2.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import rx.Observable
import to.freedom.android2.R
import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.android.receiver.RevokedPermissionReceiver
import to.freedom.android2.android.service.FreedomAccessibilityService
import to.freedom.android2.android.service.FreedomNotificationService
import to.freedom.android2.domain.model.dto.PermissionsInfo
import to.freedom.android2.domain.model.dto.TimeLeftCounter
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.ui.activity.FeedbackActivity
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.SplashActivity
import to.freedom.android2.utils.withLocale
import java.util.Locale
import java.util.concurrent.TimeUnit

class NotificationServiceImpl(
    private val appContext: Context,
    private val appPrefs: AppPrefs,
    private val remotePrefs: RemotePrefs
) : NotificationService {

    /**
     * Any code other than PERMISSION_NOTIFICATIONS (2), including PERMISSION_ACCESSIBILITY (0),
     * maps to id 5, so callers can cancel a notice using the same id notifyPermissionRevoked
     * posted it under.
     */
    override fun getPermissionRevokedNotificationId(permission: Int): Int =
        if (permission == PERMISSION_NOTIFICATIONS) {
            NOTIFICATION_ID_ISSUE_PERMISSION_NOTIFICATIONS
        } else {
            NOTIFICATION_ID_ISSUE_PERMISSION_ACCESSIBILITY
        }

    override fun notifyAppBlocked() {
        showContentBlockedNotification(R.string.notification_app_blocked_text)
    }

    override fun notifyWebBlocked() {
        showContentBlockedNotification(R.string.notification_web_blocked_text)
    }

    /**
     * The collapsed text fills the permission name into a format string, and the expanded text
     * appends one of two hints chosen by hintProvided. An unknown permission code leaves the name
     * empty but still posts.
     */
    override fun notifyPermissionRevoked(permission: Int, hintProvided: Boolean) {
        val context = appContext.withLocale(appPrefs.locale)
        checkIssueChannel(context)
        val permTitle = when (permission) {
            PERMISSION_ACCESSIBILITY -> context.asRes(R.string.notification_permission_name_accessibility)
            PERMISSION_NOTIFICATIONS -> context.asRes(R.string.notification_permission_name_notifications)
            else                     -> ""
        }
        val permSolution = if (hintProvided) {
            context.asRes(R.string.notification_permission_revoked_issue_solution1)
        } else {
            context.asRes(R.string.notification_permission_revoked_issue_solution2)
        }
        val contentShort = String.format(context.asRes(R.string.notification_permission_revoked_issue_content1), permTitle)
        val contentLong = "$contentShort $permSolution"

        @Suppress("DEPRECATION")
        val notif = getIssueNotificationBuilder().apply {
            setContentTitle(context.asRes(R.string.notification_permission_revoked_issue_title))
            setContentText(contentShort)
            setContentIntent(getPermissionRevokedContentIntent(permission))
            // Request codes are permission * 2 and permission * 3. For notifications (2) they are
            // 4 and 6; for accessibility (0) both are 0.
            addAction(
                createAction(
                    title = context.asRes(R.string.common_action_ignore),
                    intent = getPendingBroadcast(
                        requestCode = permission * 2,
                        intent = RevokedPermissionReceiver.getIgnorePermissionIntent(permission)
                    )
                )
            )
            addAction(
                createAction(
                    title = context.asRes(R.string.common_action_settings),
                    intent = getPendingBroadcast(
                        requestCode = permission * 3,
                        intent = RevokedPermissionReceiver.getGrantPermissionIntent(permission)
                    )
                )
            )
            setStyle(NotificationCompat.BigTextStyle().bigText(contentLong))
        }.build()
        // Posting under the permission's own id replaces any earlier revoked notice for that
        // permission and leaves the other permission's notice in place.
        context.getManager().notify(getPermissionRevokedNotificationId(permission), notif)
    }

    /**
     * Start and end notices share NOTIFICATION_ID_GENERAL, so an end notice replaces a pending
     * start notice; each one disappears after ten minutes.
     */
    override fun notifySessionStarted() {
        val context = appContext.withLocale(appPrefs.locale)
        checkGeneralChannel(context)

        @Suppress("DEPRECATION")
        val notif = getGeneralNotificationBuilder().apply {
            setContentText(context.asRes(R.string.notification_session_start_content))
            setContentIntent(defaultContentIntent)
            setTimeoutAfter(MINUTES_TEN)
        }.build()
        context.getManager().notify(NOTIFICATION_ID_GENERAL, notif)
    }

    override fun notifySessionEnded() {
        val context = appContext.withLocale(appPrefs.locale)
        checkGeneralChannel(context)

        @Suppress("DEPRECATION")
        val notif = getGeneralNotificationBuilder().apply {
            setContentText(context.asRes(R.string.notification_session_end_content))
            setContentIntent(defaultContentIntent)
            setTimeoutAfter(MINUTES_TEN)
        }.build()
        context.getManager().notify(NOTIFICATION_ID_GENERAL, notif)
    }

    /**
     * The Settings action opens the accessibility services screen through a one-shot
     * PendingIntent, while tapping the body opens the splash screen.
     */
    override fun notifySessionServiceShutdown() {
        val context = appContext.withLocale(appPrefs.locale)
        checkIssueChannel(context)
        val content = context.asRes(R.string.notification_service_shutdown_content)

        @Suppress("DEPRECATION")
        val notif = getIssueNotificationBuilder().apply {
            setContentTitle(context.asRes(R.string.notification_service_shutdown_title))
            setContentText(content)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            addAction(
                createAction(
                    title = context.asRes(R.string.common_action_settings),
                    intent = accessibilitySettingsIntent
                )
            )
            setContentIntent(defaultContentIntent)
        }.build()
        context.getManager().notify(NOTIFICATION_ID_ISSUE_SERVICE_SHUTDOWN, notif)
    }

    /**
     * The caller receives this notification to post or attach itself. The body shows time left;
     * when any permission is missing, the expanded text appends the warning, and actions are added
     * to grant the missing permissions.
     */
    override fun getForegroundNotification(counter: TimeLeftCounter, permissionsInfo: PermissionsInfo): Notification {
        val context = appContext.withLocale(appPrefs.locale)
        checkForegroundChannel(context)
        val timeLeftString = getForegroundNotificationContent(context, counter)
        val permissionWarning = context.getPermissionWarningEnding(permissionsInfo)

        @Suppress("DEPRECATION")
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_FOREGROUND).apply {
            setSmallIcon(R.drawable.ic_freedom_logo_white)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_freedom_logo))
            // Because the notification is rebuilt with new counter text, setOnlyAlertOnce keeps
            // updates after the first one silent; ongoing and non-auto-cancel keep the user from
            // dismissing it.
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            setLocalOnly(true)
            setSound(null)
            setOngoing(true)
            setContentTitle(context.asRes(R.string.notification_foreground_title))
            setContentText(timeLeftString)
            setContentIntent(defaultContentIntent)
            // When every permission is granted the warning is empty, so no big-text style is set
            // and only the collapsed time-left text shows.
            if (permissionWarning.isNotEmpty()) {
                setStyle(NotificationCompat.BigTextStyle().bigText("$timeLeftString. $permissionWarning"))
            }
            // Each (requestCode, string, intent) triple becomes an activity PendingIntent. The
            // distinct request codes 1, 2 and 3 keep these intents from sharing a single
            // PendingIntent.
            getForegroundActions(permissionsInfo).map { (requestCode, resId, intent) ->
                context.asRes(resId) to PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }.forEach { (title, pendingIntent) ->
                addAction(createAction(title, pendingIntent))
            }
        }.build()
    }

    /** The notification of a foreground service that polls: the app's defaults, kept on. */
    override val pollingNotification: Notification
        get() {
            // Uses appContext without the locale wrapper and adds nothing beyond setDefaults: the
            // icons, the app-name title and ongoing.
            checkForegroundChannel(appContext)
            return NotificationCompat.Builder(appContext, NOTIFICATION_CHANNEL_FOREGROUND).setDefaults().setOngoing(true).build()
        }

    /**
     * A new PendingIntent is requested on every access. FLAG_ONE_SHOT makes each one usable only
     * once.
     */
    private val accessibilitySettingsIntent: PendingIntent
        get() = PendingIntent.getActivity(
            appContext,
            0,
            FreedomAccessibilityService.accessibilityServicesSettingsIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun getPendingBroadcast(requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(appContext, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)

    /**
     * The request code is the permission code itself, 0 or 2.
     */
    private fun getPermissionRevokedContentIntent(permission: Int): PendingIntent =
        PendingIntent.getActivity(
            appContext,
            permission,
            FeedbackActivity.getRevokedPermissionIntent(appContext, permission),
            PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Notification channels exist only on API 26 and later, so earlier versions return at once. A
     * channel is created only when it is missing, and an existing channel is left untouched; this
     * one uses low importance with no lights or vibration.
     */
    private fun checkForegroundChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()
        val notificationChannel = manager.getNotificationChannel(NOTIFICATION_CHANNEL_FOREGROUND)
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_FOREGROUND,
                context.asRes(R.string.notification_channel_foreground_title),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = context.asRes(R.string.notification_channel_foreground_desc)
                enableLights(false)
                enableVibration(false)
            }
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Created only when missing, at high importance, with lights and vibration off.
     */
    private fun checkIssueChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()
        val notificationChannel = manager.getNotificationChannel(NOTIFICATION_CHANNEL_ISSUE)
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ISSUE,
                context.asRes(R.string.notification_channel_issue_title),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = context.asRes(R.string.notification_channel_issue_desc)
                enableLights(false)
                enableVibration(false)
            }
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Unlike the other checks, this one also handles an existing general channel: its importance
     * is set back to high and the channel is registered again through createNotificationChannel.
     */
    private fun checkGeneralChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()
        val notificationChannel = manager.getNotificationChannel(NOTIFICATION_CHANNEL_GENERAL)
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_GENERAL,
                context.asRes(R.string.notification_channel_general_title),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = context.asRes(R.string.notification_channel_general_desc)
                enableLights(false)
                enableVibration(false)
            }
            manager.createNotificationChannel(channel)
        } else {
            notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
            manager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The block channel is the only one that vibrates, using the pattern 150, 150 milliseconds,
     * and setSound(null, null) gives it no sound.
     */
    private fun checkBlockChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()
        val notificationChannel = manager.getNotificationChannel(NOTIFICATION_CHANNEL_BLOCK)
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_BLOCK,
                context.asRes(R.string.notification_channel_block_title),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = context.asRes(R.string.notification_channel_block_desc)
                enableLights(false)
                enableVibration(true)
                vibrationPattern = longArrayOf(150, 150)
                setSound(null, null)
            }
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Resolves the string through the receiver context, so a locale-wrapped context yields text in
     * the user's locale.
     */
    private fun Context.asRes(thisRes: Int): String =
        getString(thisRes)

    private fun Context.asPlural(thisRes: Int, quantity: Int): String =
        resources.getQuantityString(thisRes, quantity)

    /**
     * Passes value as the format argument, so a plural such as "%d hours" gets the number filled
     * in. Quantity picks the plural form.
     */
    private fun Context.asPlural(thisRes: Int, quantity: Int, value: Int): String =
        resources.getQuantityString(thisRes, quantity, value)

    @Suppress("DEPRECATION")
    private fun getGeneralNotificationBuilder() =
        NotificationCompat.Builder(appContext, NOTIFICATION_CHANNEL_GENERAL).setDefaults()

    /**
     * setAutoCancel(true) overrides the false set in setDefaults, so tapping an issue notice
     * dismisses it.
     */
    @Suppress("DEPRECATION")
    private fun getIssueNotificationBuilder() = NotificationCompat.Builder(
            appContext, NOTIFICATION_CHANNEL_ISSUE
        ).setDefaults().apply {
            setAutoCancel(true)
        }

    /**
     * The timeout uses the same remote duration that clears the throttle flag in
     * showContentBlockedNotification, so a notice is gone by the time another one may be posted.
     */
    @Suppress("DEPRECATION")
    private fun getBlockPerformedNotificationBuilder() = NotificationCompat.Builder(
        appContext, NOTIFICATION_CHANNEL_BLOCK
    ).setDefaults().apply {
        setAutoCancel(true)
        setTimeoutAfter(remotePrefs.blockPerformedNotificationDuration)
    }

    /**
     * Reads the title and icons through appContext rather than a locale-wrapped context. Callers
     * that need localized text set it on the builder afterwards.
     */
    @Suppress("DEPRECATION")
    private fun NotificationCompat.Builder.setDefaults() = apply {
        setSmallIcon(R.drawable.ic_freedom_logo_white)
        setLargeIcon(BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_freedom_logo))
        setContentTitle(appContext.getString(R.string.app_name))
        setOnlyAlertOnce(true)
        setAutoCancel(false)
        setLocalOnly(true)
    }

    private fun Context.getManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The PendingIntent can be sent any number of times. A new one is requested on each
     * access because this is a getter.
     */
    private val defaultContentIntent get() = PendingIntent.getActivity(
        appContext,
        0,
        SplashActivity.createIntentNewTask(appContext),
        PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Days win: with days 2, only the days plural plus endText is shown, whatever the hours are.
     * Otherwise, if endsSoon is set, the ends-soon string is used. Otherwise hours and minutes
     * appear with zero parts skipped, so hours 0 and minutes 5 gives the minutes plural, a space
     * and endText, and both zero gives endText alone.
     */
    private fun getForegroundNotificationContent(context: Context, counter: TimeLeftCounter): String {
        val endText = context.asRes(R.string.notification_foreground_message_time_left)
        // Returns an empty string for zero or negative counts. The callers below already test for
        // a positive value first.
        fun Int.text(@PluralsRes id: Int): String = if (this > 0) context.asPlural(id, this, this) else ""
        return when {
            counter.days > 0     -> "${counter.days.text(R.plurals.days)} $endText"
            counter.endsSoon     -> context.asRes(R.string.notification_foreground_message_ends_soon)
            else                 -> StringBuilder().apply {
                if (counter.hours > 0) {
                    append(counter.hours.text(R.plurals.hours))
                    append(" ")
                }
                if (counter.minutes > 0) {
                    append(counter.minutes.text(R.plurals.minutes))
                    append(" ")
                }
                append(endText)
            }.toString()
        }
    }

    /**
     * If any permission is granted, the list gets one action per missing permission: code 2 for
     * accessibility and code 3 for notifications. The list is empty when both are granted. If none
     * is granted, a single action with code 1 opens the app's own settings screen instead.
     */
    private fun getForegroundActions(permissions: PermissionsInfo) = when {
        permissions.isAnyGranted -> mutableListOf<Triple<Int, Int, Intent>>().apply {
            if (!permissions.accessibility) {
                add(
                    Triple(
                        2,
                        R.string.notification_foreground_grant_permission_blocking,
                        FreedomAccessibilityService.accessibilityServicesSettingsIntent
                    )
                )
            }
            if (!permissions.notifications) {
                add(
                    Triple(
                        3,
                        R.string.notification_foreground_grant_permission_block_notifications,
                        FreedomNotificationService.settingsIntent
                    )
                )
            }
        }
        else                     -> listOf(
            Triple(
                1,
                R.string.notification_foreground_grant_permission_blocking,
                MainActivity.getSettingsIntent(appContext)
            )
        )
    }

    /**
     * Apps and websites both depend on the accessibility permission, so a missing accessibility
     * permission adds two items. Example: accessibility missing and notifications granted gives
     * the list [A, W]. joinToString with limit 1 yields "A, ", which trims to "A", so part1
     * becomes "A <and> W". With all three items missing, limit 2 gives "A, W" and part1 becomes
     * "A, W <and> N".
     */
    private fun Context.getPermissionWarningEnding(permissionsInfo: PermissionsInfo): String {
        if (permissionsInfo.isAllGranted) return ""
        val apps = if (permissionsInfo.accessibility) "" else getString(R.string.error_permission_required_part1_apps)
        val websites = if (permissionsInfo.accessibility) "" else getString(R.string.error_permission_required_part1_websites)
        val notifications = if (!permissionsInfo.notifications) getString(R.string.error_permission_required_part1_notifications) else ""
        val permissionsList = listOf(apps, websites, notifications).filter { it.isNotEmpty() }
        val part1 = if (permissionsList.size == 1) permissionsList[0] else {
            val first = permissionsList.joinToString(truncated = "", limit = permissionsList.size - 1).trim(',', ' ')
            "$first ${getString(R.string.error_permission_required_part1_and)} ${permissionsList.last()}"
        }
        // The plural form is chosen by the number of items, from 1 to 3, so the sentence agrees
        // with how many things are blocked.
        val part2 = asPlural(R.plurals.error_permission_required_part2, permissionsList.size)
        return String.format(getString(R.string.error_permission_required_template), part1, part2)
    }

    /**
     * Uses no icon (0) and uppercases the title in the device's default locale, which may differ
     * from the app locale used for the text.
     */
    private fun createAction(title: String, intent: PendingIntent) =
        NotificationCompat.Action(0, title.uppercase(Locale.getDefault()), intent)

    /**
     * Holds the id the next block notice will use. It stays within 100 to 110 inclusive, which
     * gives 11 ids.
     */
    private var blockPerformedNotificationId = NOTIFICATION_ID_BLOCK_PERFORMED_FIRST

    /**
     * Set to true when a block notice is shown and reset to false by the timer callback. While it
     * is true, new block notices are dropped rather than queued.
     */
    private var ignoreBlockPerformedNotification = false

    /**
     * A call made while the flag is set returns before posting anything. The first call after the
     * flag clears posts a notice and starts a timer for the remote duration; calls in between are
     * lost.
     */
    private fun showContentBlockedNotification(@StringRes textResId: Int) {
        if (ignoreBlockPerformedNotification) return
        // Suppress further block notifications until the current one has timed out
        ignoreBlockPerformedNotification = true
        Observable
            .timer(remotePrefs.blockPerformedNotificationDuration, TimeUnit.MILLISECONDS)
            .subscribe {
                ignoreBlockPerformedNotification = false
            }
        val context = appContext.withLocale(appPrefs.locale)
        checkBlockChannel(context)
        @Suppress("DEPRECATION")
        val builder = getBlockPerformedNotificationBuilder().apply {
            setContentText(context.asRes(textResId))
        }
        val notification = builder.build()
        val manager = context.getManager()
        // Example: after ids 100 through 110 have been used, the next notice goes back to 100. At
        // most 11 block notices can coexist, and the twelfth replaces the first if it is still
        // showing.
        manager.notify(blockPerformedNotificationId, notification)
        // Cycle through a fixed range of ids so consecutive notifications don't replace each other
        blockPerformedNotificationId = if (blockPerformedNotificationId >= NOTIFICATION_ID_BLOCK_PERFORMED_LAST) {
            NOTIFICATION_ID_BLOCK_PERFORMED_FIRST
        } else {
            blockPerformedNotificationId + 1
        }
    }

    companion object {
        /**
         * Ten minutes in milliseconds, 600000, as setTimeoutAfter expects.
         */
        private const val MINUTES_TEN = 10 * 60_000L

        private const val NOTIFICATION_CHANNEL_BLOCK = "Block"
        private const val NOTIFICATION_CHANNEL_FOREGROUND = "Foreground"
        private const val NOTIFICATION_CHANNEL_GENERAL = "General"
        private const val NOTIFICATION_CHANNEL_ISSUE = "Issue"

        /**
         * Fixed ids make each kind of notice replace its own earlier copy. Block notices take ids
         * 100 to 110, away from these.
         */
        private const val NOTIFICATION_ID_GENERAL = 2
        private const val NOTIFICATION_ID_ISSUE_SERVICE_SHUTDOWN = 3
        private const val NOTIFICATION_ID_ISSUE_PERMISSION_ACCESSIBILITY = 5
        private const val NOTIFICATION_ID_ISSUE_PERMISSION_NOTIFICATIONS = 7
        private const val NOTIFICATION_ID_BLOCK_PERFORMED_FIRST = 100
        private const val NOTIFICATION_ID_BLOCK_PERFORMED_LAST = 110

        /**
         * These permission codes also feed the request codes and the notification id mapping
         * above, so changing a value changes those too.
         */
        private const val PERMISSION_ACCESSIBILITY = 0
        private const val PERMISSION_NOTIFICATIONS = 2
    }
}
