/*
 * Polls the server for session info, hands the cached and fetched states to
 * HandleSessionStateUpdateUseCase, and yields the interval until the next poll as a Result. The
 * cached sessionInfoCache supplies the previous state, the debug flag and the fallback interval.
 */
package to.freedom.android2.domain.model.use_case.session

import com.google.gson.JsonParser

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.domain.api.isAuthException
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SessionLogic

class PollSessionInfoUseCase(
  private val settingsLogic: SessionLogic,
  private val scheduleLogic: ScheduleLogic,
  private val handleSessionStateUpdateUseCase: HandleSessionStateUpdateUseCase,
  private val backgroundScheduler: Scheduler
) {
  /**
   * Turns a JSON object into a key-to-string map; it is used only when the cached session has
   * debug enabled, otherwise null metadata is sent.
   */
  private fun getMetadata(json: String?): Map<String, String> {
    if (json == null) return emptyMap()
    return JsonParser.parseString(json).asJsonObject.asMap().map {
      it.key to it.value.asString
    }.toMap()
  }

  /**
   * Auth errors always fail; other errors fall back to the cached interval when polling is
   * enabled, so a cached interval of 60 gives Result.success(60).
   */
  private fun handleException(it: Throwable, cached: SessionInfoModel): Result<Long> {
    return if (it.isAuthException) {
      Result.failure(it)
    } else if (cached.isPollingEnabled) {
      Result.success(cached.pollingInterval)
    } else {
      Result.failure(it)
    }
  }

  /**
   * Вызывается при удачном запросе.
   * @return интервал для следующей проверки.
   */
  private fun handleStatesUpdate(prev: SessionInfoModel, new: SessionInfoModel): Long {
    handleSessionStateUpdateUseCase.invoke(prev, new)
    return new.pollingInterval
  }

  operator fun invoke(metadataJson: String?): Single<Result<Long>> {
    val prev = settingsLogic.sessionInfoCache
    val metadata = if (prev.debugEnabled) getMetadata(metadataJson) else null
    return Observable.zip(
      Observable.just(prev),
      settingsLogic.fetchSessionInfo(metadata),
      { p, n -> Result.success(this.handleStatesUpdate(p, n)) }
    )
      .subscribeOn(backgroundScheduler)
      .single(Result.success(prev.pollingInterval))
      .doOnSuccess { scheduleLogic.fetchData() }
      .onErrorReturn { handleException(it, prev) }
  }
}
