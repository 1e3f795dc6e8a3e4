package to.freedom.android2.android.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.use_case.push_notifications.FetchPushTokenUseCase
import to.freedom.android2.utils.LogHelper

/**
 * Receives the pushes: one whose data [KEY_TYPE] is [TYPE_ACCOUNT] asks for the account to be
 * fetched again, any other for the session status to be polled now. A new push token is sent to
 * the server.
 */
@AndroidEntryPoint
class AppFirebaseMessagingService : Hilt_AppFirebaseMessagingService() {

    @Inject
    lateinit var freedomServiceManager: FreedomServiceManager
    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager
    @Inject
    lateinit var fetchPushTokenUseCase: FetchPushTokenUseCase

    override fun onNewToken(token: String) {
        // Only the event is logged, never the token itself.
        crashlyticsManager.log("Push token renewed")
        fetchPushTokenUseCase(token, false).subscribe()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Null when the push has no type key; that, like any type but account, falls to polling.
        val type = message.data[KEY_TYPE]
        LogHelper.i(TAG, "Push received: $type")
        crashlyticsManager.log("Push received: $type")
        if (type == TYPE_ACCOUNT) {
            freedomServiceManager.startExtraAccountUpdate()
        } else {
            freedomServiceManager.startExtraPolling()
        }
    }

    companion object {
        const val TAG = "AppFirebaseMessaging"
        const val KEY_TYPE = "type"
        const val TYPE_ACCOUNT = "account"
    }
}
