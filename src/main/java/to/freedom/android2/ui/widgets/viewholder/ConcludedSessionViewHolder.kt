/*
 * Binds a row for a finished session: applyPosition reads the session from dataProvider and fills
 * its name, device and blocklist summaries, total length and start-to-end time range. The time
 * pattern is fixed at construction from is24HourFormat. A click listener is attached only when
 * onClickListener is given.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import org.joda.time.Duration
import to.freedom.android2.R
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel.Item
import to.freedom.android2.utils.DateTimeUtils

class ConcludedSessionViewHolder(
    view: View,
    val dataProvider: (index: Int) -> Item.Session,
    onClickListener: ((index: Int) -> Unit)? = null,
    is24HourFormat: Boolean = false
) : SimpleRecyclerViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.concludedSessionTitle)
    private val duration: TextView = view.findViewById(R.id.concludedSessionDuration)
    private val devices: TextView = view.findViewById(R.id.concludedSessionDevices)
    private val blocklists: TextView = view.findViewById(R.id.concludedSessionBlocklists)
    private val timePeriod: TextView = view.findViewById(R.id.concludedSessionTimePeriod)
    /**
     * For example, 14:05 shows as 14:05 in 24-hour mode, or as 02:05 PM in an English locale
     * otherwise.
     */
    private val pattern: String = if (is24HourFormat) "HH:mm" else "hh:mm a"

    init {
        onClickListener?.let {
            view.setOnClickListener {
                onClickListener(adapterPosition)
            }
        }
    }

    override fun applyPosition(position: Int) {
        val session = dataProvider(position)
        val context = itemView.context
        title.text = session.name
        devices.text = context.getString(
            R.string.sessions_item_details_devices_info_template,
            session.devices
        )
        blocklists.text = context.getString(
            R.string.sessions_item_details_blocklists_template,
            session.filters
        )
        // The Joda Duration spans startDate to endDate, so a session from 10:00 to 11:30 yields 90
        // minutes for DateTimeUtils to format.
        val period = Duration(session.startDate, session.endDate)
        duration.text = DateTimeUtils.toStringWithSeparator(period, context)
        timePeriod.text = DateTimeUtils.toTimePeriod(
            session.startDate,
            session.endDate,
            pattern
        )
    }

}
