package to.freedom.android2.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Interval

/**
 * Moves the date to [day] of the same week, keeping the time. Days are counted from 0 for Monday
 * to 6 for Sunday, as the app's recurring days are.
 */
fun DateTime.withJodaWeekday(day: Int): DateTime = withDayOfWeek(DateTimeConstants.MONDAY + day)

/**
 * Both ends move by whole weeks in local time, so each keeps its time of day.
 */
fun Interval.plusWeeks(weeks: Int): Interval = Interval(start.plusWeeks(weeks), end.plusWeeks(weeks))

/**
 * Parses an ISO-8601 date-time; null for no text or text that is not a date-time.
 */
fun String?.toDateTime(): DateTime? =
    if (this.isNullOrBlank()) null else try {
        DateTime.parse(this)
    } catch (e: IllegalArgumentException) {
        // DateTime.parse throws IllegalArgumentException on malformed text, and that becomes null
        // here.
        null
    }
