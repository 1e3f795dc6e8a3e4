/*
 * Keeps one periodic job with id 7 that refreshes remote config about every 12 hours. It runs only
 * on an unmetered network and, where supported, when the battery is not low. scheduleJob exits
 * early if id 7 is already pending, so the existing schedule is kept rather than restarted.
 */
package to.freedom.android2.android.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.Config
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.utils.LogHelper

@AndroidEntryPoint
class RemoteConfigJobService : Hilt_RemoteConfigJobService() {
    @Inject
    lateinit var remotePrefs: RemotePrefs

    companion object {
        const val TAG = "RemoteConfigJob"

        /**
         * 43,200,000 ms is 12 hours. The 3,600,000 ms flex lets each run fall within the last hour
         * of that period.
         */
        private const val DEFAULT_PERIOD_MILLIS = 43_200_000L
        private const val DEFAULT_FLEX_MILLIS = 3_600_000L


        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling job")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

            val alreadyScheduled = when {
                // JobScheduler.getPendingJob exists only from API 24, so otherwise the full
                // pending list is scanned for id 7.
                Config.hasN().not() -> jobScheduler.allPendingJobs.filter { it.id == 7 }.isNotEmpty()
                else -> jobScheduler.getPendingJob(7) != null
            }
            if (alreadyScheduled) {
                LogHelper.i(TAG, "Already scheduled")
                return
            }

            val componentName = ComponentName(context, RemoteConfigJobService::class.java)
            JobInfo.Builder(7, componentName).apply {
                when {
                    // The flex overload of setPeriodic exists only from API 24.
                    Config.hasN() -> setPeriodic(DEFAULT_PERIOD_MILLIS, DEFAULT_FLEX_MILLIS)
                    else -> setPeriodic(DEFAULT_PERIOD_MILLIS)
                }
                when {
                    Config.hasO() -> setRequiresBatteryNotLow(true)
                }
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            }.build().also {
                jobScheduler.schedule(it)
            }
            LogHelper.i(TAG, "Job was scheduled")
        }

    }

    override fun onStartJob(params: JobParameters?): Boolean {
        remotePrefs.fetchConfig()
        // Returning false marks the job finished when this call returns, and onStopJob's false
        // does not ask for a retry.
        return false
    }

    override fun onStopJob(params: JobParameters?) = false

}
