/*
 * Builds and posts the app's Android notifications: the ongoing foreground notification with time
 * left and missing-permission hints, a polling placeholder, session start and end notices,
 * service-shutdown and permission-revoked issues, and throttled content-blocked alerts. Each
 * public entry point wraps the application context with the saved locale. It then makes sure the
 * matching channel exists on Android O and later, and builds through NotificationCompat. The
 * result is either returned to the caller or posted under a fixed NotificationId. The block alerts
 * share one mutable flag that suppresses repeats until an Rx timer clears it.
 */
package to.freedom.android2.android.integration.impl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Observable
import to.freedom.android2.R
import to.freedom.android2.android.asBitmap
import to.freedom.android2.android.asPlural
import to.freedom.android2.android.asPluralTemplate
import to.freedom.android2.android.asRes
import to.freedom.android2.android.integration.NotificationChannelType
import to.freedom.android2.android.integration.NotificationId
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

/**
 * Posting methods resolve their strings through a locale-wrapped context, so text follows the
 * saved locale. The builders and PendingIntents are still created from the plain application
 * context.
 */
@Suppress("TooManyFunctions")
class NotificationServiceImpl(
    private val appContext: Context,
    private val appPrefs: AppPrefs,
    private val remotePrefs: RemotePrefs
) : NotificationService {
    companion object {
        /**
         * Milliseconds: 10 × 60 × 1000 = 600000 ms, used as the auto-dismiss timeout for the
         * session start and end notices.
         */
        private const val MINUTES_TEN = 10 * 60 * 1000L
    }

    /**
     * True while a block alert window is open. It is set in showContentBlockedNotification and
     * reset to false from an Rx timer callback once the remote-configured duration has elapsed.
     */
    private var ignoreBlockPerformedNotification: Boolean = false

    /**
     * A new PendingIntent is created on every read, with request code 0. FLAG_ONE_SHOT lets it be
     * sent only once.
     */
    private val accessibilitySettingsIntent: PendingIntent
        get() = PendingIntent.getActivity(
            appContext, 0, FreedomAccessibilityService.accessibilityServicesSettingsIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

    /**
     * Combines three parts: the time-left text from the counter, an optional permission warning,
     * and one action per entry from getForegroundActions. Each action's Triple becomes a title
     * plus an activity PendingIntent, using the triple's first value as the request code.
     */
    override fun getForegroundNotification(
        counter: TimeLeftCounter,
        permissionsInfo: PermissionsInfo
    ): Notification {
        // Strings below are read from this locale-wrapped context, while the default content
        // intent still uses appContext.
        val context: Context = withLocale(appContext, appPrefs.locale)
        // The channel must exist before the builder targets FOREGROUND.id, or the notification has
        // no channel to post into on Android O and later.
        checkForegroundChannel(context)
        val contentText = getForegroundNotificationContent(context, counter)
        val permissionWarningEnding = getPermissionWarningEnding(context, permissionsInfo)
        return NotificationCompat.Builder(context, NotificationChannelType.FOREGROUND.id).apply {
            setSmallIcon(R.drawable.ic_freedom_logo_white)
            setLargeIcon(R.drawable.ic_freedom_logo.asBitmap(context))
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            setLocalOnly(true)
            setSound(null)
            // Ongoing, silent and alert-once, so refreshing the time left does not make noise or
            // let the user swipe it away.
            setOngoing(true)
            setContentTitle(R.string.notification_foreground_title.asRes(context))
            setContentText(contentText)
            setContentIntent(defaultContentIntent)
            // The collapsed view shows only contentText. The expanded style appends the warning,
            // for example "<time left>. <warning sentence>".
            if (permissionWarningEnding.isNotEmpty()) {
                val style = NotificationCompat.BigTextStyle()
                    .bigText("$contentText. $permissionWarningEnding")
                setStyle(style)
            }
            // Request codes 1, 2 and 3 differ between the possible actions, which keeps their
            // PendingIntents from replacing one another.
            getForegroundActions(permissionsInfo)
                .map { triple ->
                    triple.second.asRes(context) to PendingIntent.getActivity(
                        context,
                        triple.first,
                        triple.third,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                .forEach { pair ->
                    addAction(
                        createAction(
                            title = pair.first,
                            intent = pair.second
                        )
                    )
                }
        }.build()
    }

    /**
     * Uses the same foreground channel and flags as the counter notification. Its title and text
     * are fixed literals, not localized resources.
     */
    override val pollingNotification: Notification
        get() {
            val context: Context = withLocale(appContext, appPrefs.locale)
            checkForegroundChannel(context)
            return NotificationCompat.Builder(context, NotificationChannelType.FOREGROUND.id).apply {
                setSmallIcon(R.drawable.ic_freedom_logo_white)
                setLargeIcon(R.drawable.ic_freedom_logo.asBitmap(context))
                setOnlyAlertOnce(true)
                setAutoCancel(false)
                setLocalOnly(true)
                setSound(null)
                setOngoing(true)
                setContentTitle("Fetching schedule")
                setContentText("Polling performed")
                setContentIntent(defaultContentIntent)
            }.build()
        }

    /**
     * Goes through the shared throttle, so an app block right after a web block within the window
     * posts nothing.
     */
    override fun notifyAppBlocked() {
        showContentBlockedNotification(R.string.notification_app_blocked_text)
    }

    override fun notifyWebBlocked() {
        showContentBlockedNotification(R.string.notification_web_blocked_text)
    }

    /**
     * Posts under SESSION_ACTIVE_UPDATE, the same id as notifySessionStarted, so the end notice
     * replaces the start notice. Both dismiss themselves after MINUTES_TEN.
     */
    override fun notifySessionEnded() {
        val context: Context = withLocale(appContext, appPrefs.locale)
        checkGeneralChannel(context)
        val contentText = R.string.notification_session_end_content.asRes(context)
        val builder: NotificationCompat.Builder = getGeneralNotificationBuilder().apply {
            setContentText(contentText)
            setContentIntent(defaultContentIntent)
            // setTimeoutAfter takes milliseconds: 600000 here.
            setTimeoutAfter(MINUTES_TEN)
        }
        val notification: Notification = builder.build()
        val manager: NotificationManager = context.getManager()
        manager.notify(NotificationId.SESSION_ACTIVE_UPDATE.id, notification)
    }

    /**
     * Posted on the issue channel under BATTERY_ISSUE. The single action opens the accessibility
     * services settings through the one-shot intent.
     */
    override fun notifySessionServiceShutdown() {
        val context: Context = withLocale(appContext, appPrefs.locale)
        checkIssueChannel(context)
        val solutionText = R.string.notification_service_shutdown_content.asRes(context)

        val builder: NotificationCompat.Builder = getIssueNotificationBuilder().apply {
            val title = R.string.notification_service_shutdown_title.asRes(context)
            setContentTitle(title)
            setContentText(solutionText)
            // The big-text style repeats the content so long translations stay readable when the
            // notification is expanded.
            val style = NotificationCompat.BigTextStyle().bigText(solutionText)
            setStyle(style)
            addAction(
                createAction(
                    title = R.string.common_action_settings.asRes(context),
                    intent = accessibilitySettingsIntent
                )
            )

            setContentIntent(defaultContentIntent)
        }

        val manager: NotificationManager = context.getManager()
        val notification: Notification = builder.build()

        manager.notify(NotificationId.BATTERY_ISSUE.id, notification)
    }

    /**
     * Same id as notifySessionEnded, so whichever was posted last is the one shown.
     */
    override fun notifySessionStarted() {
        val context: Context = withLocale(appContext, appPrefs.locale)
        checkGeneralChannel(context)
        val contentText = R.string.notification_session_start_content.asRes(context)
        val builder: NotificationCompat.Builder = getGeneralNotificationBuilder().apply {
            setContentText(contentText)
            setContentIntent(defaultContentIntent)
            setTimeoutAfter(MINUTES_TEN)
        }
        val notification: Notification = builder.build()
        val manager: NotificationManager = context.getManager()
        manager.notify(NotificationId.SESSION_ACTIVE_UPDATE.id, notification)
    }

    /**
     * The permission code picks three things: the displayed name, the notification id and the
     * PendingIntent request codes. For example, permission 2 uses request code 2 for the content
     * intent, 4 for Ignore and 6 for Settings. Permission 0 uses request code 0 for all three.
     */
    override fun notifyPermissionRevoked(permission: Int, hintProvided: Boolean) {
        val context: Context = withLocale(appContext, appPrefs.locale)
        checkIssueChannel(context)
        // 0 is the accessibility permission, 2 the notification access
        val permissionName = when (permission) {
            0 -> R.string.notification_permission_name_accessibility.asRes(context)
            2 -> R.string.notification_permission_name_notifications.asRes(context)
            else -> ""
        }
        // hintProvided selects which second sentence is used. That sentence appears only in the
        // expanded big text.
        val partTwo: String = if (hintProvided) {
            R.string.notification_permission_revoked_issue_solution1.asRes(context)
        } else {
            R.string.notification_permission_revoked_issue_solution2.asRes(context)
        }
        val partOne = R.string.notification_permission_revoked_issue_content1.asRes(context)
            .format(permissionName)
        val solutionText = "$partOne $partTwo"

        val builder: NotificationCompat.Builder = getIssueNotificationBuilder().apply {
            val title = R.string.notification_permission_revoked_issue_title.asRes(context)
            setContentTitle(title)
            // The collapsed text is only partOne; solutionText, set as big text below, adds
            // partTwo.
            setContentText(partOne)
            setContentIntent(getPermissionRevokedContentIntent(permission))
            addAction(createAction(
                title = R.string.common_action_ignore.asRes(context),
                intent = getPendingBroadcast(
                    2 * permission,
                    RevokedPermissionReceiver.getIgnorePermissionIntent(permission)
                )
            ))
            addAction(createAction(
                title = R.string.common_action_settings.asRes(context),
                intent = getPendingBroadcast(
                    3 * permission,
                    RevokedPermissionReceiver.getGrantPermissionIntent(permission)
                )
            ))

            val style: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(solutionText)
            setStyle(style)
        }

        val manager = context.getManager()
        val notification: Notification = builder.build()
        // Uses the same id mapping as the public getter, so callers can cancel this notification
        // with that id.
        manager.notify(getPermissionRevokedNotificationId(permission), notification)
    }

    /**
     * Only code 2 maps to the notifications id. Every other value, including 0, falls back to the
     * accessibility id.
     */
    override fun getPermissionRevokedNotificationId(permission: Int) =
        if (permission == 2) NotificationId.REVOKED_NOTIFICATIONS.id
        else NotificationId.REVOKED_ACCESSIBILITY.id

    /**
     * Request code equals the permission code, so the two permission types get separate
     * PendingIntents.
     */
    private fun getPermissionRevokedContentIntent(permission: Int) =
        PendingIntent.getActivity(
            appContext, permission,
            FeedbackActivity.getRevokedPermissionIntent(appContext, permission),
            PendingIntent.FLAG_IMMUTABLE
        )

    private fun getPendingBroadcast(code: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(appContext, code, intent, PendingIntent.FLAG_IMMUTABLE)

    private fun checkForegroundChannel(context: Context) {
        // Channels exist only from Android O. On older versions the channel id passed to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()
        val id = NotificationChannelType.FOREGROUND.id
        // Creates the channel only when it is missing. An existing channel is left as it is.
        if (manager.getNotificationChannel(id) == null) {

            val channel = NotificationChannel(
                id,
                R.string.notification_channel_foreground_title.asRes(context),
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                description = R.string.notification_channel_foreground_desc.asRes(context)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
            }

            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Unlike the other check methods, this one also touches an existing channel. It sets
     * importance HIGH on the fetched channel and registers it again.
     */
    private fun checkGeneralChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager: NotificationManager = context.getManager()
        val id = NotificationChannelType.GENERAL.id
        val channel = manager.getNotificationChannel(id)
        if (channel == null) {
            val title = R.string.notification_channel_general_title.asRes(context)
            val newChannel = NotificationChannel(id, title, NotificationManager.IMPORTANCE_HIGH).apply {
                description = R.string.notification_channel_general_desc.asRes(context)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
            }
            manager.createNotificationChannel(newChannel)
        } else {
            // Re-register the existing channel with the importance reapplied
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Block alerts use high importance, a short vibration pattern (150 ms delay, 150 ms vibrate)
     * and bypass Do Not Disturb. These settings apply only when the channel is first created.
     */
    private fun checkBlockChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()

        val id = NotificationChannelType.BLOCK.id
        if (manager.getNotificationChannel(id) == null) {

            val channel = NotificationChannel(
                id,
                R.string.notification_channel_block_title.asRes(context),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = R.string.notification_channel_block_desc.asRes(context)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
                vibrationPattern = longArrayOf(
                    150,
                    150
                )
                setBypassDnd(true)
            }

            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Channel for the shutdown and permission-revoked issues, created once with high importance.
     */
    private fun checkIssueChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getManager()
        val id = NotificationChannelType.ISSUE.id
        if (manager.getNotificationChannel(id) == null) {

            val channel = NotificationChannel(
                id,
                R.string.notification_channel_issue_title.asRes(context),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = R.string.notification_channel_issue_desc.asRes(context)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(false)
            }

            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Tapping opens SplashActivity as a new task. A new PendingIntent with request code 0 is built
     * on each read.
     */
    private val defaultContentIntent: PendingIntent
        get() = PendingIntent.getActivity(
            appContext,
            0,
            SplashActivity.createIntentNewTask(appContext),
            PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Extension on Context so each method fetches the manager from whichever context it holds,
     * localized or not.
     */
    private fun Context.getManager(): NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The timeout uses the same remote duration as the throttle timer in
     * showContentBlockedNotification, so an alert disappears about when new ones are allowed
     * again.
     */
    private fun getBlockPerformedNotificationBuilder() = setDefaults(
        NotificationCompat.Builder(appContext, NotificationChannelType.BLOCK.id)
    ).apply {
        setAutoCancel(true)
        setTimeoutAfter(remotePrefs.blockPerformedNotificationDuration)
    }

    /**
     * General notices keep the defaults, including setAutoCancel(false), and get their timeout
     * from the caller.
     */
    private fun getGeneralNotificationBuilder() = setDefaults(
        NotificationCompat.Builder(appContext, NotificationChannelType.GENERAL.id)
    )

    /**
     * Issue notices are dismissed when tapped, overriding the setAutoCancel(false) from
     * setDefaults.
     */
    private fun getIssueNotificationBuilder(): NotificationCompat.Builder {
        return setDefaults(NotificationCompat.Builder(appContext, NotificationChannelType.ISSUE.id)).apply {
            setAutoCancel(true)
        }
    }

    /**
     * Shared icon, app-name title, alert-once and local-only settings. The title is read from
     * appContext, so a caller's setContentTitle replaces it where a localized title is wanted.
     */
    private fun setDefaults(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        builder.apply {
            setSmallIcon(R.drawable.ic_freedom_logo_white)
            setLargeIcon(R.drawable.ic_freedom_logo.asBitmap(appContext))
            setContentTitle(appContext.getString(R.string.app_name))
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            setLocalOnly(true)
        }
        return builder
    }

    /**
     * Returns (request code, title resource, target intent) triples. When no permission is
     * granted, there is a single action to the in-app settings screen with code 1. Otherwise there
     * is one action per missing permission, with codes 2 and 3. When both permissions are granted,
     * the list is empty and no actions are added.
     */
    private fun getForegroundActions(
        permissionsInfo: PermissionsInfo
    ): List<Triple<Int, Int, Intent>> =
        if (permissionsInfo.isAnyGranted) {
            buildList {
                if (!permissionsInfo.accessibility)
                    add(
                        Triple(
                            2,
                            R.string.notification_foreground_grant_permission_blocking,
                            FreedomAccessibilityService.accessibilityServicesSettingsIntent
                        )
                    )
                if (!permissionsInfo.notifications)
                    add(
                        Triple(
                            3,
                            R.string.notification_foreground_grant_permission_block_notifications,
                            FreedomNotificationService.settingsIntent
                        )
                    )
            }
        } else {
            listOf(
                Triple(
                    1,
                    R.string.notification_foreground_grant_permission_blocking,
                    MainActivity.getSettingsIntent(appContext)
                )
            )
        }

    /**
     * The branches are checked in order: whole days win, then endsSoon, then hours and minutes.
     * For example, days = 2 gives the day plural followed by the suffix. days = 0 with endsSoon
     * false gives the hour plural, the minute plural and the suffix, separated by spaces.
     */
    private fun getForegroundNotificationContent(context: Context, counter: TimeLeftCounter) =
        with(counter) {
            val suffix = R.string.notification_foreground_message_time_left.asRes(context)
            when {
                days > 0 -> {
                    R.plurals.days.asPluralTemplate(context, days) +
                        " " + suffix
                }
                endsSoon -> {
                    R.string.notification_foreground_message_ends_soon.asRes(context)
                }
                else -> {
                    buildString {
                        append(R.plurals.hours.asPluralTemplate(context, hours))
                        append(" ")
                        append(R.plurals.minutes.asPluralTemplate(context, minutes))
                        append(" ")
                        append(suffix)
                        trim()
                    }
                }
            }
        }

    /**
     * Builds a localized sentence listing what the missing permissions prevent, or returns an
     * empty string when all are granted.
     */
    private fun getPermissionWarningEnding(
        context: Context,
        permissionsInfo: PermissionsInfo
    ): String =
        if (permissionsInfo.isAllGranted) ""
        else {
            // Accessibility appears twice because the apps entry (index 0) and the websites entry
            // (index 1) both depend on it. Index 2 is notifications. Entries whose permission is
            // granted become empty strings and are filtered out.
            val permissionsRequired = listOf(
                !permissionsInfo.accessibility,
                !permissionsInfo.accessibility,
                !permissionsInfo.notifications
            ).mapIndexed { idx, required ->
                if (!required) ""
                else when (idx) {
                    0 -> R.string.error_permission_required_part1_apps
                    1 -> R.string.error_permission_required_part1_websites
                    2 -> R.string.error_permission_required_part1_notifications
                    else -> throw IllegalStateException()
                }.asRes(context)
            }.filter(String::isNotEmpty)
            // With accessibility missing and notifications granted, the list is [apps, websites].
            // With limit = 1, joinToString yields "apps, ". After trimming that is "apps", and the
            // result is "apps" + " " + and + " " + "websites". With all three entries it becomes
            // "apps, websites" + " and notifications".
            val permissionsString: String = if (permissionsRequired.size == 1) {
                permissionsRequired[0]
            } else {
                permissionsRequired.joinToString(
                    limit = permissionsRequired.size - 1,
                    truncated = ""
                ).trim(' ', ',') + " " +
                    R.string.error_permission_required_part1_and.asRes(context) +
                    " " + permissionsRequired.last()
            }
            // The plural follows the number of listed items: 1, 2 or 3.
            val partTwo = R.plurals.error_permission_required_part2
                .asPlural(context, permissionsRequired.size)
            R.string.error_permission_required_template.asRes(context)
                .format(permissionsString, partTwo)
        }

    /**
     * Titles are upper-cased with the device default locale, not the saved app locale. Icon 0
     * means the action has no icon.
     */
    private fun createAction(title: String, intent: PendingIntent): NotificationCompat.Action {
        val actionTitle: String = title.uppercase(Locale.getDefault())
        return NotificationCompat.Action(0, actionTitle, intent)
    }

    /**
     * Throttle: the first call opens a window of blockPerformedNotificationDuration ms. Calls made
     * inside the window return before building anything. Every posted alert uses
     * BLOCKING_PERFORMED, so it replaces the previous one.
     */
    private fun showContentBlockedNotification(@StringRes textId: Int) {
        if (ignoreBlockPerformedNotification) {
            return
        }
        // Set before the timer starts and before posting, so a second call arriving during the
        // build is already skipped.
        ignoreBlockPerformedNotification = true
        Observable.timer(remotePrefs.blockPerformedNotificationDuration, TimeUnit.MILLISECONDS)
            .subscribe { ignoreBlockPerformedNotification = false }

        val context: Context = withLocale(appContext, appPrefs.locale)
        checkBlockChannel(context)
        val contentText = textId.asRes(context)
        val builder: NotificationCompat.Builder = getBlockPerformedNotificationBuilder().apply {
            setContentText(contentText)
        }
        val notification: Notification = builder.build()
        context.getManager().notify(NotificationId.BLOCKING_PERFORMED.id, notification)
    }
}
