package to.freedom.android2.domain.api.dto

/**
 * Response of the schedules call.
 */
data class ScheduleListResponseDto(
    val schedules: List<ScheduleDto>
)
