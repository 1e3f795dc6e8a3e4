/*
 * Room entity for app_block_record rows that tie an app id and a block time to a session uuid; id
 * stays null until Room assigns one on insert.
 */
package to.freedom.android2.domain.model.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_block_record")
class AppBlockRecordDto(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(name = "session_uuid") val sessionUuid: String,
    @ColumnInfo(name = "app_id") val appId: String,
    @ColumnInfo(name = "block_time") val time: String
)
