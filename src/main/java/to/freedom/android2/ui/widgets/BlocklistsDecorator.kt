/*
 * Pads above the first item and below the last one, and gives every other item no offsets.
 */
package to.freedom.android2.ui.widgets

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BlocklistsDecorator(
    private val itemTopPadding: Int,
    private val itemBottomPadding: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(rectangle: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        when (pos) {
            // With one item, position 0 matches this branch first, so it gets top padding only.
            0 -> rectangle.top = itemTopPadding
            (parent.adapter?.itemCount ?: 0) - 1 -> rectangle.bottom = itemBottomPadding
            else -> Unit
        }
    }
}
