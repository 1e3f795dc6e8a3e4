/*
 * Sends each FreedomServiceManager request to one of three Android mechanisms. Polling, account
 * and time zone work goes through the job services' own schedule and cancel helpers. The session
 * foreground and focus sound services are driven by intents passed to startService. New-user
 * defaults and push token updates run as one-time WorkManager workers. Every call uses the single
 * context given at construction.
 */
package to.freedom.android2.android.integration.impl

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.WorkerTag
import to.freedom.android2.android.service.AccountInfoJobService
import to.freedom.android2.android.service.FocusSoundsService
import to.freedom.android2.android.service.PollingJobService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.android.service.TimeZoneChangeJobService
import to.freedom.android2.android.service.worker.PushTokenUpdateWorker
import to.freedom.android2.android.service.worker.SettingDefaultsForNewUserWorker

class FreedomServiceManagerImpl(
  val context: Context,
) : FreedomServiceManager {

  /**
   * A null delayMillis is passed on unchanged, so PollingJobService chooses the delay.
   */
  override fun startExtraPolling(delayMillis: Long?) {
    PollingJobService.scheduleJob(context, delayMillis = delayMillis)
  }

  override fun startExtraAccountUpdate() {
    AccountInfoJobService.scheduleJob(context)
  }

  override fun startTimeZoneUpdate() {
    TimeZoneChangeJobService.scheduleJob(context)
  }

  override fun startSettingDefaultsForNewUser() {
    // With KEEP, a call made while this worker is still pending or running is dropped.
    enqueue<SettingDefaultsForNewUserWorker>(WorkerTag.SETTING_DEFAULTS_FOR_NEW_USER, ExistingWorkPolicy.KEEP)
  }

  /**
   * A pending check is kept unless this one is forced: a check that is not forced would not send
   * an unchanged token.
   */
  override fun schedulePushTokenUpdate(forceRefresh: Boolean) {
    enqueue<PushTokenUpdateWorker>(
      WorkerTag.PUSH_TOKEN_UPDATE,
      if (forceRefresh) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
      workDataOf(PushTokenUpdateWorker.KEY_FORCE_REFRESH to forceRefresh)
    )
  }

  override fun stopMediaPlayback() {
    context.startService(FocusSoundsService.getStopIntent(context))
  }

  override fun requestUpdateSessionStatus() {
    context.startService(SessionForegroundService.getUpdateSessionStatusIntent(context))
  }

  /**
   * Unlike the other session calls, this intent targets the service class directly and is not
   * built by a service helper.
   */
  override fun startSessionForeground() {
    context.startService(Intent(context, SessionForegroundService::class.java))
  }

  override fun stopSessionForeground() {
    context.startService(SessionForegroundService.getStopForegroundIntent(context))
  }

  override fun stopBackgroundUpdates() {
    // Only these two jobs are cancelled; the time zone job and queued workers are left alone.
    PollingJobService.cancelJob(context)
    AccountInfoJobService.cancelJob(context)
  }

  /** Enqueues [W] once, under the [tag]'s id, to run when a network is there. */
  private inline fun <reified W : ListenableWorker> enqueue(tag: WorkerTag, policy: ExistingWorkPolicy, input: Data = Data.EMPTY) {
    val request = OneTimeWorkRequestBuilder<W>()
      .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
      .setInputData(input)
      .addTag(tag.id)
      .build()
    // The tag id is also the unique work name, so the policy applies per tag: two forced token
    // updates in a row leave only the second request queued.
    WorkManager.getInstance(context).enqueueUniqueWork(tag.id, policy, request)
  }
}
