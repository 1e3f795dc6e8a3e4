/*
 * Sends the boot and time-zone broadcasts through the Robolectric application and waits for their
 * effects. Started services are drained from the application shadow's queue, and scheduled jobs
 * are read from the JobScheduler's pending jobs, both compared by class name.
 */
package to.freedom.android2.android.receiver

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import to.freedom.android2.android.service.PollingJobService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.android.service.TimeZoneChangeJobService
import to.freedom.android2.android.service.jobScheduler
import to.freedom.android2.awaitState

/** The system broadcasts the manifest gives the app's receivers. */
@RunWith(RobolectricTestRunner::class)
class SystemReceiversTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Class names of the services behind every job still pending in the app's JobScheduler.
     */
    private fun pendingJobServices() = app.jobScheduler().allPendingJobs.map { it.service.className }

    /** The services started since the last call. */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()

    @Test
    fun bootBringsBackTheSessionServiceAndAPoll() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // awaitState retries with the main looper idled, because the receiver's work may land
        // after sendBroadcast returns.
        awaitState { SessionForegroundService::class.java.name in startedServices() }
        awaitState { PollingJobService::class.java.name in pendingJobServices() }
    }

    @Test
    fun timeZoneChangeSchedulesTheTimeZoneUpdate() {
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))

        awaitState { TimeZoneChangeJobService::class.java.name in pendingJobServices() }
    }
}
