package to.freedom.android2.android.service

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.utils.LogHelper

/**
 * The notification listener (notification access): while a session blocks apps and the user
 * chose to block notifications, the notifications of the blocked apps are dismissed as they come,
 * and those already shown when the listener connects.
 */
@AndroidEntryPoint
class FreedomNotificationService : Hilt_FreedomNotificationService() {

    @Inject
    lateinit var sessionLogic: SessionLogic
    @Inject
    lateinit var userPrefs: UserPrefs

    override fun onListenerConnected() {
        super.onListenerConnected()
        LogHelper.i(TAG, "Listener connected")
        // May be null, and then nothing is dismissed. This pass covers notifications shown before
        // the listener connected, which onNotificationPosted never sees.
        activeNotifications?.forEach { blockIfNeeded(it) }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        blockIfNeeded(sbn)
    }

    private fun blockIfNeeded(sbn: StatusBarNotification) {
        // The user's choice is checked first. This app's own notifications are never dismissed.
        if (!userPrefs.isNotificationsBlockingEnabled || sbn.packageName == packageName) return
        val info = sessionLogic.sessionInfoCache
        // This is the same rule the accessibility service uses for blocked apps: an active
        // session, app blocking on, and the package listed.
        if (info.isActive && info.blockApps && sbn.packageName in info.blockedAppsSet) {
            LogHelper.i(TAG, "Notification of ${sbn.packageName} blocked")
            // The key identifies this one notification, so others from the app are left alone.
            cancelNotification(sbn.key)
        }
    }

    companion object {
        const val TAG = "FreedomNotificationService"

        /** The system screen where the user gives the app notification access. */
        val settingsIntent: Intent
            get() = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** Whether the user gave the app notification access. */
        fun checkNotificationAccess(context: Context): Boolean =
            context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)
    }
}
