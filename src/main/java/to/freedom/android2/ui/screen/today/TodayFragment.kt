/*
 * Shows the today list, driven by TodayViewModel. State updates refill the adapter and the refresh
 * spinner, and one-time events open screens, dialogs or permission requests. Taps in the list and
 * pull-to-refresh go back to the model as view actions. While the fragment is resumed, a
 * main-thread handler refreshes the timers of visible active-session rows every 30 seconds.
 * Actions queued by the main screen run on resume.
 */
package to.freedom.android2.ui.screen.today

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.databinding.FragmentTodayBinding
import to.freedom.android2.ui.activity.BaseActivity
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationGuideDialogFragment
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity
import to.freedom.android2.ui.screen.today.TodayViewState.AlertInfo

/**
 * The main screen's first tab: greeting, alerts, running and coming sessions and blog posts.
 */
@AndroidEntryPoint
class TodayFragment : Hilt_TodayFragment(), MainScreenTab {

    companion object {
        const val TAG = "TodayFragment"

        private const val TIMER_PERIOD_MILLIS = 30_000L
        /**
         * The dialog tags let handleViewEvent skip a dialog that is already attached, so repeated
         * alert taps do not stack copies.
         */
        private const val RATE_APP_DIALOG_TAG = "RateAppDialogFragment"
        private const val APPS_MIGRATION_DIALOG_TAG = "AppsMigrationGuideDialogFragment"
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    private val model: TodayViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; state callbacks and timer ticks
     * outside that window do nothing.
     */
    private var binding: FragmentTodayBinding? = null

    /** The error last shown, so that a state repeated after it shows it once. */
    private var shownError: Throwable? = null

    private val timerHandler = Handler(Looper.getMainLooper())
    private val timerTick = object : Runnable {
        override fun run() {
            // Only attached rows are touched, and the safe cast skips holders of other row types.
            binding?.recyclerView?.let { list ->
                list.children.forEach { (list.getChildViewHolder(it) as? TodayListAdapter.ActiveSessionViewHolder)?.updateTimer() }
            }
            // Reposting from inside run() keeps the tick repeating until onPause removes it.
            timerHandler.postDelayed(this, TIMER_PERIOD_MILLIS)
        }
    }

    override var isTabOpened: Boolean = false

    /**
     * Filled by addPendingAction while the tab may not be resumed. Being a HashSet, it runs the
     * actions in no set order and keeps one copy of an action added twice.
     */
    override val viewActions = HashSet<(MainScreenTab) -> Unit>()

    override fun addPendingAction(action: (MainScreenTab) -> Unit) {
        viewActions.add(action)
    }

    override fun getTabTitle(): String = getString(R.string.main_screen_tab_today_title)

    override fun onTabOpened() {
        isTabOpened = true
    }

    override fun onTabClosed() {
        isTabOpened = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FragmentTodayBinding.inflate(inflater, container, false).also { binding = it }.root
        // Only the top padding follows the status bar height, and the insets are returned
        // unconsumed for the children.
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerView.adapter = TodayListAdapter(model::onViewAction)
            swipeToRefresh.setOnRefreshListener { model.onViewAction(TodayViewAction.Refresh) }
        }
        model.observeState(viewLifecycleOwner) { applyViewState(it) }
        model.observeEvent(viewLifecycleOwner) { handleViewEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Pending actions run on each resume and the set is then emptied, so each queued action
        // runs once.
        viewActions.forEach { action -> action(this) }
        viewActions.clear()
        // The first refresh comes one full period, 30 seconds, after resume; onPause stops the
        // loop again.
        timerHandler.postDelayed(timerTick, TIMER_PERIOD_MILLIS)
    }

    override fun onPause() {
        timerHandler.removeCallbacks(timerTick)
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be freed while the fragment lives on, and makes later
        // state updates return early.
        binding = null
        super.onDestroyView()
    }

    private fun applyViewState(state: TodayViewState) {
        val binding = binding ?: return
        (binding.recyclerView.adapter as? TodayListAdapter)?.updateItems(requireContext(), state)
        binding.swipeToRefresh.isRefreshing = state.status == TodayViewState.Status.REFRESHING
        val error = state.exception
        // Compared by identity: the same exception carried by later states is reported once, while
        // a new object is reported even if it is equal.
        if (error != null && error !== shownError) {
            shownError = error
            (activity as? BaseActivity)?.onError(error)
        }
    }

    private fun handleViewEvent(viewEvent: TodayViewEvent) {
        val activity = activity ?: return
        // An event whose handle() gives null does nothing. Otherwise the when maps each action to
        // a screen, tab or dialog and ignores the rest.
        when (val action = viewEvent.handle() ?: return) {
            is TodayViewAction.ActiveSessionClick,
            is TodayViewAction.ScheduledSessionClick -> startActivity(SessionDetailsActivity.createIntent(activity))
            is TodayViewAction.BlogClick -> navigationManager.startBlogPost(activity, action.data.id, action.data.coverUrl)
            TodayViewAction.GuestPass -> navigationManager.startGuestPassScreen(activity)
            TodayViewAction.UpgradeAccount ->
                navigationManager.startUpgradeAccount(activity, FentenoManager.Placement.TODAY_UPGRADE_TO_PREMIUM)
            TodayViewAction.StartSessionClick,
            TodayViewAction.ScheduleSessionClick -> (activity as? MainActivity)?.openTab(MainTab.START_SESSION)
            is TodayViewAction.AlertClick -> when (action.data) {
                AlertInfo.Rating -> if (childFragmentManager.findFragmentByTag(RATE_APP_DIALOG_TAG) == null) {
                    RateAppDialogFragment().show(childFragmentManager, RATE_APP_DIALOG_TAG)
                }
                AlertInfo.AccessibilityHint -> navigationManager.requestPermissionAccessibility(activity, view)
                AlertInfo.AppsInBlocklistMigration -> if (childFragmentManager.findFragmentByTag(APPS_MIGRATION_DIALOG_TAG) == null) {
                    AppsMigrationGuideDialogFragment().show(childFragmentManager, APPS_MIGRATION_DIALOG_TAG)
                }
                AlertInfo.PostNotificationsPermission -> navigationManager.requestPermissionPostNotifications(activity)
            }
            else -> Unit
        }
    }
}
