/*
 * Room entity for app_category_info rows keyed by id, each with a title and an order stored in the
 * order_index column.
 */
package to.freedom.android2.domain.model.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_category_info")
data class AppCategoryInfoDto(@PrimaryKey @ColumnInfo(name = "id") val id: Int,
                              @ColumnInfo(name = "title") val title: String,
                              @ColumnInfo(name = "order_index") val order: Int)
