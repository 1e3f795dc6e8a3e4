/*
 * Shows a section title that applyPosition fetches from dataProvider for each position, and passes
 * the clicked row's position to an optional click callback.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView

import to.freedom.android2.R

class SimpleSectionViewHolder(
    view: View,
    onClickListener: ((Int) -> Unit)? = null,
    val dataProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    val title: TextView = view.findViewById(R.id.sectionTitle)

    init {
        // When onClickListener is null, no listener is set, so the row ignores taps.
        if (onClickListener != null) {
            view.setOnClickListener { adapterPositionOrNull?.let { onClickListener(it) } }
        }
    }

    override fun applyPosition(position: Int) {
        title.text = dataProvider.invoke(position)
    }
}
