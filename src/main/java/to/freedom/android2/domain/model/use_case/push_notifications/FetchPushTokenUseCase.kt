/*
 * Sends a push token, either the one passed in or one read from the provider, through
 * SendPushTokenUseCase, and records the outcome as a number in ApiPrefs.fcmTokenSendResult. Each
 * path ends in a Single<Boolean> that does not error: true only when a send succeeds, false
 * otherwise.
 */
package to.freedom.android2.domain.model.use_case.push_notifications

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.PushTokenProvider
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.model.FreedomException

class FetchPushTokenUseCase constructor(
  private val apiPrefs: ApiPrefs,
  private val pushTokenProvider: PushTokenProvider,
  private val sendPushTokenUseCase: SendPushTokenUseCase,
  private val crashlyticsManager: CrashlyticsManager,
  val backgroundScheduler: Scheduler
) {
  /**
   * Logs the error under code -1007, then stores -1 when a token was known, meaning sending
   * failed, or -2 when none was received.
   */
  private fun handleException(exception: Throwable, token: String? = null, message: String? = null) {
    crashlyticsManager.exception(
      FreedomException(-1007,
        message = message ?: "Can't send token",
        cause = exception)
    )
    // -1: sending failed, -2: no token received
    val prefsToken = if (token != null) -1
    else -2
    apiPrefs.fcmTokenSendResult = prefsToken
  }

  private fun sendToken(token: String): Single<Boolean> {
    return sendPushTokenUseCase.invoke(token).doOnSuccess {
      apiPrefs.fcmTokenSendResult = 1
    }.doOnError {
      handleException(it, token, "Failed to finish task")
    }.onErrorReturn {
      false
    }.subscribeOn(backgroundScheduler)
  }

  operator fun invoke(token: String?, forced: Boolean): Single<Boolean> {
    if (token != null) {
      // Если токен передан то просто отправить.
      return sendToken(token)
    } else {
      // Если токен не передан:
      // - если сохранённая версия отличается -- отправить полученную.
      // - если такая уже сохранена -- не отправлять.
      // - если он принудительный -- отправить.
      val receiveTokenTask = pushTokenProvider.token
        .doOnError { handleException(it, message = "Failed to receive token from provider") }
        .subscribeOn(backgroundScheduler)

      return receiveTokenTask.flatMap {
        // A provider token is sent when it differs from the saved ApiPrefs.fcmToken or when
        // forced; an unchanged token counts as already sent, so the result becomes 1 while the
        // Single emits false.
        if (apiPrefs.fcmToken != it || forced) sendToken(it)
        else {
          apiPrefs.fcmTokenSendResult = 1
          return@flatMap Single.just<Boolean>(false)
        }
      }.onErrorReturn {
        false
      }
    }
  }

  companion object {
    private const val TAG = "FetchFcmToken"
  }
}
