/*
 * Room DAO over the app_info table that reads rows and replaces the table's contents.
 * refreshAppInfo deletes every row and then inserts the new list inside one transaction, so the
 * table is never seen empty in between.
 */
package to.freedom.android2.domain.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import to.freedom.android2.domain.model.dto.AppInfoDto

@Dao
interface AppInfoDao {
    /**
     * A null id gives package_name = NULL, which matches no row, so the result is null.
     */
    @Query("SELECT * FROM app_info WHERE package_name=:id")
    fun getAppInfo(id: String?): AppInfoDto?

    @Query("SELECT * FROM app_info")
    fun getAllAppInfo(): List<AppInfoDto>

    /**
     * Matches rows whose label, stored in the description column, is the empty string, which is
     * AppInfoDto's default label.
     */
    @Query("SELECT * FROM app_info WHERE app_info.description=''")
    fun getInstalledAppInfo(): List<AppInfoDto>

    @Query("DELETE FROM app_info")
    fun clearAppsInfo()

    /**
     * A row whose package_name already exists is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAppInfoList(appInfoList: List<AppInfoDto>)

    @Transaction
    fun refreshAppInfo(appInfoList: List<AppInfoDto>) {
        clearAppsInfo()
        updateAppInfoList(appInfoList)
    }

    /**
     * description_blocked holds isBlocked as 1 or 0; the result is the labels of blocked rows.
     */
    @Query("SELECT description FROM app_info WHERE description_blocked = 1")
    fun getBlockedAppsLabels(): List<String>
}
