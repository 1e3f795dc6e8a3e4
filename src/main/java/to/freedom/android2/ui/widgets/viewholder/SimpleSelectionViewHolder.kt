/*
 * Binds a titled row that either reports a single choice or carries an on/off switch. In
 * single-choice mode the switch is hidden and a row tap reports its position. Otherwise a row tap
 * toggles the switch, and the switch's change listener reports the position and new state.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.Switch
import android.widget.TextView
import to.freedom.android2.R

class SimpleSelectionViewHolder(
    view: View,
    isSingleChoice: Boolean,
    val dataProvider: (index: Int) -> Pair<String, Boolean>?,
    onClickListener: ((index: Int) -> Unit)? = null,
    onToggleListener: ((index: Int, isChecked: Boolean) -> Unit)? = null
) : SimpleRecyclerViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.selectionItemTitle)
    private val switch: Switch = view.findViewById(R.id.selectionItemSwitch)

    init {
        if (isSingleChoice) {
            view.setOnClickListener {
                onClickListener?.run {
                    adapterPositionOrNull?.let { adapterPosition: Int ->
                        this(adapterPosition)
                    }
                }
            }
            switch.visibility = View.GONE
        } else {
            view.setOnClickListener {
                switch.toggle()
            }
            switch.setOnCheckedChangeListener { _, isChecked: Boolean ->
                onToggleListener?.run {
                    adapterPositionOrNull?.let { adapterPosition: Int ->
                        this(adapterPosition, isChecked)
                    }
                }
            }
        }
    }

    override fun applyPosition(position: Int) {
        val data: Pair<String, Boolean>? = dataProvider(position)
        title.text = data?.first
        // toggle() goes through the checked-change listener, so in multi-choice mode a bind that
        // changes the switch also calls onToggleListener.
        if (data?.second != switch.isChecked) {
            switch.toggle()
        }
        // The row's selected state follows the data flag, and null data counts as unselected.
        itemView.isSelected = data?.second == true
    }

}
