package to.freedom.android2.ui.widgets.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the focus sounds list: a gap above the first row, and room below the last one so the
 * playback controls over the bottom of the list do not cover it.
 */
class FocusSoundsItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * dp to px, truncated; e.g. at density 2.0, 8 dp gives 16 px and 80 dp gives 160 px.
     */
    private val topPadding = (TOP_PADDING_DP * density).toInt()
    private val bottomPadding = (BOTTOM_PADDING_DP * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = topPadding
        // Compared with state.itemCount, so a single row gets both paddings.
        if (position == state.itemCount - 1) outRect.bottom = bottomPadding
    }

    private companion object {
        const val TOP_PADDING_DP = 8
        const val BOTTOM_PADDING_DP = 80
    }
}
