/*
 * Binds a header row: each bind shows the string the provider returns for the position, and a
 * click anywhere on the row runs the listener, which gets no position.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import to.freedom.android2.R

class SessionsHeaderViewHolder(
    view: View,
    val dataProvider: (position: Int) -> String,
    onClickListener: () -> Unit,
) : SimpleRecyclerViewHolder(view) {

    val text: TextView = view.findViewById(R.id.sessionsListHeaderTitle)

    init {
        view.setOnClickListener { onClickListener() }
    }

    override fun applyPosition(position: Int) {
        val data = dataProvider(position)
        text.text = data
    }
}
