package to.freedom.android2.android.integration.impl

import android.content.Context
import android.content.Intent
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.service.AccountInfoJobService
import to.freedom.android2.android.service.PollingJobService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.android.service.TimeZoneChangeJobService

/**
 * Each call only schedules a job or sends an intent to a service, so the work runs later, outside
 * the caller's thread.
 */
class FreedomServiceManagerImpl(
  val context: Context,
) : FreedomServiceManager {

  override fun startExtraPolling(delayMillis: Long?) {
    // A null delay is passed through as is, which leaves the choice of delay to the job's default.
    PollingJobService.scheduleJob(context, delayOverrideMs = delayMillis)
  }

  override fun startExtraAccountUpdate() {
    AccountInfoJobService.scheduleJob(context)
  }

  override fun startTimeZoneUpdate() {
    TimeZoneChangeJobService.scheduleJob(context)
  }

  override fun requestUpdateSessionStatus() {
    context.startService(SessionForegroundService.getUpdateSessionStatusIntent(context))
  }

  override fun startSessionForeground() {
    context.startService(Intent(context, SessionForegroundService::class.java))
  }

  override fun stopSessionForeground() {
    // Stopping goes through startService with a stop intent instead of stopService, so the service
    // handles leaving foreground itself.
    context.startService(SessionForegroundService.getStopForegroundIntent(context))
  }

  /**
   * Time zone jobs are left scheduled; only polling and account info jobs are cancelled here.
   */
  override fun stopBackgroundUpdates() {
    PollingJobService.cancelJob(context)
    AccountInfoJobService.cancelJob(context)
  }
}
