package to.freedom.android2.ui.fragment

/**
 * Represents common possible functions that might be used in any tab fragments.
 */
interface BaseTab {

    /**
     * Provide optional tab title if tab needs to contain title.
     *
     * Default value is null.
     */
    val tabTitle: String?
        get() = null

    /**
     * Add [action] to a queue of pending actions to be executed later in a foreground.
     */
    fun addPendingAction(action: (BaseTab) -> Unit)

    /**
     * Called when a tab is selected to be displayed and visible to a user.
     */
    fun onTabOpened()

    /**
     * Called when a tab is unselected and not visible to a user anymore.
     */
    fun onTabClosed()

    /**
     * Indicates whether current tab handled pop backstack by itself and no other action required.
     */
    val isBackRequired: Boolean
        get() = false

    /**
     * Called when current selected tab is requested to handle back pressed action if supports.
     */
    fun onBackPressed(): Boolean
}
