/*
 * Refreshes the profile's focus sound track in a deferred background job. scheduleJob cancels any
 * pending job with id 8, then enqueues a new one that runs after 5000 ms on any network.
 * onStartJob subscribes to the update, reports the outcome through jobFinished, and keeps the
 * subscription so onStopJob can dispose it.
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

import javax.inject.Inject

import to.freedom.android2.domain.model.isJobRecoverable
import to.freedom.android2.domain.model.logic.FocusSoundsLogic
import to.freedom.android2.utils.LogHelper

@AndroidEntryPoint
class UpdateFocusSoundJobService : Hilt_UpdateFocusSoundJobService() {

    @Inject lateinit var focusSoundsLogic: FocusSoundsLogic

    /**
     * Holds the running update so onStopJob can cancel it. It is cleared to null after disposal.
     */
    private var subscribe: Disposable? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job is performed")
        val observable = focusSoundsLogic.updateProfileFocusSoundTrack()
        val subscription = observable.subscribe(
            {
                LogHelper.i(TAG, "Updating profile focus sound. Result: $it")
                jobFinished(params, false)
            },
            {
                LogHelper.i(TAG, "Updating profile focus sound: error. Message: ${it.localizedMessage}")
                // Asks for a retry with the linear backoff only when the error counts as
                // recoverable.
                jobFinished(params, it.isJobRecoverable())
            }
        )
        subscribe = subscription
        // Returning true tells the scheduler the work continues asynchronously until jobFinished
        // is called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job is stopped")
        subscribe?.dispose()
        subscribe = null
        // Returning true asks the scheduler to run the interrupted job again.
        return true
    }

    companion object {
        const val TAG = "FocusSoundChangeJob"

        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling job with latency: ${5000} millis")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Because id 8 is cancelled first, repeated calls leave one pending job, and each call
            // restarts the 5000 ms delay.
            jobScheduler.cancel(8)
            val job = JobInfo.Builder(
                8,
                ComponentName(context, UpdateFocusSoundJobService::class.java)
            )
                .setBackoffCriteria(5000, JobInfo.BACKOFF_POLICY_LINEAR)
                .setMinimumLatency(5000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            jobScheduler.schedule(job)
            LogHelper.i(TAG, "Job is scheduled")
        }
    }
}
