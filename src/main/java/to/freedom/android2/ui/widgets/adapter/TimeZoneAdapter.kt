/*
 * Feeds a RecyclerView with time zones through caller-supplied lambdas for count, section titles,
 * rows and clicks, without holding any list itself. Positions 0 and 2 are section headers, and
 * every other position is a time-zone row. The view type is a layout resource id, and
 * onCreateViewHolder inflates it directly into the matching holder. Binding passes the raw adapter
 * position to the holder, so the providers receive positions that count the header slots.
 */
package to.freedom.android2.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import to.freedom.android2.R
import to.freedom.android2.domain.model.dto.TimeZoneDto
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleSectionViewHolder
import to.freedom.android2.ui.widgets.viewholder.TimeZoneViewHolder

class TimeZoneAdapter(
        val itemCountProvider: () -> Int,
        val sectionTitleProvider: (Int) -> String,
        val timeZoneProvider: (Int) -> TimeZoneDto,
        val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // The type check only tells the two holder kinds apart, because both branches inflate the
        // same id.
        return if (viewType == R.layout.component_list_item_section_compact) {
            SimpleSectionViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    dataProvider = sectionTitleProvider)
        } else {
            TimeZoneViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    onClickListener = onClickListener,
                    dataProvider = timeZoneProvider)
        }
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyPosition(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0, 2 -> R.layout.component_list_item_section_compact
            else -> R.layout.component_list_item_title_with_hint
        }
    }

    override fun getItemCount(): Int {
        // With a provider count of 5 this gives 8 positions: 0 and 2 are headers and the other six
        // are rows.
        return itemCountProvider.invoke() + 3
    }
}
