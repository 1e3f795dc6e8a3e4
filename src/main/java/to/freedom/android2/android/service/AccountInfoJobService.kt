/*
 * Polls account info from the server as a JobScheduler job and posts each result on the EventBus.
 * onStartJob subscribes to settingsLogic's server request, finishes the job from the callbacks,
 * and then queues the next run with a delay taken from the session's polling settings. The
 * companion's scheduleJob queues an immediate run with a 500 ms deadline, and
 * rescheduleJobManually queues a delayed one. Both use the same job ID, so the pending job's
 * minLatencyMillis tells them apart: zero means immediate. onStopJob cancels any request still in
 * flight.
 */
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
import java.net.HttpURLConnection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import to.freedom.android2.Config
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.event.AccountInfoEvent
import to.freedom.android2.utils.LogHelper

@AndroidEntryPoint
class AccountInfoJobService : Hilt_AccountInfoJobService() {

    private var subscribe: Subscription? = null

    @Inject
    lateinit var settingsLogic: SettingsLogic

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Returns null when polling is disabled. Otherwise it returns pollingInterval times
     * INTERVAL_MULTIPLY, used as milliseconds, so a stored 15000 gives 60000 ms.
     */
    private fun getInterval(): Long? {
        val currentSessionInfo = settingsLogic.currentSessionInfo
        return if (currentSessionInfo.isPollingEnabled) {
            currentSessionInfo.pollingInterval.toLong() * INTERVAL_MULTIPLY
        } else {
            null
        }
    }

    private fun sendEventAboutInfoUpdate(info: AccountInfoModel) {
        // The event is only posted while a subscriber for AccountInfoEvent is registered.
        if (eventBus.hasSubscriberForEvent(AccountInfoEvent::class.java)) {
            eventBus.post(AccountInfoEvent(info))
        }
    }

    override fun onStartJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was performed")
        // The subscription is kept so onStopJob can cancel it. Returning true below keeps the job
        // running until jobFinished is called.
        subscribe = settingsLogic.getCurrentAccountInfoFromServer().subscribe(
            {
                LogHelper.i(TAG, "Info update: onNext. Info: $it")
                sendEventAboutInfoUpdate(it)
                // Passing false means the scheduler will not retry, so the next run comes only
                // from the reschedule below.
                jobFinished(params, false)
                val interval = getInterval()
                if (interval != null) {
                    rescheduleJobManually(interval)
                }
            }, {
                LogHelper.i(TAG, "Info update: error. Message: ${it.localizedMessage}")
                jobFinished(params, false)
                // Errors that are not a FreedomException, and FreedomException with HTTP 401,
                // schedule no further run, so polling stops.
                if (it is FreedomException) {
                    if (it.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                        val interval = getInterval()
                        if (interval != null) {
                            rescheduleJobManually(interval)
                        }
                    }
                }
            }
        )

        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        LogHelper.i(TAG, "Job was stopped")
        subscribe?.unsubscribe()
        subscribe = null
        // Returning true asks the scheduler to run the stopped job again later.
        return true
    }

    fun rescheduleJobManually(pollIntervalMillis: Long) {
        LogHelper.i(TAG, "Rescheduling job with interval: $pollIntervalMillis millis (${pollIntervalMillis / 1000} seconds)")
        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        val accountInfoJobInfo = jobScheduler.allPendingJobs.find { it.id == ID_ACCOUNT_INFO_JOB }

        // A new job is scheduled only when nothing is pending or the pending job is an immediate
        // one. A pending delayed job is left alone, so its timing is not restarted.
        if (accountInfoJobInfo == null || accountInfoJobInfo.minLatencyMillis == 0L) {
            jobScheduler.cancel(ID_ACCOUNT_INFO_JOB)
            val component = ComponentName(this, AccountInfoJobService::class.java)
            val builder = JobInfo.Builder(ID_ACCOUNT_INFO_JOB, component)
            // Persisting across reboots needs RECEIVE_BOOT_COMPLETED. On M and later without that
            // permission, the job is built without persistence.
            if (Config.hasM() && checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED) {
                // does not need it
            } else {
                builder.setPersisted(true)
            }
            builder
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(pollIntervalMillis)
                .setOverrideDeadline((pollIntervalMillis * 1.1).toLong())
            jobScheduler.schedule(builder.build())
            LogHelper.i(TAG, "Job was rescheduled")
        }
    }

    companion object {
        const val TAG = "AccountInfoJobService"

        /**
         * This ID is shared by the immediate and delayed variants, so scheduling one cancels the
         * other.
         */
        private const val ID_ACCOUNT_INFO_JOB = 2
        const val INTERVAL_MULTIPLY = 4

        fun scheduleJob(context: Context) {
            LogHelper.i(TAG, "Scheduling job with deadline: 500 millis")
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val accountInfoJobInfo = jobScheduler.allPendingJobs.find { it.id == ID_ACCOUNT_INFO_JOB }

            // A pending delayed job is replaced by an immediate one. If an immediate job is
            // already pending, nothing changes.
            if (accountInfoJobInfo == null || accountInfoJobInfo.minLatencyMillis != 0L) {
                jobScheduler.cancel(ID_ACCOUNT_INFO_JOB)
                val component = ComponentName(context, AccountInfoJobService::class.java)
                val builder = JobInfo.Builder(ID_ACCOUNT_INFO_JOB, component)
                if (Config.hasM() && context.checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED) {
                    // does not need it
                } else {
                    builder.setPersisted(true)
                    LogHelper.i(TAG, "Job is allowed to start after boot completed")
                }
                builder
                    .setOverrideDeadline(500)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                jobScheduler.schedule(builder.build())
                LogHelper.i(TAG, "Job was scheduled")
            }
        }

        /**
         * Cancelling by ID removes whichever variant is pending.
         */
        fun cancelJob(context: Context) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(ID_ACCOUNT_INFO_JOB)
        }
    }
}
