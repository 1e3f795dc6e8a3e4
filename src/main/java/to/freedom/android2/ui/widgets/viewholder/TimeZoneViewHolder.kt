/*
 * Fills a time zone row: applyPosition takes a TimeZoneDto from dataProvider and puts its name,
 * shortName and isCurrent into the row, and taps send the row's position to onClickListener.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView

import to.freedom.android2.R
import to.freedom.android2.domain.model.dto.TimeZoneDto

class TimeZoneViewHolder(
    view: View,
    onClickListener: (Int) -> Unit,
    val dataProvider: (Int) -> TimeZoneDto
) : SimpleRecyclerViewHolder(view) {

    val title: TextView = view.findViewById(R.id.title)
    val hint: TextView = view.findViewById(R.id.hint)

    init {
        view.setOnClickListener { adapterPositionOrNull?.let { onClickListener(it) } }
    }

    override fun applyPosition(position: Int) {
        dataProvider(position).run {
            // The label makes title mean this holder's TextView, not a same-named member of the
            // TimeZoneDto receiver.
            this@TimeZoneViewHolder.title.text = name
            hint.text = shortName
            itemView.isSelected = isCurrent
        }
    }
}
