/*
 * A list footer with a load-more action. A click calls onClickListener, then fades the action out
 * and a progress view in. applyPosition sets the action's text from dataProvider for the bound
 * position.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import to.freedom.android2.R

class FooterViewHolder(view: View,
                       val dataProvider: (position: Int) -> String,
                       onClickListener: () -> Unit) : SimpleRecyclerViewHolder(view) {

    /**
     * Set to true by the first click. Nothing in this class sets it back.
     */
    var isClickedOnce = false

    val progress: View = view.findViewById(R.id.sessionsListFooterProgress)
    val action: TextView = view.findViewById(R.id.sessionsListFooterActionLoadMore)

    init {
        action.setOnClickListener {
            onClickListener()
            updateState(true)
        }
    }

    private fun updateState(state: Boolean) {
        // An unchanged state returns here, so repeat clicks start no new animation.
        if (isClickedOnce == state) return
        isClickedOnce = state
        // The action becomes GONE only after its fade ends, so it stops taking space and clicks.
        // The progress view becomes VISIBLE as its fade-in starts.
        action.animate().alpha(0f).withEndAction {
            action.visibility = View.GONE
        }.start()
        progress.animate().alpha(1f).withStartAction {
            progress.visibility = View.VISIBLE
        }.start()
    }

    override fun applyPosition(position: Int) {
        updateState(isClickedOnce)
        action.text = dataProvider(position)
    }
}
