package to.freedom.android2.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The ItemDecoration that sets item offsets and keeps the section header sticky at the top of the RecyclerView.
 */
class BlockedAppsDecorator(
    recyclerView: RecyclerView,
    private val columnCount: Int = 1,
    private val categoriesEnabled: Boolean = false,
    private val itemTopPadding: Int,
    private val itemBottomPadding: Int,
    private val itemGridPadding: Int,
    private val listener: StickyHeaderInterface,
    private var autoFadeEnabled: Boolean = true,
    private val header: View,
) : RecyclerView.ItemDecoration() {
    private var currentHeaderIndex: Int? = null
    private var isReversedDirection = false
    private var goingToShow = false
    private val isGrid = columnCount > 1
    private val doublePadding = itemGridPadding * 2

    init {
        if (categoriesEnabled) {
            addScrollListener(recyclerView)
        }
    }

    // Add a scroll listener to the RecyclerView to update header visibility accordingly
    private fun addScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With autoFade disabled the header keeps whatever alpha it last had.
                if (!autoFadeEnabled) return
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> hideHeader()
                    else -> if (!goingToShow) showHeader()
                }
            }
        })
    }


    override fun getItemOffsets(rectangle: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)

        if (isGrid) setGridOffsets(pos, rectangle, parent)
        else setLinearOffsets(pos, rectangle, parent)
    }

    private fun setGridOffsets(pos: Int, rectangle: Rect, parent: RecyclerView) {
        // Positions 0 until columnCount form the first row and get doublePadding on top, so outer
        // edges get twice the gap between items.
        val isFirstRow = pos < columnCount
        // With 10 items and 4 columns, positions 6 to 9 count as last row, since 6 + 4 >= 10; a
        // null adapter makes every item count as last row.
        val isLastRow = pos + columnCount >= (parent.adapter?.itemCount ?: 0)
        val isFirstColumn = pos % columnCount == 0
        // Last column is detected as remainder 3, which matches columnCount of 4; e.g. positions
        // 3, 7, 11 get doublePadding on the right.
        val isLastColumn = pos % columnCount == 3

        rectangle.top = if (isFirstRow) doublePadding else itemGridPadding
        rectangle.bottom = if (isLastRow) doublePadding else itemGridPadding
        rectangle.left = if (isFirstColumn) doublePadding else itemGridPadding
        rectangle.right = if (isLastColumn) doublePadding else itemGridPadding
    }

    private fun setLinearOffsets(pos: Int, rectangle: Rect, parent: RecyclerView) {
        // A single-item list gets only the top padding, because the first branch matches position
        // 0 before the last-item branch.
        when (pos) {
            0 -> rectangle.top = itemTopPadding
            (parent.adapter?.itemCount ?: 0) - 1 -> rectangle.bottom = itemBottomPadding
            else -> Unit
        }
    }

    /**
     * Override onDrawOver to determine which header should be shown at the top of the RecyclerView.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!categoriesEnabled) return

        // The top child is the last child when the direction is reversed, so the header follows
        // the item visually at the top.
        val topChild = parent.getChildAt(
            if (isReversedDirection) parent.childCount - 1 else 0
        ) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        // Children being removed by an animation report NO_POSITION and are skipped.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        updateHeaderForPosition(topChildPosition)

        // Retrieve the child that is in contact with the bottom edge of the header view
        val eventual = getChildInContact(parent, header.bottom)

        // If the child is a header, reposition the current header view based on the child's position
        if (eventual != null) {
            if (listener.isHeader(parent.getChildAdapterPosition(eventual))) {
                // Pushes the sticky header up by the overlap so an incoming section header appears
                // to shove it off screen.
                header.translationY = (eventual.top - header.height).toFloat()
            } else if (header.translationY != 0f) {
                header.translationY = 0f
            }
        }
    }

    // Update the header for the specified position in the RecyclerView.
    private fun updateHeaderForPosition(itemPosition: Int) {
        val headerPosition = listener.getHeaderPositionForItem(itemPosition)
        // Rebinding happens only when the section changes, keeping onDrawOver cheap while
        // scrolling within one section.
        if (headerPosition != RecyclerView.NO_POSITION &&
            (currentHeaderIndex == null || currentHeaderIndex != headerPosition)
        ) {
            listener.bindHeaderData(header, headerPosition)
            currentHeaderIndex = headerPosition
        }
    }

    /**
     * Get the first child view that is in contact with the specified contact point.
     *
     * @param parent the RecyclerView.
     * @param contactPoint the contact point of the child view.
     * @return the child view that is in contact with the contact point, or null if there is none.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Top is inclusive and bottom exclusive, so a point on the boundary between two
            // children matches only the lower one.
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    // Hide the header view with a delay.
    private fun hideHeader() {
        goingToShow = false
        header.animation?.cancel()
        header.animate().apply {
            alpha(0F)
            duration = 150L
            // The 500 ms delay lets the header stay visible briefly after scrolling stops before
            // it fades over 150 ms.
            startDelay = 500L
        }
    }

    // Show the header view with animation.
    private fun showHeader() {
        // Any running hide animation is replaced, so a new scroll cancels a pending fade-out.
        goingToShow = true
        header.animation?.cancel()
        header.animate().apply {
            alpha(1F)
            duration = 50L
            startDelay = 0L
        }
    }

    /**
     * Interface for the sticky header item decoration.
     */
    interface StickyHeaderInterface {
        /**
         * Get the header position for the specified item position.
         * @param itemPosition the position of the item in the adapter.
         * @return the header position of the item.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * Bind data to the specified [header] for the given [headerPosition].
         *
         * @param header The View to which the data will be bound.
         * @param headerPosition The position of the header in the RecyclerView.
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * Check if the item at the specified position is a header.
         */
        fun isHeader(itemPosition: Int): Boolean
    }

}
