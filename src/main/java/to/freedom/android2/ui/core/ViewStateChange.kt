package to.freedom.android2.ui.core

/**
 * Wrapper for view state changes that contains previous or current state as [T] view state.
 */
data class ViewStateChange<out T>(
    val previous: T? = null,
    val current: T? = null
)
