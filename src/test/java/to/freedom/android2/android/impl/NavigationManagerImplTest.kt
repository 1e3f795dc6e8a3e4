/*
 * Takes the NavigationManager from the app's Hilt graph and reads the intents it starts back from
 * Robolectric's shadows. One intent is started from an activity and read from that activity's
 * shadow; the other is started from the application and read from the application's shadow.
 */
package to.freedom.android2.android.impl

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.fromGraph
import to.freedom.android2.ui.activity.UpgradeAccountActivity

/** The graph's navigation starts the screen a call names; from a plain context, in a new task. */
@RunWith(RobolectricTestRunner::class)
class NavigationManagerImplTest {

    @Test
    fun callsStartTheScreensTheyName() {
        // The graph's own binding is used, so the checked object is the one the app injects.
        val navigation = fromGraph<NavigationManager>("navigationManager")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()

        navigation.startUpgradeAccount(activity, FentenoManager.Placement.TODAY_UPGRADE_TO_PREMIUM)
        // nextStartedActivity removes the oldest intent this shadow recorded, so each start is
        // read once.
        val upgrade = shadowOf(activity).nextStartedActivity
        assertEquals(UpgradeAccountActivity::class.java.name, upgrade.component?.className)
        // The placement travels as its enum name under EXTRA_PLACEMENT.
        assertEquals("TODAY_UPGRADE_TO_PREMIUM", upgrade.getStringExtra("EXTRA_PLACEMENT"))
        // Started from an activity, the intent carries no FLAG_ACTIVITY_NEW_TASK.
        assertEquals(0, upgrade.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        navigation.requestPermissionReadNotifications(app)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.action)
        // From the application context the settings intent needs FLAG_ACTIVITY_NEW_TASK, which
        // Android requires for starting an activity outside an activity.
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
