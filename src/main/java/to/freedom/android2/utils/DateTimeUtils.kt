package to.freedom.android2.utils

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import to.freedom.android2.R
import java.util.Locale

object DateTimeUtils {

    private const val PATTERN_24_HOUR = "HH:mm"
    private const val PATTERN_12_HOUR = "hh:mm a"

    /**
     * Formats a time of day with the 24-hour or 12-hour clock, e.g. "14:05" or "02:05 PM"; null
     * when there is no time.
     */
    fun getTimeFormatted(time: LocalTime?, is24HourFormat: Boolean): String? =
        time?.toString(if (is24HourFormat) PATTERN_24_HOUR else PATTERN_12_HOUR, Locale.getDefault())

    /**
     * Uses the time of day in the dateTime's own zone.
     */
    fun getTimeFormatted(dateTime: DateTime?, is24HourFormat: Boolean): String? =
        getTimeFormatted(dateTime?.toLocalTime(), is24HourFormat)

    /**
     * True when both instants fall on the same calendar day in the zone of [first].
     */
    fun isSameDay(first: DateTime, second: DateTime): Boolean =
        first.toLocalDate() == second.withZone(first.zone).toLocalDate()

    /**
     * The full name of the day of week, e.g. "Monday".
     */
    fun formatDayOfWeek(dateTime: DateTime, locale: Locale): String =
        dateTime.dayOfWeek().getAsText(locale)

    /**
     * Today's date at [time] in [zone]. A time that does not exist that day (skipped by a
     * daylight saving change) is moved past the gap instead of throwing.
     */
    fun toDateTimeSafe(time: LocalTime, zone: DateTimeZone): DateTime {
        var localDateTime = LocalDate.now(zone).toLocalDateTime(time)
        // Steps of 30 minutes end on the first half-hour past the gap, e.g. 02:30 in a 02:00 to
        // 03:00 gap becomes 03:00.
        while (zone.isLocalDateTimeGap(localDateTime)) {
            localDateTime = localDateTime.plusMinutes(30)
        }
        return localDateTime.toDateTime(zone)
    }

    /**
     * JvmName avoids a JVM signature clash, since this extension compiles to
     * toDateTimeSafe(LocalTime, DateTimeZone) like the function above.
     */
    @JvmName("toDateTimeSafeOf")
    fun LocalTime.toDateTimeSafe(zone: DateTimeZone): DateTime = toDateTimeSafe(this, zone)

    /**
     * The non-zero days, hours and minutes of [duration] joined by a comma, e.g. "1 hour, 5
     * minutes"; "0 minutes" for a duration under a minute.
     */
    fun toStringWithSeparator(duration: Duration, context: Context): String {
        val resources = context.resources
        // Each unit is the remainder after the larger one, and seconds are dropped. For example,
        // 26 h 5 min 30 s gives 1 day, 2 hours and 5 minutes.
        val days = duration.standardDays.toInt()
        val hours = (duration.standardHours % 24).toInt()
        val minutes = (duration.standardMinutes % 60).toInt()
        val parts = buildList {
            if (days > 0) add(resources.getQuantityString(R.plurals.days, days, days))
            if (hours > 0) add(resources.getQuantityString(R.plurals.hours, hours, hours))
            // isEmpty() adds the minutes when nothing else was added, so the result is never
            // empty.
            if (minutes > 0 || isEmpty()) add(resources.getQuantityString(R.plurals.minutes, minutes, minutes))
        }
        return parts.joinToString(", ")
    }

    /**
     * Start and end formatted with [pattern] and joined by a dash, e.g. "09:00 - 10:30".
     */
    fun toTimePeriod(start: DateTime, end: DateTime, pattern: String): String =
        "${start.toString(pattern, Locale.getDefault())} - ${end.toString(pattern, Locale.getDefault())}"
}
