/*
 * Represents each kind of edit to a schedule as its own case, so an edit can be passed as one
 * value, and an exhaustive `when` over the sealed class must cover every case.
 */
package to.freedom.android2.domain.model.entity

import org.joda.time.LocalTime

sealed class ScheduleChange {
    data class Name(val value: String) : ScheduleChange()
    data class StartTime(val value: LocalTime) : ScheduleChange()
    data class EndTime(val value: LocalTime) : ScheduleChange()
    data class Length(val minutes: Long) : ScheduleChange()
    data class Blocklists(val value: List<Long>) : ScheduleChange()
    data class Devices(val value: List<Long>) : ScheduleChange()
    /**
     * The value defaults to null, so a change can be built from the id alone.
     */
    data class SingleBlocklist(val id: Long, val value: Boolean? = null) : ScheduleChange()
    data class SingleDevice(val id: Long, val value: Boolean? = null) : ScheduleChange()
    data class RecurringDays(val value: Set<Int>) : ScheduleChange()
    data class RecurringDay(
        val id: Int,
        val value: Boolean? = null
    ) : ScheduleChange()
}
