/*
 * Runs a daily subscription-state check as a periodic job through TrackSubscriptionStateUseCase.
 * onStartJob keeps the Disposable returned by the use case and finishes the job from its result
 * callback, requesting a retry when the result is a failure. onStopJob and onDestroy dispose the
 * pending work. scheduleJob registers the periodic job only once, requiring an unmetered network,
 * plus a battery that is not low on O and later.
 */
package to.freedom.android2.android.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import to.freedom.android2.Config
import to.freedom.android2.domain.model.use_case.TrackSubscriptionStateUseCase
import to.freedom.android2.utils.LogHelper

@AndroidEntryPoint
class BillingReviewJobService : Hilt_BillingReviewJobService() {

    @Inject
    lateinit var useCase: TrackSubscriptionStateUseCase
    var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was performed")
        disposable = useCase.invoke { result ->
            val failure = result.isFailure
            LogHelper.i(TAG, "Billing check finished with success ${!failure}. Result: ${if (failure) null else result.getOrNull()}. Exception: ${result.exceptionOrNull()}")
            // The second argument is true on failure, which makes the scheduler retry the job
            // under its backoff policy.
            jobFinished(params, failure)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was stopped")
        // A retry is requested only when a disposable exists and has not been disposed yet.
        val reschedule = disposable != null && disposable?.isDisposed == false
        disposable?.dispose()
        disposable = null
        return reschedule
    }

    companion object {

        val TAG = LogHelper.getTag(BillingReviewJobService::class.java)
        private const val JOB_ID = 10
        private const val PERIOD_MILLIS = 1000L * 60 * 60 * 24 // 24 hours
        private const val FLEX_MILLIS = 1000L * 60 * 60 // 1 hour

        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling job with deadline: 500 millis")
            val scheduler = context.jobScheduler()
            // An already scheduled job is kept as is, so repeated calls do not restart its 24-hour
            // period.
            if (scheduler.isJobScheduled(JOB_ID)) {
                return
            }
            val component = ComponentName(context, BillingReviewJobService::class.java)
            val builder: JobInfo.Builder = JobInfo.Builder(JOB_ID, component)
            if (Config.hasO()) {
                builder.setRequiresBatteryNotLow(true)
            }
            // On N and later, the one-hour flex lets the job run anywhere in the last hour of each
            // period.
            if (Config.hasN()) {
                builder.setPeriodic(PERIOD_MILLIS, FLEX_MILLIS)
            } else {
                builder.setPeriodic(PERIOD_MILLIS)
            }
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            scheduler.schedule(builder.build())
            LogHelper.i(TAG, "Job was scheduled")
        }
    }
}
