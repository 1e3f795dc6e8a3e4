/*
 * Runs a one-shot job with id 5 that fires between 60 and 65 seconds after scheduling (15 to 17
 * seconds when DEBUG is set). Each run that finds the current session active checks the
 * notification with id 1 and then schedules the next run, so the job repeats as a chain.
 * scheduleJob starts the chain and cancelJob removes the pending run. The chain also ends on its
 * own once a run sees no active session. Both scheduling paths share job id 5 and the timer
 * constants, so a change to one should be mirrored in the other.
 */
package to.freedom.android2.android.service

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.BuildConfig
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.utils.LogHelper

/**
 * While a session is active, [KeepAliveJobService] checks that the foreground service notification
 * is still shown, reports when it is not, and reschedules itself.
 */
@AndroidEntryPoint
class KeepAliveJobService : Hilt_KeepAliveJobService() {
    companion object {
        const val TAG = "KeepAliveJobService"

        val DEBUG: Boolean = BuildConfig.ENABLE_ACCESSIBILITY_DEBUG
        /**
         * Each pair is a window: the minimum latency is the earliest start and the max value is
         * the override deadline, so a default run lands between 60 and 65 seconds after
         * scheduling.
         */
        const val DEBUG_TIMER_MILLIS = 15 * 1_000L
        const val DEBUG_MAX_TIMER_MILLIS = 17 * 1_000L
        const val DEFAULT_TIMER_MILLIS = 60 * 1_000L
        const val DEFAULT_MAX_TIMER_MILLIS = 65 * 1_000L

        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling Keep Alive job")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Cancelling id 5 first replaces any pending run, so repeated calls leave only one run
            // in the chain.
            jobScheduler.cancel(5)

            val componentName = ComponentName(context, KeepAliveJobService::class.java)
            JobInfo.Builder(5, componentName).apply {
                setMinimumLatency(if (DEBUG) DEBUG_TIMER_MILLIS else DEFAULT_TIMER_MILLIS)
                setOverrideDeadline(if (DEBUG) DEBUG_MAX_TIMER_MILLIS else DEFAULT_MAX_TIMER_MILLIS)
            }.build().also {
                jobScheduler.schedule(it)
                LogHelper.i(TAG, "Job was scheduled")
            }
        }

        fun cancelJob(context: Context) {
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
                    .let { it as JobScheduler }
                    .cancel(5)
        }
    }

    @Inject
    lateinit var settingsLogic: SettingsLogic
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var appPrefs: AppPrefs

    override fun onStartJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job was performed")
        when {
            // With no active session, nothing is rescheduled, so the chain stops here.
            settingsLogic.currentSessionInfo.isActive.not() -> jobFinished(params, false)
            else -> {
                checkForegroundServiceState()
                rescheduleKeepAlive()
            }
        }
        // Returning false tells the scheduler the work finished synchronously inside this call.
        return false
    }

    override fun onStopJob(params: JobParameters?) = false

    private fun checkForegroundServiceState() {
        // NotificationManager.getActiveNotifications exists only from API 23, so older devices
        // skip the check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).run {
            // 1 is the id of the foreground service notification
            val activeNotification = activeNotifications.firstOrNull { it.id == 1 }
            // A missing notification during an active session counts as an unexpected kill,
            // reported with the device's manufacturer, model and device name.
            if (activeNotification == null) {
                analytics.foregroundServiceIsNotActive(Build.MANUFACTURER, Build.MODEL, Build.DEVICE)
                appPrefs.increaseSessionKilledUnexpectedly()
                appPrefs.isBatteryOptimizationHintShown()
            }
        }
    }

    private fun rescheduleKeepAlive() {
        LogHelper.i(TAG, "Rescheduling Keep Alive job")
        (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).apply {
            // Leave an already pending delayed keep-alive job as it is
            allPendingJobs.firstOrNull { it.id == 5 }?.run {
                // This return leaves rescheduleKeepAlive, not just the lambda, because run is
                // inline. A pending id 5 job with a nonzero latency is kept. Otherwise any pending
                // run is cancelled and replaced.
                if (minLatencyMillis != 0L) return
            }
            cancel(5)

            val componentName = ComponentName(this@KeepAliveJobService, KeepAliveJobService::class.java)
            JobInfo.Builder(5, componentName).apply {
                setMinimumLatency(if (DEBUG) DEBUG_TIMER_MILLIS else DEFAULT_TIMER_MILLIS)
                setOverrideDeadline(if (DEBUG) DEBUG_MAX_TIMER_MILLIS else DEFAULT_MAX_TIMER_MILLIS)
            }.build().also {
                schedule(it)
                LogHelper.i(TAG, "Job was rescheduled")
            }
        }
    }
}
