package to.freedom.android2.android.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.android.integration.FreedomServiceManager

/**
 * After the device has started, brings back what a running session needs: the session's
 * foreground service and a poll of the session state.
 */
@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject
    lateinit var freedomServiceManager: FreedomServiceManager

    override fun onReceive(context: Context, intent: Intent) {
        // Fields are injected in super.onReceive
        super.onReceive(context, intent)
        // Other actions start neither the foreground service nor the polling.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        freedomServiceManager.startSessionForeground()
        freedomServiceManager.startExtraPolling()
    }
}
