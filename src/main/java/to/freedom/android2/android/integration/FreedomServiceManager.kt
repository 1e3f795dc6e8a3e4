package to.freedom.android2.android.integration

/**
 * The interface holds one entry point per background job or service action, so the function count
 * grows with each new job type; callers never reach the services directly.
 */
@Suppress("TooManyFunctions")
interface FreedomServiceManager {

  /**
   * Start the extra polling job.
   *
   * Extra job is started with a delay of [delayMillis].
   * If [delayMillis] is not specified then the job's default is used.
   */
  fun startExtraPolling(delayMillis: Long? = null)

  /**
   * Starts a job to update the account info.
   */
  fun startExtraAccountUpdate()

  /**
   * Starts a job to handle a time zone change.
   */
  fun startTimeZoneUpdate()

  /**
   * Starts a job to give a new account this device's time preferences.
   */
  fun startSettingDefaultsForNewUser()

  /**
   * Requests an immediate status update on the service.
   */
  fun requestUpdateSessionStatus()

  /**
   * Start a foreground mode that shows the status of the current session.
   */
  fun startSessionForeground()

  /**
   * Stop the foreground mode that shows the status of the current session.
   */
  fun stopSessionForeground()

  /**
   * Stop all polling updates in background mode.
   */
  fun stopBackgroundUpdates()

  /**
   * Stops the focus sound that is playing, if any.
   */
  fun stopMediaPlayback()

  /**
   * Schedules a background update of the push token on the server; [forceRefresh] sends the
   * token even when it equals the one already sent.
   */
  fun schedulePushTokenUpdate(forceRefresh: Boolean = false)
}
