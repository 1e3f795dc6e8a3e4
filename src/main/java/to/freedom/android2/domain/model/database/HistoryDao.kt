package to.freedom.android2.domain.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import to.freedom.android2.domain.model.dto.AppBlockRecordDto

/**
 * Block history: the app blocks recorded per session (app_block_record).
 */
@Dao
interface HistoryDao {

    /**
     * block_time holds ISO-8601 text, which orders like the times it stands for.
     */
    @Query("DELETE FROM app_block_record WHERE block_time < :before")
    fun deleteRecordsBefore(before: String)

    /**
     * Plain insert; with no conflict strategy given, Room aborts on a key clash.
     */
    @Insert
    fun insertRecord(record: AppBlockRecordDto)

    /** The records from [since] (ISO-8601) on, oldest first. */
    @Query("SELECT * FROM app_block_record WHERE block_time >= :since ORDER BY block_time")
    fun getRecordsSince(since: String): List<AppBlockRecordDto>

    /**
     * Drops the records older than [HISTORY_KEEP_DAYS] days.
     */
    fun cleanupHistory() {
        // The cutoff is written in UTC, so text order matches time order only if block_time is
        // stored in UTC in the same format.
        deleteRecordsBefore(DateTime.now(DateTimeZone.UTC).minusDays(HISTORY_KEEP_DAYS).toString())
    }

    companion object {
        /**
         * Days of block history kept.
         */
        const val HISTORY_KEEP_DAYS = 30
    }
}
