package to.freedom.android2.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Inflates [layoutId] with this group as the parent of its layout params, without attaching it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

fun ViewGroup.createView(@LayoutRes layoutId: Int): View = inflate(layoutId)

/**
 * Draws the activity edge to edge: [topView] is padded below the status bar, [bottomView] is kept
 * above the navigation bar and the keyboard, by padding or, with [bottomAsPadding] false, by its
 * bottom margin. [onInsets] gets every insets change.
 */
fun Activity.fitSystemWindows(
    root: View,
    topView: View?,
    bottomView: View?,
    bottomAsPadding: Boolean = true,
    onInsets: ((WindowInsetsCompat) -> Unit)? = null
) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // The original padding and margin are read once, before any insets, so each pass adds to them
    // rather than to the last pass. For example, 16 px plus a 24 px bar stays at 40 px on every
    // pass.
    val topPadding = topView?.paddingTop ?: 0
    val bottomPadding = bottomView?.paddingBottom ?: 0
    val bottomMargin = (bottomView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        topView?.updatePadding(top = topPadding + bars.top)
        if (bottomView != null) {
            if (bottomAsPadding) {
                bottomView.updatePadding(bottom = bottomPadding + bars.bottom)
            } else if (bottomView.layoutParams is ViewGroup.MarginLayoutParams) {
                bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.bottomMargin = bottomMargin + bars.bottom }
            }
        }
        onInsets?.invoke(insets)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
    // Requests a pass now, so the padding applies before any later insets change.
    ViewCompat.requestApplyInsets(root)
}

/**
 * Keeps the content of an edge-to-edge bottom sheet above the navigation bar.
 */
fun View.supportBottomSheetEdgeToEdge(): View {
    // Read once, so repeated passes do not stack the inset.
    val bottomPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(bottom = bottomPadding + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
    return this
}
