/*
 * Holds one concluded session as Gson reads it, with @SerializedName mapping snake_case keys onto
 * camelCase properties.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Only note is nullable, and filters and devices hold Long ids, each list paired with a summary
 * string.
 */
data class ConcludedSessionDto(
    val id: Long,
    val name: String,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String,
    @SerializedName("duration")
    val durationSeconds: Int,
    @SerializedName("note")
    val note: String?,
    @SerializedName("filter_list_ids")
    val filters: List<Long>,
    @SerializedName("filter_list_summary")
    val filterSummary: String,
    @SerializedName("device_ids")
    val devices: List<Long>,
    @SerializedName("device_summary")
    val deviceSummary: String,
)
