/*
 * Clears stored block history through the history DAO on the background scheduler and reports the
 * outcome as a Single: true once cleanup returns, false after logging any thrown error to
 * Crashlytics.
 */
package to.freedom.android2.domain.model.use_case.block_history

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.domain.model.database.FreedomDatabase

class CleanupHistoryUseCase constructor(
  private val database: FreedomDatabase,
  private val crashlyticsManager: CrashlyticsManager,
  private val backgroundScheduler: Scheduler
) {
  operator fun invoke(): Single<Boolean> {
    return Single.fromCallable {
      database.historyDao().cleanupHistory()
      true
    }.onErrorReturn {
      crashlyticsManager.exception(it)
      false
    }.subscribeOn(backgroundScheduler)
  }
}
