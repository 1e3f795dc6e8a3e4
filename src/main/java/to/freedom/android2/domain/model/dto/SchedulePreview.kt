/*
 * Describes a schedule summary as one of two sealed variants: a recurring schedule built from
 * weekday indices, or an active one with an end time, devices and blocklists. The companion's
 * constants, limited by an IntDef, label how a recurring schedule repeats.
 */
package to.freedom.android2.domain.model.dto

import androidx.annotation.IntDef
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

sealed class SchedulePreview(
    open val id: Long,
    open val title: String,
    open val startLocalTime: LocalTime = LocalTime.now(),
    open val endLocalTime: LocalTime? = null,
    open val isThisDevice: Boolean = false,
    open val isActive: Boolean = false,
    open val devices: List<String> = emptyList(),
    open val blocklists: List<Pair<Long, String>> = emptyList(),
    open val timeZone: DateTimeZone = DateTimeZone.UTC
) {

    /**
     * Passes no end time, devices or blocklists, so these keep the base defaults of null and empty
     * lists.
     */
    data class ScheduleRecurring(
        override val id: Long,
        override val title: String,
        override val isThisDevice: Boolean,
        override val startLocalTime: LocalTime,
        override val timeZone: DateTimeZone,
        val recurringDays: List<Int> = emptyList()
    ) : SchedulePreview(
        id = id,
        title = title,
        isThisDevice = isThisDevice,
        startLocalTime = startLocalTime,
        timeZone = timeZone,
        isActive = false
    ) {
        // Day indices 0..4 are work days, 5 and 6 the weekend
        @RecurringType
        val recurringType = when {
            isActive -> RECURRING_NONE
            // Branches run in order and the first match wins; an empty list means set for later.
            recurringDays.isEmpty() -> RECURRING_LATER
            // Only the size is checked, so any seven entries count as every day.
            recurringDays.size == 7 -> RECURRING_EVERY_DAY
            // Order is ignored: [6, 5] gives weekends, while [5, 6, 6] falls to custom.
            recurringDays.containsAll(listOf(5, 6)) && recurringDays.size == 2 -> RECURRING_WEEKENDS
            // [0, 1, 2, 3, 5] has five days but falls to custom.
            recurringDays.containsAll(listOf(0, 1, 2, 3, 4)) && recurringDays.size == 5 -> RECURRING_WORK_DAYS
            else -> RECURRING_CUSTOM
        }
    }

    /**
     * Always reports isActive as true and requires an end time.
     */
    data class ScheduleActive(
        override val id: Long,
        override val title: String,
        override val isThisDevice: Boolean,
        override val startLocalTime: LocalTime,
        override val endLocalTime: LocalTime,
        override val devices: List<String>,
        override val blocklists: List<Pair<Long, String>>,
        override val timeZone: DateTimeZone
    ) : SchedulePreview(
        id = id,
        title = title,
        startLocalTime = startLocalTime,
        endLocalTime = endLocalTime,
        isThisDevice = isThisDevice,
        isActive = true,
        devices = devices,
        blocklists = blocklists,
        timeZone = timeZone
    )

    companion object {
        const val RECURRING_NONE = 0
        const val RECURRING_LATER = 1
        const val RECURRING_EVERY_DAY = 4
        const val RECURRING_WEEKENDS = 3
        const val RECURRING_WORK_DAYS = 2
        const val RECURRING_CUSTOM = 5

        /**
         * Source retention lets lint check that an int holds one of these six values; nothing is
         * kept at runtime.
         */
        @Retention(value = AnnotationRetention.SOURCE)
        @IntDef(
            RECURRING_NONE,
            RECURRING_LATER,
            RECURRING_EVERY_DAY,
            RECURRING_WEEKENDS,
            RECURRING_WORK_DAYS,
            RECURRING_CUSTOM
        )
        annotation class RecurringType
    }

    /**
     * Leaves out timeZone and fields a variant adds, such as recurringDays.
     */
    override fun toString(): String =
        "SchedulePreview(" +
            "id=$id, title='$title', startLocalTime=$startLocalTime, " +
            "isThisDevice=$isThisDevice, isActive=$isActive, " +
            "devices=$devices, blocklists=$blocklists" +
            ", endLocalTime=$endLocalTime)"
}
