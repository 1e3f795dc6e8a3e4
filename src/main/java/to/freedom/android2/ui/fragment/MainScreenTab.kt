package to.freedom.android2.ui.fragment

import java.util.HashSet

@Deprecated("")
interface MainScreenTab {

    /**
     * Actions are held in a HashSet, so the same lambda instance is stored only once.
     */
    val viewActions: HashSet<((MainScreenTab) -> Unit)>

    fun addPendingAction(action: (MainScreenTab) -> Unit)

    fun onTabOpened()

    var isTabOpened: Boolean

    fun onTabClosed()

    /**
     * Defaults to false, and tabs override it when they need back handling.
     */
    fun isBackRequired(): Boolean {
        return false
    }

    fun getTabTitle(): String? {
        return null
    }

    /**
     * When some Tab needs to do it's own work
     * on back pressed, it can handle it and its method will be triggered
     * @return true if Tab have actually handled onBackPressed
     */
    fun onBackPressed(): Boolean {
        // Returning false lets the host carry on with its default back behaviour.
        return false
    }

}
