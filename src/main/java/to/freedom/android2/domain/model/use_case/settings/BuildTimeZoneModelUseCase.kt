/*
 * Builds the model for a time-zone picker: it reads a JSON map from deprecated zone ids to their
 * replacements from an asset, filters the device's zone ids with it, and turns the result into
 * DTOs with GMT offset labels. The stored account zone and the device zone go through the same
 * replacement map before they become the selected and default entries. All DTOs share one
 * timestamp, so offsets are consistent. invoke runs the whole build on the background scheduler
 * and delivers the result on the foreground one.
 */
package to.freedom.android2.domain.model.use_case.settings

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import org.joda.time.DateTime

import to.freedom.android2.android.AssetProvider
import to.freedom.android2.domain.model.dto.TimeZoneDto
import to.freedom.android2.domain.model.entity.TimeZoneModel
import to.freedom.android2.domain.model.preferences.SessionPrefs

class BuildTimeZoneModelUseCase(
    private val assetProvider: AssetProvider,
    private val sessionPrefs: SessionPrefs,
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) {

    /**
     * The offset is read at the given instant, so daylight saving is included. The last field
     * marks the entry as selected when its id equals the already-replaced selected id.
     */
    private fun createTimeZoneDto(timeZone: TimeZone, currentTimeMillis: Long, selectedZoneId: String): TimeZoneDto {
        val offset = timeZone.getOffset(currentTimeMillis)
        return TimeZoneDto(
            timeZone.id,
            timeZone.getDisplayName(Locale.US),
            timeZone.id.replace("_", " "),
            getOffsetString(offset),
            offset,
            timeZone.id == selectedZoneId
        )
    }

    @SuppressLint("DefaultLocale")
    private fun getOffsetString(offset: Int): String {
        val sign = if (offset >= 0) "+" else "-"
        // Converts to whole minutes before taking the sign away. For example, -19800000 ms becomes
        // -330, then 330, which gives 5 hours and 30 minutes and the label "GMT-05:30".
        val offsetMinutes = abs(offset / 60_000)
        val hours = offsetMinutes / 60
        val minutes = offsetMinutes % 60
        return String.format("GMT%s%02d:%02d", sign, hours, minutes)
    }

    private fun buildTimeZoneModel(): TimeZoneModel {
        val json = assetProvider.getAsset(AssetProvider.Asset.DeprecatedTimeZones) as String
        // The !! fails the stream with a NullPointerException if parsing yields null.
        val replacements = Gson().fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type)!!
        // Skips generic GMT/Etc zones and ids with digits, unless they replace a deprecated zone
        val re = Regex("^(GMT|Etc)|\\d")

        // A zone that is the replacement target of a deprecated zone is kept even when the regex
        // would drop it.
        val timeZones = TimeZone
            .getAvailableIDs()
            .asSequence()
            .map { TimeZone.getTimeZone(it) }
            .filter { replacements.values.toSet().contains(it.id) || !it.id.contains(re) }
            .toList()
            .map { it.id }

        // These are deprecated ids that exist on the device but whose replacement does not, so
        // they stay in the list instead of leaving the zone out.
        val keptDeprecatedZones = replacements.entries
            .asSequence()
            .filter { (key, value) -> key in timeZones && value !in timeZones }
            .associate { it.toPair() }

        // Removes deprecated ids except the ones kept above.
        val listedTimeZones = timeZones
            .asSequence()
            .filter { it !in replacements || it in keptDeprecatedZones }
            .map { TimeZone.getTimeZone(it) }
            .toList()
        // Stored and device ids are mapped only where the replacement exists on the device, so a
        // deprecated id keeps its old id where the list keeps the old one.
        val presentReplacements = replacements.filterValues { it in timeZones }
        val selectedZoneId = replaceIfDeprecated(sessionPrefs.getAccountDetails().timeZoneName, presentReplacements)
        val deviceZoneId = replaceIfDeprecated(DateTime.now().zone.id, presentReplacements)
        val currentTimeMillis = System.currentTimeMillis()
        val deviceTimeZone = createTimeZoneDto(TimeZone.getTimeZone(deviceZoneId), currentTimeMillis, selectedZoneId)
        val selectedTimeZone = createTimeZoneDto(TimeZone.getTimeZone(selectedZoneId), currentTimeMillis, selectedZoneId)
        // Drops any entry whose full name starts with "GMT", then sorts by TimeZoneDto's natural
        // order.
        val timeZoneDtos = listedTimeZones.map { createTimeZoneDto(it, currentTimeMillis, selectedZoneId) }
            .filter { !it.fullName.startsWith("GMT") }.sorted().toList()

        return TimeZoneModel(
            defaultTimeZone = deviceTimeZone,
            selectedTimeZone = selectedTimeZone,
            timeZones = timeZoneDtos
        )
    }

    private fun replaceIfDeprecated(zoneId: String, replacements: Map<String, String>): String {
        // Does a single lookup with no chaining, and ids not in the map come back unchanged.
        return replacements[zoneId] ?: zoneId
    }

    /**
     * Emits one model. Any exception thrown while building it reaches the subscriber as onError.
     */
    operator fun invoke(): Observable<TimeZoneModel> {
        return Observable.fromCallable { buildTimeZoneModel() }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
    }
}
