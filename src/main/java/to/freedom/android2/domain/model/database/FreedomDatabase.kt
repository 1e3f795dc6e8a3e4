package to.freedom.android2.domain.model.database

import androidx.room.Database
import androidx.room.RoomDatabase
import to.freedom.android2.domain.model.dto.AppBlockRecordDto
import to.freedom.android2.domain.model.dto.AppCategoryInfoDto
import to.freedom.android2.domain.model.dto.AppInfoDto

/**
 * The app's Room database ("freedomDb"); version 15 is the target of AppModule's last migration.
 */
@Database(
    entities = [AppInfoDto::class, AppCategoryInfoDto::class, AppBlockRecordDto::class],
    version = 15,
    exportSchema = false
)
/**
 * Changing the entities needs a higher version and a matching migration. exportSchema is off, so
 * no schema file is written.
 */
abstract class FreedomDatabase : RoomDatabase() {

    abstract fun appInfoDao(): AppInfoDao

    abstract fun historyDao(): HistoryDao
}
