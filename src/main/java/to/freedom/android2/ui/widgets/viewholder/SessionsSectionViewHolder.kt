/*
 * Binds a section title row: each bind shows only the String half of the pair the provider returns
 * for the position; the Long half is not read here.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import kotlin.Pair
import to.freedom.android2.R

class SessionsSectionViewHolder(
    view: View,
    val dataProvider: (position: Int) -> Pair<Long, String>,
) : SimpleRecyclerViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.sessionsSectionTitle)

    override fun applyPosition(position: Int) {
        val data = dataProvider(position)
        title.text = data.second
    }
}
