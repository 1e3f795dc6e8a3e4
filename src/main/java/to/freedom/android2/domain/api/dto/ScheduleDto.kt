package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A schedule as the server sends it. duration is in seconds and all times are ISO-8601 strings;
 * consecutiveEndAt may hold "always_active" instead of a time.
 */
data class ScheduleDto(
    val id: Long,
    val name: String,
    @SerializedName("device_ids") val deviceIds: List<Long>,
    @SerializedName("filter_list_ids") val filterListIds: List<Long>,
    val recurring: Boolean,
    @SerializedName("days_of_week") val daysOfWeek: List<Int>?,
    val duration: Int,
    @SerializedName("created_at") val creationDate: String,
    @SerializedName("active_session_started_at") val activeSessionStartedAt: String?,
    @SerializedName("consecutive_start_at") val consecutiveStartAt: String?,
    @SerializedName("consecutive_end_at") val consecutiveEndAt: String?,
    @SerializedName("ended_till") val endedTill: String?
)
