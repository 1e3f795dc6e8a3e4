package to.freedom.android2.domain.model.dto

import to.freedom.android2.utils.plusWeeks
import to.freedom.android2.utils.withJodaWeekday
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.Seconds

/**
 * While a schedule is activated, its payload (i.e. black list to block) is blocked for a given
 * time interval.
 *
 * A schedule can be <u>recurrent</u>, that means it will repeat every week with potentially
 * different exact time.
 *
 * Every schedule has a time [duration] of its action, however if the [startTime] is set, in
 * recurrent schedule [duration] has no implication to the start date/time, because they is already
 * set via [daysOfWeek], [startTime]
 */
data class Schedule(
    /** Unique id for a current schedule */
    val id: Long,
    /** Display name that is used in the app's UI */
    val name: String,
    /**
     * List of devices this schedule is applied to
     */
    val deviceIds: List<Long>,
    /**
     * A flag that shows if schedule is [deviceIds] includes current device
     */
    val isThisDevice: Boolean,
    val filterListIds: List<Long>,
    /**
     * If TRUE, schedule repeats forever
     *
     * FALSE, schedule is executed only once at first time. In this case,
     * [daysOfWeek] is ignored
     */
    val recurring: Boolean,
    /**
     * Day of week list for all repetitions
     *
     * The rule is applied to a recurrent (see value [recurring]) schedule
     *  @see Calendar.DAY_OF_WEEK
     */
    val daysOfWeek: List<Int> = emptyList(),
    /**
     * Milliseconds count to determine schedule's duration
     *
     * If [startTime] is set, this will determine schedule's end time for every repetition
     */
    val duration: Long,
    /** Time when this schedule was created. */
    val creationDate: DateTime,
    /**
     * For single time schedule determines its start date/time.
     *
     * For recurrent schedule is used to determine first repetition.
     *
     * However, if [startTime] is set, for recurrent schedule it initially also means the first
     * repeat day of this schedule, but this date doesn't matter later.
     */
    val startDateTime: DateTime,
    /**
     * For single time schedule determination its end date/time.
     *
     * For recurrent schedule is used to determine first repeat day/time.
     *
     * ##Note: this is important for old recurring behavior.
     */
    val endDateTime: DateTime,
    val endedUntilDateTime: DateTime? = null,
    /**
     * Should the schedule be always active
     */
    val isAlwaysActive: Boolean,
    /**
     * Specifies the time when schedule is applied.
     */
    @Deprecated("Legacy schedule field")
    val startTime: LocalTime = LocalTime.MIDNIGHT,
    /** User id from server */
    @Deprecated("Legacy schedule field")
    val userId: Long = 0,
    @Deprecated("Legacy schedule field")
    val startAt: String? = null,
    @Deprecated("Legacy schedule field")
    val millisTill: Long = 0,
    @Deprecated("Legacy schedule field")
    val millisLeft: Long? = null
) {
    /**
     * @return The nearest start/end pair for the specified time.
     *
     * For one time schedule it's always the [startDateTime], [endDateTime]. For recurrent schedule,
     * the nearest weekly interval is looked up once [now] is past both [startDateTime] and [endDateTime].
     *
     * NOTE: This is a tricky thing. Seems easier to use [isActive],
     * [getSecondsPassed] instead
     *
     * @param now This externally provided time is not "now"! It means that the result should be
     * current start/end pair, that was found for this time.
     */
    fun getNearestStartEndPair(now: DateTime): Interval {
        // A non-recurring schedule always uses its stored bounds, whatever days it lists.
        return when {
            !recurring -> Interval(startDateTime, endDateTime)
            // Until now passes both stored bounds, the first stored run is still current. The
            // weekly search only starts after it.
            now < startDateTime || now < endDateTime -> Interval(startDateTime, endDateTime)
            else -> getScheduledNearestInterval(
                now.withZone(startDateTime.zone).withTime(startDateTime.toLocalTime()),
                duration, daysOfWeek, now, endedUntilDateTime
            )
        }
    }

    /**
     * @return How much seconds has passed since the last start
     *
     * @param now How much seconds has passed from schedule to specific time
     */
    fun getSecondsPassed(now: DateTime): Long {
        // The result is negative when the nearest run has not started yet. For example, a start 90
        // seconds after now gives -90.
        return Seconds.secondsBetween(getNearestStartEndPair(now).start, now).seconds.toLong()
    }

    fun isActive(now: DateTime): Boolean {
        when {
            // While endedUntilDateTime is in the future, the schedule is off even when
            // isAlwaysActive is set. This check must stay before the always-active one.
            endedUntilDateTime != null && now < endedUntilDateTime -> return false
            isAlwaysActive -> return true
            // A one-time run that had started when it was ended is over (runs starting by ended_till are excluded)
            !recurring && endedUntilDateTime != null && startDateTime <= endedUntilDateTime -> return false
            else -> {
                getNearestStartEndPair(now).apply {
                    // Interval.contains includes the start and excludes the end. A run exactly at
                    // its end instant is therefore inactive.
                    if (isBefore(now) || !contains(now)) {
                        return false
                    }
                }
            }
        }

        return true
    }

    companion object {

        const val SCHEDULE_ALWAYS_ACTIVE_FLAG = "always_active"

        /**
         * @param consecutiveEndAt String value of consecutive obtained from API.
         * @return [DateTime] value parsed from endedUntil string value (Can use in creating [Schedule]).
         */
        fun getConsecutiveEndDateTime(consecutiveEndAt: String?): DateTime? {
            // Both null and the always-active marker mean there is no end, so neither is parsed as
            // a date.
            return if (consecutiveEndAt == null || consecutiveEndAt == SCHEDULE_ALWAYS_ACTIVE_FLAG) {
                null
            } else {
                // DateTime.parse throws on text that is not ISO-8601.
                DateTime.parse(consecutiveEndAt)
            }
        }

        /**
         * Returns a [Interval] for a scheduled plan time.
         *
         * **NOTE:** the returned interval is the important for the rest of [Schedule]
         * computations, that's why it is exposed static here.
         *
         * @param startTime A starting date/time to start from. It is important, however that all
         * details about days of week, exact time should be respected
         * @param durationMillis A schedule's duration (pause time interval)
         * @param days Additional info about days of week (from calendar). They are sorted
         * in ascending order before use
         * @param now The date/time we start searching from
         * @param excludeUntil a [Schedule] field, means: if set, exclude already ended
         * executions in the nearest interval
         */
        fun getScheduledNearestInterval(
            startTime: DateTime,
            durationMillis: Long,
            days: List<Int>?,
            now: DateTime,
            excludeUntil: DateTime? = null
        ): Interval {
            // With no days, the run starts at startTime and lasts durationMillis. For example,
            // 3,600,000 ms gives a one-hour interval.
            if (days.isNullOrEmpty()) {
                // one time schedule
                return Interval(startTime, Period(durationMillis))
            } else {
                // days scheduling
                var scheduledIntervals: List<Interval> = days
                    .sorted()
                    .map { day ->
                        Interval(startTime.withJodaWeekday(day), Period(durationMillis))
                    }

                if (excludeUntil != null) {
                    // Runs that start at or before excludeUntil are pushed a week ahead, so a run
                    // that already ended early is never picked again this week.
                    scheduledIntervals = scheduledIntervals.map { interval ->
                        if (interval.start <= excludeUntil)
                            interval.plusWeeks(1) else interval
                    }.sortedBy { it.startMillis }
                }

                // Lookup order: an interval containing now wins, else the first one starting after
                // now, else the earliest day moved to next week. The list is sorted by start, so the
                // result is the nearest upcoming run.
                return scheduledIntervals
                    .firstOrNull { p -> p.contains(now) } ?: scheduledIntervals
                    .firstOrNull { p -> p.isAfter(now) } ?: scheduledIntervals
                    .first()
                    .plusWeeks(1)
            }
        }

        /**
         * Converts [LocalTime] to [DateTime] considering current schedule states
         *
         * @return Correct [DateTime] object containing correct date and exact time
         */
        fun LocalTime.toDateTimeCorrectedByActiveStatus(
            now: DateTime,
            isActive: Boolean
        ): DateTime {
            // For example, with now at 01:00 and a 23:00 time: if active, the start is yesterday
            // at 23:00. If inactive, a time of 00:30 has already passed, so the end moves to
            // tomorrow at 00:30.
            return now.withTime(this).let {
                when {
                    (isActive && now.isBefore(
                        it
                    )) -> {
                        // start time must be previous day
                        it.minusDays(1)
                    }
                    (!isActive && it.isBefore(
                        now
                    )) -> {
                        // end time must be next day
                        it.plusDays(1)
                    }
                    else -> it
                }
            }
        }
    }
}
