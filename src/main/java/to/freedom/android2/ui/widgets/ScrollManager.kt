/*
 * Passes the drag and scroll of a nested scroll view to a single listener. The isScrolling flag
 * pairs each start with exactly one finish per touch gesture. Every change of scroll offset
 * reports its vertical delta, whatever moved the view.
 */
package to.freedom.android2.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A [NestedScrollView] that tells a [ScrollChangedListener] when the user starts and stops
 * dragging it, and by how much it scrolls.
 */
class ScrollManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface ScrollChangedListener {
        fun onScroll(dy: Float)
        fun onScrollStarted()
        fun onScrollFinished()
    }

    private var scrollChangedListener: ScrollChangedListener? = null
    private var isScrolling = false

    fun setScrollChangedListener(listener: ScrollChangedListener?) {
        scrollChangedListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // DOWN or the first MOVE starts a drag; the flag ignores later MOVEs.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (!isScrolling) {
                isScrolling = true
                scrollChangedListener?.onScrollStarted()
            }
            // UP or CANCEL ends the drag once, though the view may still scroll afterwards.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isScrolling) {
                isScrolling = false
                scrollChangedListener?.onScrollFinished()
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // A positive delta means the content scrolled down; for example, t 120 after 100 gives 20.
        scrollChangedListener?.onScroll((t - oldt).toFloat())
    }
}
