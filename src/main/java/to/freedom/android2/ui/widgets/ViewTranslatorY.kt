package to.freedom.android2.ui.widgets

import android.view.View

/**
 * Moves [view] vertically with the scroll, keeping its translation between [minTranslation] and
 * [maxTranslation]; when the scroll ends it slides fully to the end it was last moving toward.
 */
class ViewTranslatorY(
    private val view: View,
    private val minTranslation: Float,
    private val maxTranslation: Float,
    initialTranslation: Float
) {

    /**
     * Sign of the last non-zero dy. A zero dy keeps the previous direction. Before any scroll it
     * is 0, so finishLastAction slides to maxTranslation.
     */
    private var lastDy = 0f

    init {
        view.translationY = initialTranslation.coerceIn(minTranslation, maxTranslation)
    }

    /**
     * Scrolling down (positive [dy]) moves the view up toward [minTranslation], scrolling up moves
     * it back toward [maxTranslation].
     */
    fun addTranslation(dy: Float) {
        if (dy != 0f) lastDy = dy
        // E.g. translation -20 and dy 30 give -50, then clamped to minTranslation.
        view.translationY = (view.translationY - dy).coerceIn(minTranslation, maxTranslation)
    }

    fun cancelTranslation() {
        // Stops a slide started by finishLastAction and leaves the view where it is.
        view.animate().cancel()
    }

    fun finishLastAction() {
        val target = if (lastDy > 0f) minTranslation else maxTranslation
        if (view.translationY != target) {
            view.animate().translationY(target).setDuration(ANIMATION_DURATION).start()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
