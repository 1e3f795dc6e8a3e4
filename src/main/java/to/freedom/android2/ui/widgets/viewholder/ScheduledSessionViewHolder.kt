/*
 * Shows one recurring scheduled session in a list row by asking dataProvider for the preview at
 * the bound position and writing its title and a schedule line. The schedule line joins a day
 * label, chosen by recurringType, with the start time formatted for 12- or 24-hour display. Row
 * clicks go to onClickListener with the holder's current position.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import org.joda.time.DateTime
import to.freedom.android2.R
import to.freedom.android2.domain.model.dto.SchedulePreview
import to.freedom.android2.utils.DateTimeUtils

class ScheduledSessionViewHolder(
    view: View,
    onClickListener: (position: Int) -> Unit,
    val dataProvider: (position: Int) -> SchedulePreview,
    val is24HourFormat: Boolean,
) : SimpleRecyclerViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.title)
    private val scheduleInfo: TextView = view.findViewById(R.id.scheduleInfo)

    init {
        // Clicks that arrive while the holder has no position are dropped rather than passed on.
        view.setOnClickListener { onClickListener(adapterPositionOrNull ?: return@setOnClickListener) }
    }

    override fun applyPosition(position: Int) {
        // Previews that are not recurring return here, so both text views keep whatever an earlier
        // binding wrote.
        val data = dataProvider(position) as? SchedulePreview.ScheduleRecurring ?: return
        val context = itemView.context

        title.text = data.title

        // The start time is resolved in the schedule's own time zone and compared with now in that
        // zone, so the device's zone does not matter.
        val isStartLocatTimePassed = DateTimeUtils.toDateTimeSafe(data.startLocalTime, data.timeZone).isBefore(DateTime.now(data.timeZone))
        // Any recurringType outside 1 to 5 returns before scheduleInfo is written. For type 1, the
        // tomorrow label is used once today's start time has passed.
        val startDay = when (data.recurringType) {
            1 -> if (isStartLocatTimePassed) context.getString(R.string.sessions_item_details_start_time_tomorrow_part1) else context.getString(R.string.sessions_item_details_start_time_part1)
            2 -> context.getString(R.string.sessions_item_details_start_time_part1_week_days)
            3 -> context.getString(R.string.sessions_item_details_start_time_part1_weekends)
            4 -> context.getString(R.string.sessions_item_details_start_time_part1_every_day)
            // Each day value is used as an index into the short day names, in ascending order. For
            // example, days [3, 1] become names[1] + " " + names[3]. Every value must be a valid
            // index.
            5 -> context.resources.getStringArray(R.array.recurring_days_short).let { recurringDaysNames ->
                data.recurringDays.sorted().mapIndexed { _, day ->
                    recurringDaysNames[day]
                }.joinToString(" ")
            }
            else -> return
        }

        val startTime = DateTimeUtils.getTimeFormatted(data.startLocalTime, is24HourFormat)
        // If the time cannot be formatted, the day label is shown alone.
        scheduleInfo.text = when {
            startTime != null -> context.getString(R.string.sessions_item_details_start_day_time_template, startDay, startTime)
            else -> startDay
        }
    }
}
