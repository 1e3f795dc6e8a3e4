package to.freedom.android2.domain.api.dto

/**
 * Response holding one schedule, returned after it was created, updated or ended.
 */
data class ScheduleResponseDto(
    val schedule: ScheduleDto
)
