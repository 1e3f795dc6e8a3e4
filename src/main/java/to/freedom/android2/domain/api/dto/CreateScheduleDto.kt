package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Body to create or update a schedule. duration is in seconds; startAt is "now" for an immediate
 * session or a time of day ("HH:mm"). Null fields are left out, so an update keeps them unchanged.
 */
data class CreateScheduleDto(
    val name: String? = null,
    @SerializedName("start_at") val startAt: String? = null,
    val duration: Long,
    @SerializedName("device_ids") val deviceIds: List<Long>? = null,
    @SerializedName("filter_list_ids") val filterListIds: List<Long>,
    @SerializedName("days_of_week") val daysOfWeek: List<Int>? = null
)
