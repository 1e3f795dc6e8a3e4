/*
 * Room entity for the app_info table, keyed by package name, that AppInfoDao reads and replaces.
 * Some properties map to columns with other names: label is stored as description and isBlocked as
 * description_blocked, which are the columns AppInfoDao's queries filter on.
 */
package to.freedom.android2.domain.model.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_info")
data class AppInfoDto(
        @PrimaryKey @ColumnInfo(name = "package_name")                 val packageName: String,
        @ColumnInfo(name = "description")       val label: String = "",
        @ColumnInfo(name = "category")          val category: Int = -1,
        @ColumnInfo(name = "iconUri")           val iconUri: String? = null,
        @ColumnInfo(name = "description_blocked")           val isBlocked: Boolean = false,
        @ColumnInfo(name = "installer")         val installer: String? = null,
        @ColumnInfo(name = "updatedAt")         val updatedAt: Long = 0
)
