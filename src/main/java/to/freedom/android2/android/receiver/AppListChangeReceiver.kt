/*
 * Refreshes the blocked-apps data whenever the system broadcasts an intent to this receiver.
 * Dagger fills blockedAppsLogic inside super.onReceive, so that call must stay first.
 */
package to.freedom.android2.android.receiver

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import to.freedom.android2.domain.model.logic.BlockedAppsLogic
import to.freedom.android2.utils.LogHelper.i
import javax.inject.Inject

class AppListChangeReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var blockedAppsLogic: BlockedAppsLogic

    companion object {
        private const val TAG = "AppListChange"
    }

    private fun updateAppsList() {
        blockedAppsLogic.fetchData()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // An intent with no action is ignored and starts no refresh.
        val action = intent?.action ?: return
        i(TAG, "action: $action, data: ${intent.data}")
        updateAppsList()
    }
}
