/*
 * Holds an editable copy of a schedule: a Schedule is turned into ScheduleProperties kept as the
 * baseline, and edits replace changedProperties. The change flags compare the two property sets
 * field by field, and hasChanges combines them.
 */
package to.freedom.android2.domain.model.entity

import org.joda.time.LocalTime
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.enums.SessionType

/**
 * changedProperties defaults to sourceProperties, so a new draft reports no changes until a copy
 * replaces changedProperties.
 */
data class DraftSchedule(
    val source: Schedule? = null,
    val sourceProperties: ScheduleProperties = ScheduleProperties(),
    val changedProperties: ScheduleProperties = sourceProperties
) {

    val sourceId: Long?
        get() = source?.id

    val blocklistsChanged: Boolean
        get() = sourceProperties.blocklists != changedProperties.blocklists

    val devicesChanged: Boolean
        get() = sourceProperties.devices != changedProperties.devices

    val timeChanged: Boolean
        get() = sourceProperties.startAt != changedProperties.startAt ||
            sourceProperties.minutesLength != changedProperties.minutesLength ||
            sourceProperties.endAt != changedProperties.endAt

    /**
     * Size plus containsAll amounts to set equality, so {1,2} against {2,1} counts as unchanged.
     */
    val recurringDaysChanged: Boolean
        get() = sourceProperties.recurringDays.size != changedProperties.recurringDays.size ||
            !sourceProperties.recurringDays.containsAll(changedProperties.recurringDays)

    /**
     * The type field is not compared, so a draft whose only edit is its type reports no changes.
     */
    val hasChanges: Boolean
        get() = changedProperties.name != sourceProperties.name ||
            blocklistsChanged ||
            devicesChanged ||
            timeChanged ||
            recurringDaysChanged

    data class ScheduleProperties(
        val name: String = "",
        val type: SessionType = SessionType.NOW,
        val blocklists: List<Long> = listOf(),
        val devices: List<Long> = listOf(),
        val recurringDays: Set<Int> = setOf(),
        val startAt: LocalTime? = null,
        val endAt: LocalTime? = null,
        val minutesLength: Long = 0
    )
}

fun Schedule.asDraft(): DraftSchedule {
    val properties = toProperties()
    return DraftSchedule(this, properties)
}

fun Schedule.toProperties(): DraftSchedule.ScheduleProperties {
    // minutesLength treats duration as milliseconds and truncates: 5,400,000 gives 90 and 90,500
    // gives 1.
    return DraftSchedule.ScheduleProperties(
        name = name,
        type = when {
            // Recurring days take priority, so a schedule with days and a future start is
            // RECURRING, not START_LATER.
            daysOfWeek.isNotEmpty() -> SessionType.RECURRING
            startDateTime.isAfterNow -> SessionType.START_LATER
            else -> SessionType.NOW
        },
        blocklists = filterListIds,
        devices = deviceIds,
        recurringDays = daysOfWeek.toSet(),
        startAt = startDateTime.toLocalTime(),
        endAt = endDateTime.toLocalTime(),
        minutesLength = duration / 60_000
    )
}
