/*
 * Wraps the schedule the server returns after one is created.
 */
package to.freedom.android2.domain.api.dto

data class CreateScheduleResponseDto(
    val schedule: ScheduleDto
)
