/*
 * Models a session a user is about to start: its timing, its blocklist and device choices and how
 * these are shown. Each blocklist and device carries its own selected flag. The ID getters and the
 * comma-joined labels are built only from selected items. The select methods return new lists or
 * times instead of changing the model, so the caller must copy the model with the result. Duration
 * and time labels depend on the type constant, with recurring sessions measured by start and end
 * times.
 */
package to.freedom.android2.domain.model.entity

import androidx.annotation.IntDef
import org.joda.time.LocalTime
import org.joda.time.Seconds
import to.freedom.android2.utils.DateTimeUtils

/**
 * According to [type] the session can have a start time (see [startTime]), a recurrence (see [recurringDays])
 * and a duration by [length] or by [endTime] (see [byLength]).
 *
 * [getDurationSeconds] uses [length] unless the session is recurring; then it uses the period between [startTime]
 * (or now, if it is null) and [endTime], wrapping to the next day when [endTime] is not after the start.
 */
data class StartSessionModel(
    @Type val type: Int = TYPE_NOW,
    val name: String = "",
    val startTime: LocalTime? = null,
    val endTime: LocalTime? = null,
    val length: Long = 25L,
    val recurringDays: List<Int> = emptyList(),
    val blocklists: List<Blocklist>,
    val devices: List<Device>,
    val deleteAllowed: Boolean = true,
    val isRunning: Boolean = false
) {

    data class Blocklist(val id: Long, val name: String, val selected: Boolean = false, val legacyId: Long? = null)

    data class Device(val id: Long, val name: String, val selected: Boolean = false, val isCurrent: Boolean = false)

    /**
     * Checks if the session is calculated by length or not (by end time)
     */
    val byLength: Boolean = type != TYPE_RECURRING

    /**
     * Lists match when their sizes are equal and every entry of the given list is found here by
     * data-class equality, so the selected flags must match too.
     */
    fun compareBlocklists(list: List<Blocklist>): Boolean = list.size == blocklists.size && (list.isEmpty() || list.all { blocklists.contains(it) })

    fun compareDevices(list: List<Device>): Boolean = list.size == devices.size && (list.isEmpty() || list.all { devices.contains(it) })

    /**
     * Returns true if the session contains the selected All Web blocklist.
     */
    fun containsBlockingEverything(): Boolean = blocklists.any { it.id == BLOCKLIST_ALL_WEB_ID && it.selected }

    /**
     * excludeDefault removes only the All Web entry (id 1); the Android apps entry (id 2) stays if
     * selected.
     */
    fun getBlocklistsIds(excludeDefault: Boolean = false): List<Long> = blocklists.filter { it.selected && (!excludeDefault || it.id != BLOCKLIST_ALL_WEB_ID) }.map { it.id }

    /**
     * When nothing is selected, the given empty value is returned unchanged, which may be null.
     * Otherwise the All Web entry is shown with the allWeb label instead of its name.
     */
    fun getBlocklistsReadableValue(empty: String?, allWeb: String): String? =
        if (blocklists.any { it.selected })
            blocklists
                .filter { it.selected }
                .joinToString(separator = ", ") { if (it.id == BLOCKLIST_ALL_WEB_ID) allWeb else it.name }
        else
            empty

    fun getDeviceIds(): List<Long> = devices.filter { it.selected }.map { it.id }

    fun getDevicesReadableValue(empty: String?): String? =
        if (devices.any { it.selected })
            devices
                .filter { it.selected }
                .joinToString(separator = ", ") { it.name }
        else
            empty

    /**
     * Seconds and millis are dropped from both times before subtracting. For example, a start of
     * 22:30:45 and an end of 06:15 give 06:15 minus 22:30, which is -58500. Since the start is not
     * before the end, 86400 is added, giving 27900 seconds (7h45m). Equal times give a full day.
     */
    fun getDurationSeconds(): Long {
        if (byLength)
            // length is in minutes, so the default 25 becomes 1500 seconds.
            return length * 60L
        else if (endTime != null) {
            val startWithoutSeconds = (startTime ?: LocalTime.now()).withSecondOfMinute(0).withMillisOfSecond(0)
            val endWithoutSeconds = endTime.withSecondOfMinute(0).withMillisOfSecond(0)
            var seconds = (Seconds.secondsBetween(startWithoutSeconds, endWithoutSeconds).seconds).toLong()
            seconds += if (startWithoutSeconds.isBefore(endWithoutSeconds)) 0 else 86400
            return seconds
        }

        // A recurring session without an end time also falls back to length.
        return length * 60
    }

    fun getFormattedStartTime(pattern: String): String = (startTime ?: LocalTime.now()).toString(pattern)

    /**
     * Zero-pads each part to two digits, so 125 minutes gives "02:05". Hours above 99 keep all
     * their digits.
     */
    fun getLengthReadableValue(): String {
        val hours = length / 60
        val hoursString = if (hours > 9) hours.toString() else ("0" + hours)
        val minutes = length % 60
        val minutesString = if (minutes > 9) minutes.toString() else ("0" + minutes)

        return "$hoursString:$minutesString"
    }

    /**
     * A later session whose start is not after now gets the tomorrow prefix. A recurring session
     * never does, and a null formatted time is returned as is.
     */
    fun getStartTimeReadableValue(nowTitle: String, tomorrowTemplate: String, now: LocalTime, selectTitle: String, is24Hour: Boolean): String? =
        when (type) {
            TYPE_NOW -> nowTitle
            else -> when {
                startTime == null -> selectTitle
                else -> DateTimeUtils.getTimeFormatted(startTime, is24Hour).let {
                    if (startTime.isAfter(now) || it == null)
                        it
                    else if (type == TYPE_RECURRING)
                        it
                    else
                        tomorrowTemplate + " " + it
                }
            }
        }

    fun selectBlocklists(items: List<Long>): List<Blocklist> = blocklists.map { it.copy(selected = items.contains(it.id)) }

    fun selectDevices(items: List<Long>): List<Device> = devices.map { it.copy(selected = items.contains(it.id)) }

    fun getEndTimeReadableValue(is24Hour: Boolean): String? = endTime?.let { DateTimeUtils.getTimeFormatted(endTime, is24Hour) }

    /**
     * Seconds and millis come from the existing end time, or from the current time if there is
     * none.
     */
    fun selectEndTime(hours: Int, minutes: Int): LocalTime = (endTime ?: LocalTime.now()).withHourOfDay(hours).withMinuteOfHour(minutes)

    fun selectStartTime(hours: Int, minutes: Int): LocalTime = (startTime ?: LocalTime.now()).withHourOfDay(hours).withMinuteOfHour(minutes)

    /**
     * Prints only the sizes of the lists, and reports isRunning under the name isActive.
     */
    override fun toString(): String =
        "StartSessionModel(type=$type, name='$name', startTime=$startTime, length=$length, endTime=$endTime, " +
            "byLength=$byLength, recurringDays=${recurringDays.size}, blocklists=${blocklists.size}, " +
            "devices=${devices.size}, isActive=$isRunning)"

    companion object {
        const val BLOCKLIST_ALL_WEB_ID = 1L
        const val BLOCKLIST_ANDROID_APPS_ID = 2L
        const val TIME_NOW = "now"
        const val TYPE_LATER = 1
        const val TYPE_NOW = 0
        const val TYPE_RECURRING = 2

        /**
         * SOURCE retention means only lint checks the allowed values; nothing checks them at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(TYPE_NOW, TYPE_LATER, TYPE_RECURRING)
        annotation class Type
    }
}
