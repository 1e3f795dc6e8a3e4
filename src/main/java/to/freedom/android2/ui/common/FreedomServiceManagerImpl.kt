/*
 * Forwards the two permission checks to static helpers on the accessibility and foreground-session
 * services. It also queues a one-off JobScheduler job that runs UpdateFcmTokenService, with the
 * token and force flag packed as extras. A call is dropped while a job with the same id is still
 * pending, so a later token or force value never replaces a waiting one.
 */
package to.freedom.android2.ui.common

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import to.freedom.android2.android.service.FreedomAccessibilityService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.android.service.UpdateFcmTokenService
import to.freedom.android2.utils.LogHelper

class FreedomServiceManagerImpl(
    val context: Application,
) : FreedomServiceManager {
    override fun checkAccessibilityPermission() =
        FreedomAccessibilityService.checkAccessibilityAccess(context)

    override fun checkUsageStatsPermission() =
        SessionForegroundService.isPermissionForMonitoringGranted(context)

    override fun scheduleFcmTokenUpdate(token: String?, force: Boolean) {
        LogHelper.i(TAG, "Scheduling job")

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Only pending jobs are listed, so once the job has run, a new call schedules again.
        val jobs = jobScheduler.allPendingJobs

        // 3 is the job id used for the FCM token update job
        val isAlreadyScheduled = jobs.any { it.id == 3 }

        if (isAlreadyScheduled) {
            return
        }

        val componentName = ComponentName(context, UpdateFcmTokenService::class.java)
        val builder = JobInfo.Builder(3, componentName).apply {
            setExtras(UpdateFcmTokenService.getBundle(token, force))
            // The job waits until some network is connected.
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }

        jobScheduler.schedule(builder.build())

        LogHelper.i(TAG, "Job UpdateFcmTokenService was scheduled")
    }

    companion object {
        private const val TAG = "ServiceUtils"
    }
}
