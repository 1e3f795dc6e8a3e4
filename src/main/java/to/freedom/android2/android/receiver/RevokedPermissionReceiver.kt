package to.freedom.android2.android.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.BuildConfig
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.android.service.FreedomAccessibilityService
import to.freedom.android2.domain.model.preferences.AppPrefs

/**
 * The actions of the revoked-permission notification (NotificationService.notifyPermissionRevoked):
 * "ignore" stores the permission as not granted, so its loss is not reported again; "settings"
 * opens the system screen where it is granted. Either way the notification goes.
 */
@AndroidEntryPoint
class RevokedPermissionReceiver : Hilt_RevokedPermissionReceiver() {

    companion object {
        private const val ACTION_IGNORE = "to.freedom.android2.action.IGNORE_REVOKED_PERMISSION"
        private const val ACTION_GRANT = "to.freedom.android2.action.GRANT_REVOKED_PERMISSION"
        private const val EXTRA_PERMISSION = "permission"

        /** The permission ids of the notification: accessibility and notification access. */
        private const val PERMISSION_ACCESSIBILITY = 0
        /**
         * Any other id, like 1, gets no stored choice and no settings screen, though its
         * notification is still dismissed.
         */
        private const val PERMISSION_NOTIFICATIONS = 2

        fun getIgnorePermissionIntent(permission: Int): Intent = createIntent(ACTION_IGNORE, permission)

        fun getGrantPermissionIntent(permission: Int): Intent = createIntent(ACTION_GRANT, permission)

        // The package keeps the broadcast within this app, where the manifest's filter takes it
        private fun createIntent(action: String, permission: Int): Intent =
            Intent(action).setPackage(BuildConfig.APPLICATION_ID).putExtra(EXTRA_PERMISSION, permission)
    }

    @Inject
    lateinit var appPrefs: AppPrefs
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var notificationService: NotificationService

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // -1 when the extra is missing; it matches no id, so nothing is stored or opened.
        val permission = intent.getIntExtra(EXTRA_PERMISSION, -1)
        // An unknown action returns here, before the cancel, and leaves the notification shown.
        when (intent.action) {
            ACTION_IGNORE -> {
                // Logged for every ignore, before the id is checked.
                analytics.onPermissionRevokedIgnore(permission)
                when (permission) {
                    PERMISSION_ACCESSIBILITY -> appPrefs.ignorePermissionAccessibility()
                    PERMISSION_NOTIFICATIONS -> appPrefs.ignorePermissionNotifications()
                }
            }
            ACTION_GRANT -> when (permission) {
                PERMISSION_ACCESSIBILITY -> context.startActivity(FreedomAccessibilityService.accessibilityServicesSettingsIntent)
                PERMISSION_NOTIFICATIONS -> navigationManager.requestPermissionReadNotifications(context)
            }
            else -> return
        }
        // Runs after both actions, whether or not the id matched.
        NotificationManagerCompat.from(context).cancel(notificationService.getPermissionRevokedNotificationId(permission))
    }
}
