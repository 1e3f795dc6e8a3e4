/*
 * Writes one database row per blocked app or site, tagged with the session UUID held in AppPrefs
 * and a UTC timestamp, but only while the user's setting allows it. The rows are read back to
 * build a session report and a plain-text block report. onSessionStarted stores a new UUID, so
 * rows written afterwards belong to that session until the next start. onSessionFinished counts
 * that UUID's recent rows for analytics and counts distinct recent session UUIDs for the rating
 * check. Database work runs on the background RxJava 3 scheduler, and the fire-and-forget calls
 * only log their failures.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.api.dto.SessionReportDto
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.database.HistoryDao
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.dto.AppBlockRecordDto
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonBySessionCountUseCase
import to.freedom.android2.utils.LogHelper

/**
 * The local history of blocks (app_block_record), kept per session under the session's UUID and
 * only while the user keeps session history; it also tells the session count that may ask for a
 * rating.
 */
class HistoryLogicImpl(
    private val database: FreedomDatabase,
    private val appPrefs: AppPrefs,
    private val sessionPrefs: SessionPrefs,
    private val remotePrefs: RemotePrefs,
    private val userPrefs: UserPrefs,
    private val analytics: Analytics,
    private val checkRatingReasonBySessionCountUseCase: CheckRatingReasonBySessionCountUseCase
) : HistoryLogic, SimpleLogic() {

    /**
     * The getter calls database.historyDao() on every access instead of holding a DAO of its own.
     */
    private val dao: HistoryDao get() = database.historyDao()

    /**
     * Stored times and the cutoffs built from them are both in UTC, so a record's time and a
     * "since" bound are written in the same zone.
     */
    private fun nowUtc() = DateTime.now(DateTimeZone.UTC)

    override fun onContentBlocked(packageId: String, @NativeApp.Platform type: String) {
        // With history storage off nothing is written, so onSessionFinished later reports zero
        // blocks for this session.
        if (!userPrefs.isSessionHistoryStored) return
        // The UUID is read here on the caller's thread, so the block belongs to the session that
        // was running when it happened, even if the insert runs later.
        val record = AppBlockRecordDto(sessionUuid = appPrefs.sessionUuid, appId = packageId, time = nowUtc().toString())
        // The insert runs off the caller's thread and errors are only logged, so a failed write
        // never reaches the caller.
        Completable
            .fromAction { dao.insertRecord(record) }
            .subscribeOn(backgroundSchedulerRx3)
            .subscribe({}, { LogHelper.w(TAG, "Block of $type $packageId is not recorded", it) })
    }

    /**
     * Emits true once the DAO cleanup returns; an exception from the DAO arrives as an error
     * instead.
     */
    override fun cleanupHistory(): Single<Boolean> =
        Single
            .fromCallable {
                dao.cleanupHistory()
                true
            }
            .subscribeOn(backgroundSchedulerRx3)

    override fun onSessionStarted() {
        // Blocks recorded from now on carry this random UUID until the next session starts.
        appPrefs.sessionUuid = UUID.randomUUID().toString()
    }

    override fun onSessionFinished(startMillis: Long, endMillis: Long) {
        // The UUID is read before the background work, so a session started meanwhile doesn't
        // change which session is reported.
        val sessionUuid = appPrefs.sessionUuid
        Completable
            .fromAction {
                // Only records from the last HISTORY_KEEP_DAYS days are read, so older blocks are
                // not counted.
                val records = dao.getRecordsSince(nowUtc().minusDays(HistoryDao.HISTORY_KEEP_DAYS).toString())
                // Example: rows tagged A, A, B with current session A give a blockCount of 2.
                val blockCount = records.count { it.sessionUuid == sessionUuid }
                analytics.onSessionEnded(SessionReportDto(blockCount, SessionReportDto.Summary(startMillis, endMillis)))
                appPrefs.lastSessionUuid = sessionUuid
                // The current UUID is added before distinct, so it counts even with no rows: rows
                // A, A, B plus current C give 3, and no rows give 1.
                val sessionCount = (records.map { it.sessionUuid } + sessionUuid).distinct().size
                // The use case stores the rating reason the count gives
                checkRatingReasonBySessionCountUseCase.invoke(sessionCount)
            }
            .subscribeOn(backgroundSchedulerRx3)
            .subscribe({}, { LogHelper.w(TAG, "Session $sessionUuid is not reported", it) })
    }

    /**
     * One line of "time appId" per record from the last REPORT_DAYS days, joined by newlines; with
     * no records the result is an empty string.
     */
    override fun getBlockHistoryReport(): rx.Observable<String> =
        rx.Observable
            .fromCallable {
                dao.getRecordsSince(nowUtc().minusDays(REPORT_DAYS).toString())
                    .joinToString(separator = "\n") { "${it.time} ${it.appId}" }
            }
            .handleThreads()

    companion object {
        private const val TAG = "HistoryLogic"
        // The length of the block report window, in days.
        private const val REPORT_DAYS = 7
    }
}
