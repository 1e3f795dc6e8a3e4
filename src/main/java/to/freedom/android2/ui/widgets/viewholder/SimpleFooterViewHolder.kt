/*
 * Shows a list footer that is either a tappable action or a progress indicator, and cross-fades
 * between the two. init sets the first state without animation, and afterwards updateState
 * animates each switch and records it in isProgress. Tapping the action shows progress at once,
 * and each bind syncs the view with the footer item's isLoading flag.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import to.freedom.android2.R
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel.Item

class SimpleFooterViewHolder(
    view: View,
    isDefaultProgress: Boolean = false,
    actionTitle: String? = null,
    onClickListener: (() -> Unit)? = null,
    val dataProvider: (index: Int) -> Item.Footer
) : SimpleRecyclerViewHolder(view) {

    var isProgress: Boolean = isDefaultProgress
    val progress: View = view.findViewById(R.id.footerProgress)
    val action: TextView = view.findViewById(R.id.footerAction)

    init {
        onClickListener?.let {
            action.setOnClickListener {
                onClickListener()
                updateState(true)
            }
        }
        action.text = actionTitle

        progress.visibility = if (isDefaultProgress) View.VISIBLE else View.GONE
        progress.alpha = if (isDefaultProgress) 1.0f else 0.0f
        action.visibility = if (isDefaultProgress) View.GONE else View.VISIBLE
        action.alpha = if (isDefaultProgress) 0.0f else 1.0f
    }

    private fun updateState(showProgress: Boolean) {
        isProgress = showProgress
        val show: View = if (showProgress) progress else action
        val hide: View = if (showProgress) action else progress
        // The hidden view fades out and turns GONE only when its fade ends, while the shown view
        // turns VISIBLE before it fades in, so both are briefly visible during the swap.
        hide.animate()
            .alpha(0.0f)
            .withEndAction {
                hide.visibility = View.GONE
            }
        show.animate()
            .alpha(1.0f)
            .withStartAction {
                show.visibility = View.VISIBLE
            }
    }

    override fun applyPosition(position: Int) {
        val footer: Item.Footer = dataProvider(position)
        updateState(footer.isLoading)
    }

}
