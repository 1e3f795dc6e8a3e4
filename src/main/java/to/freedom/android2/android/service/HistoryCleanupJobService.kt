/*
 * Clears stored session history every 12 hours as a periodic job, calling
 * HistoryLogic.cleanupHistory on the io scheduler. Both success and error finish the job without a
 * retry, because the next period runs it again anyway. onStopJob disposes the running cleanup and
 * asks for a reschedule. scheduleJob adds the job only when no job with its ID is pending, and
 * cancelJob removes it.
 */
package to.freedom.android2.android.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.utils.LogHelper

@AndroidEntryPoint
class HistoryCleanupJobService : Hilt_HistoryCleanupJobService() {

    @Inject
    lateinit var historyLogic: HistoryLogic
    private var disposable: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // subscribeOn(Schedulers.io()) runs the cleanup off the main thread, which is where
        // JobService callbacks arrive.
        disposable = historyLogic.cleanupHistory()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    LogHelper.w(TAG, "Cleaning History of sessions was finished with success")
                    jobFinished(params, false)
                }, {
                    LogHelper.w(TAG, "Cleaning History of sessions was finished with error", it)
                    // Failures are not retried; the cleanup runs again at the next periodic run.
                    jobFinished(params, false)
                }
            )
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was stopped")
        disposable?.dispose()
        disposable = null
        // Returning true asks the scheduler to run the interrupted cleanup again.
        return true
    }

    companion object {
        const val TAG = "HistoryJobService"
        private const val JOB_ID = 9
        private const val PERIOD_MILLIS = 1000L * 60 * 60 * 12 // 12 hours

        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling job if not scheduled yet")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val accountInfoJobInfo = jobScheduler.allPendingJobs.find { it.id == JOB_ID }
            // A pending job with this ID is kept, so the 12-hour period is not reset on each call.
            if (accountInfoJobInfo != null) {
                return
            }

            val component = ComponentName(context, HistoryCleanupJobService::class.java)
            val builder = JobInfo.Builder(JOB_ID, component)
            builder.setPeriodic(PERIOD_MILLIS)
            jobScheduler.schedule(builder.build())
            LogHelper.i(TAG, "Job was scheduled")
        }

        fun cancelJob(context: Context) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
        }
    }
}
