package to.freedom.android2.android.service

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Subscription
import to.freedom.android2.Config
import to.freedom.android2.domain.model.isJobRecoverable
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.utils.LogHelper

/**
 * Class for updating server time zone for the current user per local time zone.
 *
 * <p>
 * Job is performed one time and has the following constraints:
 * <ul>
 *     <li>Network type - {@link JobInfo.NETWORK_TYPE_ANY}</li>
 *     <li>Is persisted when the boot completed permission is granted - friendly to be restarted after phone reboot</li>
 *     <li>Backoff criteria - linear, initial delay is 5 seconds</li>
 * </ul>
 * </p>
 */
@AndroidEntryPoint
class TimeZoneChangeJobService : Hilt_TimeZoneChangeJobService() {
    companion object {
        const val TAG = "TimeZoneChangeJob"

        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling job with deadline: 500 millis")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

            // Cancelling id 6 drops any pending update, so only the latest time zone change is
            // sent.
            jobScheduler.cancel(6)

            val componentName = ComponentName(context, TimeZoneChangeJobService::class.java)
            JobInfo.Builder(6, componentName).apply {
                // Before M the permission is not checked at runtime, so the job is always
                // persisted there; from M on it is persisted only when RECEIVE_BOOT_COMPLETED is
                // granted.
                if (!Config.hasM() || context.checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED) {
                    setPersisted(true)
                    LogHelper.i(TAG, "Job is allowed to start after boot completed")
                }
                // With linear backoff, retries wait 5 s, 10 s, 15 s and so on after each
                // recoverable failure.
                setBackoffCriteria(5_000, JobInfo.BACKOFF_POLICY_LINEAR)
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            }.build().also {
                jobScheduler.schedule(it)
                LogHelper.i(TAG, "Job is scheduled")
            }
        }
    }

    @Inject
    lateinit var settingsLogic: SettingsLogic

    private var subscribe: Subscription? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job is performed")
        // The zone is read when the job runs, not when it was scheduled, so a later change before
        // the run is picked up.
        val currentTimeZoneId = DateTime.now().zone.id
        subscribe = settingsLogic.setTimeZone(currentTimeZoneId).subscribe({
            LogHelper.i(TAG, "Updating time zone. Result: $it")
            jobFinished(params, false)
        }, {
            LogHelper.i(TAG, "Updating time zone: error. Message: ${it.localizedMessage}")
            // A retry is requested only when the error counts as recoverable; any other failure
            // ends the job.
            jobFinished(params, it.isJobRecoverable())
        })
        // Returning true keeps the job running until one of the subscription callbacks calls
        // jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job is stopped")
        // Drop the pending update; returning true asks the scheduler to reschedule the job.
        subscribe?.unsubscribe()
        subscribe = null
        return true
    }
}
