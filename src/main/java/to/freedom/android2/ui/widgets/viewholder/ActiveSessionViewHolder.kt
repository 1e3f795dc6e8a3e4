/*
 * Binds one active schedule session row, showing its title, the time left until it ends, and its
 * device and blocklist names, all read through dataProvider. applyPosition turns the schedule's
 * end local time into an absolute endTime and then calls updateTimer. updateTimer can also be
 * called again on its own to refresh the remaining-time text without rebinding. A click reports
 * the holder's current adapter position and does nothing when that position is null.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import org.joda.time.DateTime
import org.joda.time.LocalTime
import to.freedom.android2.R
import to.freedom.android2.domain.model.dto.SchedulePreview
import to.freedom.android2.domain.model.dto.TimeLeftCounter
import to.freedom.android2.utils.DateTimeUtils.toDateTimeSafe

class ActiveSessionViewHolder(view: View,
                              onClickListener: (Int) -> Unit,
                              val dataProvider: (position: Int) -> SchedulePreview?) : SimpleRecyclerViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.title)
    private val timeLeft: TextView = view.findViewById(R.id.timeLeft)
    private val devicesInfo: TextView= view.findViewById(R.id.devicesList)
    private val blocklistInfo: TextView = view.findViewById(R.id.blocklistList)
    /**
     * Starts at the current time, so updateTimer before applyPosition shows the ends-soon text.
     */
    var endTime: DateTime = DateTime.now()

    init {
        view.setOnClickListener {
            adapterPositionOrNull?.let { onClickListener(it) }
        }
    }

    override fun applyPosition(position: Int) {
        // A null schedule returns early, so the views keep whatever this holder showed before.
        val schedule = dataProvider(position) ?: return
        val context = itemView.context

        title.text = schedule.title
        // An end time that is not after the current time refers to the next day
        val endTimeDateTime = schedule.endLocalTime?.let {
            // Example: an end of 08:00 with the zone's current time at 22:00 gives tomorrow at
            // 08:00, while 23:00 stays today. An end equal to now also moves to the next day. If
            // either value is null, binding stops after the title.
            it.toDateTimeSafe(schedule.timeZone)?.plusDays(
                    if (schedule.endLocalTime?.isAfter(LocalTime.now(schedule.timeZone)) == false) 1 else 0)
        } ?: return
        endTime = endTimeDateTime
        devicesInfo.text = context.getString(R.string.sessions_item_details_devices_info_template,
                schedule.devices.joinToString(", "))
        blocklistInfo.text = context.getString(R.string.sessions_item_details_blocklists_template,
                schedule.blocklists.joinToString(", ") {
                    // Entries whose first value is 2L or 1L show fixed string resources in place
                    // of the name stored in second.
                    when {
                        it.first == 2L -> context.getString(R.string.common_block_android_apps)
                        it.first == 1L -> context.getString(R.string.common_block_all_web_sites)
                        else -> it.second
                    }
                })
        updateTimer()
    }

    fun updateTimer() {
        val timer = TimeLeftCounter(endTime)
        // Example: 0 h 0 min shows the ends-soon text, 0 h 45 min shows minutes only, 2 h 0 min
        // shows hours only, and 1 h 5 min shows both. getQuantityString picks the plural form for
        // the current locale.
        val timeLeftText = if (timer.minutes < 1 && timer.hours == 0) {
            itemView.context.getString(R.string.session_active_session_timer_ends_soon_title)
        } else {
            var minutes = ""
            var hours = ""
            if (timer.minutes > 0) {
                minutes = itemView.context.resources.getQuantityString(R.plurals.minutes, timer.minutes,
                        timer.minutes)
            }
            if (timer.hours > 0) hours = itemView.context.resources
                    .getQuantityString(R.plurals.hours, timer.hours, timer.hours)
            if (hours.isNotEmpty()) if (minutes.isEmpty()) hours else "$hours $minutes" else minutes
        }
        timeLeft.text = timeLeftText
    }
}
