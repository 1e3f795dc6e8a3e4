package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the schedule deletion call: the schedules to remove.
 */
data class DeleteScheduleDto(
    @SerializedName("schedule_ids") val scheduleIds: List<Long>
)
