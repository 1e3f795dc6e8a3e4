/*
 * Reads on the background scheduler whether the current session is active, starts the session
 * foreground service when it is, and emits that flag either way.
 */
package to.freedom.android2.domain.model.use_case.session

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.preferences.SessionPrefs

class KeepAliveUseCase(
  private val serviceManager: FreedomServiceManager,
  private val sessionPrefs: SessionPrefs,
  private val backgroundScheduler: Scheduler
) {
  operator fun invoke(): Single<Boolean> = Single.fromCallable {
    sessionPrefs.getCurrentSessionInfo().isActive
  }.doOnSuccess {
    if (it) {
      serviceManager.startSessionForeground()
    }
  }.subscribeOn(backgroundScheduler)
}
