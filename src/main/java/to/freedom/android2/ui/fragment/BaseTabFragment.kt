package to.freedom.android2.ui.fragment

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MvpView

/**
 * Base for the main screen's MVP tabs: it tracks whether the tab is open and holds the actions
 * queued for when the fragment is next resumed.
 */
abstract class BaseTabFragment<V : MvpView, P : Presenter<V>> : BaseMvpFragment<V, P>(), MainScreenTab {

    /**
     * A set, so the same lambda instance queued twice runs only once; run order is not kept.
     */
    override val viewActions: HashSet<(MainScreenTab) -> Unit> = HashSet()

    override var isTabOpened: Boolean = false

    override fun addPendingAction(action: (MainScreenTab) -> Unit) {
        viewActions.add(action)
    }

    override fun onTabOpened() {
        isTabOpened = true
    }

    override fun onTabClosed() {
        isTabOpened = false
    }

    /**
     * Runs the actions queued while the fragment was not resumed, once each, then drops them.
     */
    override fun onResume() {
        super.onResume()
        // An action must not queue another one here, since the set is being iterated.
        viewActions.forEach { action -> action(this) }
        viewActions.clear()
    }
}
