package to.freedom.android2.android.receiver

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import to.freedom.android2.android.service.PollingJobService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.android.service.TimeZoneChangeJobService
import to.freedom.android2.android.service.jobScheduler
import to.freedom.android2.settle

/** The system broadcasts the manifest gives the app's receivers. */
@RunWith(RobolectricTestRunner::class)
class SystemReceiversTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun pendingJobServices() = app.jobScheduler().allPendingJobs.map { it.service.className }

    /** The services started since the last call. */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()

    private fun broadcast(action: String) {
        settle()
        startedServices()
        app.jobScheduler().cancelAll()
        app.sendBroadcast(Intent(action))
        settle()
    }

    @Test
    fun bootBringsBackTheSessionServiceAndAPoll() {
        broadcast(Intent.ACTION_BOOT_COMPLETED)

        assertEquals(listOf(SessionForegroundService::class.java.name), startedServices())
        assertTrue(PollingJobService::class.java.name in pendingJobServices())
    }

    @Test
    fun timeZoneChangeSchedulesTheTimeZoneUpdate() {
        broadcast(Intent.ACTION_TIMEZONE_CHANGED)

        assertTrue(TimeZoneChangeJobService::class.java.name in pendingJobServices())
    }
}
