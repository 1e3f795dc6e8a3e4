/*
 * Holds the editable settings of a blocking session: a type id, clock times or a minute length,
 * recurring days, and blocklists and devices that each carry a selected flag. Duration is taken
 * either from the minute count or from the clock span between start and end, depending on the
 * type. The select helpers return new copied lists and leave this model unchanged, so callers must
 * build a new model from the result. Readable summaries, id lists and comparisons all read the
 * selected flags.
 */
package to.freedom.android2.domain.model.entity

import org.joda.time.LocalTime
import org.joda.time.Seconds
import to.freedom.android2.domain.model.enums.SessionType

data class SessionDetailsModel(
    val type: Int = SessionType.NOW.id,
    val name: String = "",
    val startTime: LocalTime? = null,
    val endTime: LocalTime? = null,
    val length: Long = 25L,
    val recurringDays: List<Int> = listOf(),
    val blocklists: List<Blocklist>,
    val devices: List<Device>,

    val deleteAllowed: Boolean = true,
    val isRunning: Boolean = false,
    val isLockedModeActive: Boolean = false
) {
    /**
     * True for every type except RECURRING, so only recurring sessions that have an end time
     * measure duration by clock span.
     */
    val byLength: Boolean = type != SessionType.RECURRING.id

    override fun toString(): String {
        return "StartSessionModel(type=$type," +
                " name='$name'," +
                " startTime=$startTime," +
                " length=$length," +
                " endTime=$endTime," +
                " byLength=$byLength," +
                " recurringDays=${recurringDays.size}," +
                " blocklists=${blocklists.size}," +
                " devices=${devices.size}," +
                " isActive=$isRunning)"
    }

    fun getFormattedStartTime(pattern: String): String = (startTime ?: LocalTime.now()).toString(pattern)

    /**
     * With no start time set, the current time is the base, so its seconds and millis survive and
     * only hour and minute are replaced.
     */
    fun selectStartTime(hours: Int, minutes: Int): LocalTime = (startTime ?: LocalTime.now())
        .withHourOfDay(hours)
        .withMinuteOfHour(minutes)

    fun selectEndTime(hours: Int, minutes: Int): LocalTime = (endTime ?: LocalTime.now())
        .withHourOfDay(hours)
        .withMinuteOfHour(minutes)

    /**
     * Example: start 22:00 and end 01:30 give -73800 seconds; start is not before end, so the
     * result is 86400 - 73800 = 12600. Equal times yield a full day. By length, the default 25
     * gives 1500.
     */
    fun getDurationSeconds(): Long {
        return if (byLength || endTime == null) {
            length * 60
        } else {
            // Zeroing seconds and millis makes the span whole minutes, even when the current time
            // stands in for a missing start.
            val startTime = (startTime ?: LocalTime.now())
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
            val endTime = endTime.withSecondOfMinute(0).withMillisOfSecond(0)
            val seconds = Seconds.secondsBetween(startTime, endTime).seconds.toLong()
            if (startTime.isBefore(endTime)) {
                seconds
            } else {
                // end time in next day
                86400 + seconds
            }
        }
    }

    /**
     * With excludeDefault set, the all-web entry is dropped from the selected ids.
     */
    fun getBlocklistsIds(excludeDefault: Boolean = false): List<Long> {
        return blocklists.filter { it.selected }.filter { !excludeDefault || it.id != BLOCKLIST_ALL_WEB_ID }.map { it.id }
    }

    fun getDeviceIds(): List<Long> {
        return devices.filter { it.selected }.map { it.id }
    }

    fun selectBlocklists(items: List<Long>): List<Blocklist> = blocklists.map {
        it.copy(selected = items.contains(it.id))
    }

    fun selectDevices(items: List<Long>): List<Device> = devices.map {
        it.copy(selected = items.contains(it.id))
    }

    /**
     * Returns empty when nothing is selected; the all-web entry shows the allWeb label instead of
     * its own name.
     */
    fun getBlocklistsReadableValue(empty: String?, allWeb: String): String? = if (blocklists.any { it.selected }) {
        blocklists.filter { it.selected }.joinToString(", ") { if (it.id == BLOCKLIST_ALL_WEB_ID) allWeb else it.name }
    } else {
        empty
    }

    fun containsBlockingEverything() = blocklists.any { it.id == BLOCKLIST_ALL_WEB_ID && it.selected }

    fun getDevicesReadableValue(empty: String?): String? {
        return if (devices.any { it.selected }) {
            devices.filter { it.selected }.joinToString(", ") { it.name }
        } else {
            empty
        }
    }

    /**
     * True when sizes match and each item of list equals, selected flag included, some entry here;
     * order is ignored.
     */
    fun compareBlocklists(list: List<Blocklist>): Boolean = if (list.size == blocklists.size) {
        var isEqual = true
        list.forEach {
            if (!blocklists.contains(it)) {
                isEqual = false
                return@forEach
            }
        }
        isEqual
    } else {
        false
    }

    fun compareDevices(list: List<Device>): Boolean = if (list.size == devices.size) {
        var isEqual = true
        list.forEach {
            if (!devices.contains(it)) {
                isEqual = false
                return@forEach
            }
        }
        isEqual
    } else {
        false
    }

    companion object {
        const val BLOCKLIST_ALL_WEB_ID = 1L
        const val BLOCKLIST_ANDROID_APPS_ID = 2L
    }

    data class Device(val id: Long, val name: String, val selected: Boolean = false, val isCurrent: Boolean = false)

    data class Blocklist(val id: Long, val name: String, val selected: Boolean = false, val legacyId: Long? = null)
}
