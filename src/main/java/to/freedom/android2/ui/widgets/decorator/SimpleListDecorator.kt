/*
 * Adds list padding and colored separators to a RecyclerView. getItemOffsets reserves room above
 * the first item, below the last item, and a separatorHeight gap below every other item. onDraw
 * paints a solid strip into that gap, but only when a non-zero height and a color were both given.
 */
package to.freedom.android2.ui.widgets.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SimpleListDecorator(
    private val listTopPadding: Int = 0,
    private val listBottomPadding: Int = 0,
    private val separatorHeight: Int = 0,
    @ColorInt separatorColor: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * When this is null nothing is drawn, but getItemOffsets still reserves the separatorHeight
     * gap as empty space.
     */
    private val separatorDrawable: ColorDrawable? =
        if (separatorHeight != 0 && separatorColor != null) {
            ColorDrawable(separatorColor)
        } else {
            null
        }
    private val bounds: Rect = Rect()

    override fun getItemOffsets(
        rectangle: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 5 items, position 0 gets top padding plus the gap, position 4 gets only bottom
        // padding, and positions 1 to 3 get the gap; a single item takes the first branch and gets
        // no bottom padding.
        when (val adapterPosition: Int = parent.getChildAdapterPosition(view)) {
            0 -> {
                rectangle.top = listTopPadding
                rectangle.bottom = separatorHeight
            }
            (parent.adapter?.itemCount ?: 0) - 1 -> {
                rectangle.bottom = listBottomPadding
            }
            else -> {
                rectangle.bottom = separatorHeight
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (separatorDrawable != null && parent.layoutManager != null) {
            c.save()
            val maxPos: Int = parent.childCount - 1
            // The loop stops before the last attached child, and each strip fills the bottom
            // separatorHeight pixels of the child's decorated rect, shifted by translationY so it
            // follows animations.
            for (i: Int in 0 until maxPos) {
                val child: View = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - separatorHeight
                separatorDrawable.setBounds(0, top, parent.width, bottom)
                separatorDrawable.draw(c)
            }
            c.restore()
        }
    }
}
