package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * Time left until [endTime], counted from [now] and split into whole days, hours (0..23) and
 * minutes (0..59). A past end counts as no time left; [endsSoon] is true under one minute.
 */
class TimeLeftCounter(endTime: DateTime, now: DateTime = DateTime.now()) {

    /**
     * Clamped at zero, so a past end gives zero parts, never negative ones. Fixed at construction,
     * so it does not count down.
     */
    private val millisLeft: Long = (endTime.millis - now.millis).coerceAtLeast(0L)

    val days: Int = (millisLeft / DAY_MILLIS).toInt()

    /**
     * Example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute; the extra second is dropped.
     */
    val hours: Int = (millisLeft % DAY_MILLIS / HOUR_MILLIS).toInt()

    val minutes: Int = (millisLeft % HOUR_MILLIS / MINUTE_MILLIS).toInt()

    /**
     * Also true at zero, so a past end counts as ending soon.
     */
    val endsSoon: Boolean = millisLeft < MINUTE_MILLIS

    override fun toString(): String = "TimeLeftCounter(days=$days, hours=$hours, minutes=$minutes)"

    companion object {
        private const val MINUTE_MILLIS = 60_000L
        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private const val DAY_MILLIS = 24 * HOUR_MILLIS
    }
}
