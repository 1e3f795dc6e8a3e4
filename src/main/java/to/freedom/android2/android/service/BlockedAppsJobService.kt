/*
 * Runs a one-off scheduled job that commits the blocked-apps list through BlockedAppsLogic.
 * scheduleJob replaces any pending job with ID 4 and asks the scheduler to run it within 500 ms on
 * any network. onStartJob then subscribes to the commit and reports completion from the callbacks,
 * while onStopJob drops that subscription. Injection happens in onCreate, before the scheduler
 * calls onStartJob.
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
import dagger.android.AndroidInjection
import rx.Subscription
import to.freedom.android2.Config
import to.freedom.android2.domain.model.logic.BlockedAppsLogic
import to.freedom.android2.utils.LogHelper.i
import javax.inject.Inject

class BlockedAppsJobService : JobService() {

    @Inject
    lateinit var blockedAppsLogic: BlockedAppsLogic
    private var subscribe: Subscription? = null

    companion object {
        const val TAG = "BlockedAppsJob"
        fun scheduleJob(context: Context) {
            i(TAG, "Scheduling job with deadline: 500 millis")
            val mJobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Clears any earlier job with ID 4 so only the settings built below apply.
            mJobScheduler.cancel(4)
            val jobInfo = JobInfo.Builder(4, ComponentName(context, BlockedAppsJobService::class.java))
            // Keeping the job across a reboot needs the boot-completed permission; when
            // Config.hasM() is false the permission check is skipped.
            if (!Config.hasM() || context.checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED) {
                jobInfo.setPersisted(true)
                i(TAG, "Job is allowed to start after boot completed")
            }
            jobInfo.setOverrideDeadline(500L).setRequiredNetworkType(
                JobInfo.NETWORK_TYPE_ANY)

            mJobScheduler.schedule(jobInfo.build())
            i(TAG, "Job is scheduled")
        }
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        i(TAG, "Job is performed")
        subscribe = blockedAppsLogic
                .commitBlockedAppsList()
                .subscribe(
                        { b ->
                            i(TAG, "Fetching blocked apps list. Result: $b")
                            jobFinished(params, false)
                        },
                        {
                            i(TAG, "Fetching blocked apps list: error. Message: ${it.localizedMessage}")
                            // Passing true asks the scheduler to retry the job under its back-off
                            // policy, while success above passes false so the job is not run
                            // again.
                            jobFinished(params, true)
                        })
        // Returning true tells the system the work goes on after this method returns, until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        i(TAG, "Job is stopped")
        subscribe?.unsubscribe()
        subscribe = null
        return true
    }
}
