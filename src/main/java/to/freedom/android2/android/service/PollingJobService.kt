/*
 * Runs a JobScheduler job that polls the server for this device's session state and then schedules
 * its next run. The companion's scheduleJob queues the job under one fixed ID, either to run at
 * once or after a delay. onStartJob waits for both the device-status request and the schedule
 * fetch. It then compares the fresh session info with the cached one, posts an event, starts the
 * foreground session, sends start and end notifications and analytics, and finishes the job. After
 * that it reschedules at the server's polling interval. The live subscription is kept in
 * disposable so onStopJob can cancel it.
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
import android.os.PersistableBundle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import to.freedom.android2.Config
import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.event.PollingEvent
import to.freedom.android2.utils.LogHelper
import java.util.TimeZone
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below when the service is created, before onStartJob reads
 * them.
 */
@AndroidEntryPoint
class PollingJobService : Hilt_PollingJobService() {

    companion object {
        const val TAG = "PollingJobService"
        private const val JOB_ID = 1
        private const val EXTRA_METADATA = "metadata"
        /**
         * Passing no delay asks for a run as soon as possible. The deadline is the delay plus 500
         * ms, so a delay of 60000 gives 60500 and no delay gives 500.
         */
        fun scheduleJob(context: Context, metadata: String? = null, delayMillis: Long? = null) {
            LogHelper.i(TAG, "Scheduling job with deadline: 500 millis")
            val componentName = ComponentName(context, PollingJobService::class.java)
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val allScheduledJobs: List<JobInfo> = jobScheduler.allPendingJobs
            // JobScheduler keeps one job per ID, so looking up JOB_ID finds the single pending
            // polling job, if there is one.
            val ourJobInfo = allScheduledJobs.firstOrNull { it.id == JOB_ID } // if info will be found - it will be with latency or without
            if (ourJobInfo?.minLatencyMillis == 0L) return // an immediate job is already pending
            // A pending delayed job, or none at all, reaches here. It is cancelled and replaced,
            // so the new request wins over an older delayed one.
            jobScheduler.cancel(JOB_ID)
            val builder = JobInfo.Builder(JOB_ID, componentName)
            if (metadata != null) {
                builder.setExtras(PersistableBundle().apply { putString(EXTRA_METADATA, metadata) })
            }
            // Persisting a job across reboot needs RECEIVE_BOOT_COMPLETED. Before M the permission
            // is granted at install, so the check is skipped there.
            if (!Config.hasM() || context.checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED) {
                builder.setPersisted(true)
                LogHelper.i(TAG, "Job is allowed to start after boot completed")
            }
            if (delayMillis != null) {
                builder.setMinimumLatency(delayMillis)
            }
            // The network constraint holds the job back until a network is up, but the override
            // deadline lets it run anyway once the deadline passes.
            builder
                .setOverrideDeadline((delayMillis ?: 0L) + 500L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            jobScheduler.schedule(builder.build())
            LogHelper.i(TAG, "Job was scheduled")
        }

        fun cancelJob(context: Context) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
        }
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var appPrefs: AppPrefs
    @Inject
    lateinit var userPrefs: UserPrefs
    @Inject
    lateinit var settingsLogic: SettingsLogic
    @Inject
    lateinit var sessionLogic: SessionLogic
    @Inject
    lateinit var notificationService: NotificationService
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var freedomServiceManager: FreedomServiceManager

    /**
     * Holds the subscription of the current run so that onStopJob can cut off the pending network
     * work.
     */
    private var disposable: Disposable? = null

    /**
     * Returning true tells the system the work goes on after this method returns. Both subscribe
     * branches end it by calling jobFinished.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job was performed")
        val oldInfo = settingsLogic.currentSessionInfo
        // Metadata from the job extras is parsed and sent only when the cached session info has
        // debug enabled. Otherwise the status request gets null.
        val metadata = if (oldInfo.debugEnabled) getMetadata(params?.extras?.getString(EXTRA_METADATA)) else null
        // zip combines both server calls, keeps only the device status, and drops the schedules
        // result. An error from either call goes to the error branch.
        val source = Observable.zip(
            settingsLogic.getDeviceStatus(metadata),
            sessionLogic.schedulesFromServerRx3
        ) { a, _ -> a }
        val observer = source.subscribe({ newInfo ->
            LogHelper.i(TAG, "Info update: onSubscribe. Info: $newInfo")
            sendEventAboutInfoUpdate(oldInfo, newInfo)
            // This runs on every poll that reports an active session, not only when a session
            // starts.
            if (newInfo.isActive) {
                freedomServiceManager.startSessionForeground()
            }
            informAboutSessionStateChange(oldInfo.isActive, newInfo.isActive)
            // Timezone and permission analytics run only when the state changes from inactive to
            // active. A session that ends needs no extra step here.
            val justStarted = (newInfo.isActive && !oldInfo.isActive)
            val justEnded = (!newInfo.isActive && oldInfo.isActive)
            if (justEnded) {
                // nothing
            } else if (justStarted) {
                checkTimezones()
                checkPermissions()
            }
            // With false the system does not retry this run. The next poll comes only from
            // reschedulePollingJobManually or a new scheduleJob call.
            jobFinished(params, false)
            if (newInfo.isPollingEnabled) {
                reschedulePollingJobManually(newInfo.pollingInterval)
            }
        }, { it ->
            LogHelper.i(TAG, "Info update: error. Message: ${(it.localizedMessage)}")
            jobFinished(params, false)
            // only server errors other than 401 keep polling going
            if (it is FreedomException && it.code != 401 && oldInfo.isPollingEnabled) {
                // The error gave no fresh info, so the cached polling interval is reused.
                reschedulePollingJobManually(oldInfo.pollingInterval)
            }
        })
        disposable = observer
        return true
    }

    /**
     * Returning true asks the system to run the stopped job again later.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job was stopped")
        disposable?.dispose()
        disposable = null
        return true
    }

    private fun checkPermissions() {
        analytics.notificationsPermissionState(FreedomNotificationService.checkNotificationAccess(this))
        analytics.notificationPolicyPermissionState(SessionForegroundService.isNotificationPolicyGranted(this) == true) // null counts as not granted
        analytics.accessibilityPermissionState(FreedomAccessibilityService.checkAccessibilityAccess(this))
    }

    /**
     * Reports to analytics how many hours the account's timezone is from the device's, measured at
     * the present instant. For example, +7200000 ms on the server against 0 on the device gives
     * 2.0. Two different zone names with the same current offset report 0.0, and an ID that
     * TimeZone does not recognise falls back to GMT.
     */
    private fun checkTimezones() {
        val dateTime = DateTime.now()
        val timezoneFromServer = settingsLogic.accountDetails.timeZoneName
        val timezoneFromDevice = dateTime.zone.id
        if (timezoneFromServer == timezoneFromDevice) {
            return
        }
        val offsetOnServer = TimeZone.getTimeZone(timezoneFromServer).getOffset(dateTime.millis)
        val offsetOnDevice = TimeZone.getTimeZone(timezoneFromDevice).getOffset(dateTime.millis)
        val diffInMilliseconds = offsetOnServer - offsetOnDevice
        val diffInHours = diffInMilliseconds.toFloat() / 1000.toFloat() / 60.toFloat() / 60.toFloat()
        analytics.differentTimezonesOnSessionStart(diffInHours)
    }

    /**
     * Expects one flat JSON object. Each value is read with asString, so every value should be a
     * JSON primitive. Null input gives an empty map.
     */
    private fun getMetadata(json: String?): Map<String, String> {
        if (json == null) return emptyMap()
        val asJsonObject: JsonObject = JsonParser.parseString(json).asJsonObject
        return asJsonObject.asMap().map { it.key to it.value.asString }.toMap()
    }

    private fun informAboutSessionStateChange(oldState: Boolean, newState: Boolean) {
        LogHelper.i(TAG, "onSessionStateChange")
        // Both flags come from isActive, so nothing is sent while the session state stays the
        // same.
        if (oldState == newState) {
            LogHelper.i(TAG, "nothing changed")
        } else {
            // A start is announced when the session-start setting is on, an end when the
            // session-end setting is on.
            if (newState && (userPrefs.isNotificationAboutSessionStateEnabled(isStart = true))) {
                LogHelper.i(TAG, "session started somewhere")
                notificationService.notifySessionStarted()
            } else if ((!newState) && (userPrefs.isNotificationAboutSessionStateEnabled(isStart = false))) {
                LogHelper.i(TAG, "session ended somewhere")
                notificationService.notifySessionEnded()
            }
        }
    }

    /**
     * Replaces the job only when none is pending or the pending one is immediate. A delayed job
     * that is already queued is left in place.
     */
    private fun reschedulePollingJobManually(minimumLatencyMillis: Long) {
        LogHelper.i(TAG, "Rescheduling job with interval: $minimumLatencyMillis millis")
        val componentName = ComponentName(this, PollingJobService::class.java)
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val allScheduledJobs: List<JobInfo> = jobScheduler.allPendingJobs
        val ourJobInfo = allScheduledJobs.firstOrNull { it.id == JOB_ID }
        if (ourJobInfo == null || ourJobInfo.minLatencyMillis == 0L) {
            jobScheduler.cancel(JOB_ID)
            val builder = JobInfo.Builder(JOB_ID, componentName)
            if (!Config.hasM() || checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED) {
                builder.setPersisted(true)
                LogHelper.i(TAG, "Job is allowed to start after boot completed")
            }
            // The deadline is 1.1 times the latency, so 300000 ms gives 330000 ms. This lets the
            // system batch the run within a 10% window.
            builder
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(minimumLatencyMillis)
                .setOverrideDeadline((minimumLatencyMillis * 1.1).toLong())
            jobScheduler.schedule(builder.build())
            LogHelper.i(TAG, "Job was rescheduled")
        }
    }

    /**
     * Returns early when nothing listens for PollingEvent, so no event is built or posted.
     */
    private fun sendEventAboutInfoUpdate(old: SessionInfoModel, new: SessionInfoModel) {
        if (!eventBus.hasSubscriberForEvent(PollingEvent::class.java)) return
        eventBus.post(
            PollingEvent(
                oldIsBlockingEnabled = old.isActive,
                isBlockingEnabled = new.isActive,
                oldBlockedApps = old.blockApps,
                blockedApps = new.blockApps
            )
        )
    }

}
