package to.freedom.android2.android.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.android.integration.FreedomServiceManager

/**
 * The device's time zone changed: starts the background update that gives the account the new
 * time zone.
 */
@AndroidEntryPoint
class TimeZoneChangedReceiver : Hilt_TimeZoneChangedReceiver() {

    @Inject
    lateinit var freedomServiceManager: FreedomServiceManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Checked after super.onReceive, so the field is set; any other action starts no update.
        if (intent.action != Intent.ACTION_TIMEZONE_CHANGED) return
        freedomServiceManager.startTimeZoneUpdate()
    }
}
