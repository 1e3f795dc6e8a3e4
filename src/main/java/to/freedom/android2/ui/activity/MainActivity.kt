/*
 * Keeps the main screen's tab navigation in step around one piece of state, currentTab. openTab
 * shows one container and hides the rest, adds a tab's fragment the first time, syncs the bottom
 * navigation, and tells the screens of the tabs left and entered. Back presses unwind what is
 * shown in the current tab before falling back to TODAY and then leaving. Dialog buttons are
 * routed by request code to the presenter or to the tabs, and logout or lost authentication ends
 * in the login screen with this one finished.
 */
package to.freedom.android2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.databinding.ActivityMainBinding
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.mvp.presenter.MainPresenter
import to.freedom.android2.mvp.view.MainView
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.fragment.FocusSoundsTabFragment
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment
import to.freedom.android2.ui.screen.devices.DevicesFragment
import to.freedom.android2.ui.screen.language.LanguageFragment
import to.freedom.android2.ui.screen.settings.SettingsTabFragment
import to.freedom.android2.ui.screen.start_session.StartSessionTabFragment
import to.freedom.android2.ui.screen.time_zone.TimeZoneFragment
import to.freedom.android2.ui.screen.today.TodayFragment
import to.freedom.android2.utils.openChildFragment
import to.freedom.android2.utils.popFragmentBackstack

/**
 * The main screen: the tabs of [MainTab] on a bottom navigation, each in its own container, with
 * the screens opened over a tab (language, time zone, devices and blocklists to pick) in the
 * same container.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainView, MainPresenter>(),
    MainView,
    StartSessionTabFragment.Callback,
    AlertDialogFragment.AlertDialogListener {

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"
        private const val STATE_TAB = "STATE_TAB"
        /**
         * Request codes handed to the dialogs; the two button handlers tell the dialogs apart by
         * them.
         */
        private const val DIALOG_LOGOUT = 1
        private const val DIALOG_TIME_ZONE_ISSUE = 2
        /**
         * Fragment tags that let a shown dialog be found, so the same dialog is not shown twice.
         */
        private const val TAG_LOGOUT_DIALOG = "LOGOUT"
        private const val TAG_TIME_ZONE_DIALOG = "TIME_ZONE_ISSUE"
        private const val TAG_TIME_ZONE = "TimeZoneFragment"

        /** Opens the main screen on [tab]. */
        fun createIntent(context: Context, tab: MainTab = MainTab.TODAY): Intent =
            Intent(context, MainActivity::class.java).putExtra(EXTRA_TAB, tab.name)

        fun getSettingsIntent(context: Context): Intent = createIntent(context, MainTab.SETTINGS)
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var remotePrefs: RemotePrefs

    @Inject
    lateinit var platformToolsManager: PlatformToolsManager

    private lateinit var binding: ActivityMainBinding

    /**
     * Null only until the first openTab; it picks the container used by back presses and over-tab
     * screens, and it is the value saved.
     */
    private var currentTab: MainTab? = null

    private var platformCheck: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Maps the menu id back to its tab, and picking the tab already shown does nothing.
        // Returning true keeps the item shown as selected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            MainTab.entries.firstOrNull { menuItemOf(it) == item.itemId }?.takeIf { it != currentTab }?.let { openTab(it) }
            true
        }
        // A saved tab wins over the intent's. The saved name was written from a MainTab by
        // onSaveInstanceState, so valueOf finds it. E.g. a screen launched on SETTINGS and then
        // rotated while on BLOCKLISTS reopens BLOCKLISTS, and with neither a saved tab nor a known
        // EXTRA_TAB it opens TODAY.
        val tab = savedInstanceState?.getString(STATE_TAB)?.let { MainTab.valueOf(it) } ?: tabOf(intent)
        openTab(tab ?: MainTab.TODAY)
        // The check runs only on first creation, so a recreation does not repeat it.
        if (savedInstanceState == null) checkPlatformServices()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this one; an intent without a known tab leaves
        // the current tab as it is.
        setIntent(intent)
        tabOf(intent)?.let { openTab(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentTab?.let { outState.putString(STATE_TAB, it.name) }
    }

    private fun tabOf(intent: Intent?): MainTab? =
        intent?.getStringExtra(EXTRA_TAB)?.let { name -> MainTab.entries.firstOrNull { it.name == name } }

    override fun onDestroy() {
        platformCheck?.dispose()
        super.onDestroy()
    }

    private fun checkPlatformServices() {
        // Only a result holding RECOVERABLE leads anywhere. A failed result or any other state is
        // dropped, and a stream error goes to onError.
        platformCheck = platformToolsManager.checkPlatformServicesAvailability()
            .subscribe({ result ->
                if (result.getOrNull() == PlatformToolsManager.ServiceState.RECOVERABLE) {
                    navigationManager.resolvePlatformServiceIssue(this)
                }
            }, { onError(it) })
    }

    //region Tabs

    private fun containerOf(tab: MainTab): View = when (tab) {
        // Each tab keeps its own container, so its fragments and their back stack survive while
        // another tab is shown; switching tabs only changes visibility.
        MainTab.TODAY -> binding.sessions
        MainTab.START_SESSION -> binding.startSession
        MainTab.BLOCKLISTS -> binding.blocklists
        MainTab.FOCUS_SOUNDS -> binding.focusSounds
        MainTab.SETTINGS -> binding.settings
    }

    private fun menuItemOf(tab: MainTab): Int = when (tab) {
        MainTab.TODAY -> R.id.tab_today
        MainTab.START_SESSION -> R.id.tab_start_session
        MainTab.BLOCKLISTS -> R.id.tab_blocklists
        MainTab.FOCUS_SOUNDS -> R.id.tab_focus_sounds
        MainTab.SETTINGS -> R.id.tab_settings
    }

    /**
     * E.g. BLOCKLISTS gives "tab_BLOCKLISTS". The same string tags the tab fragment and is passed
     * to openChildFragment and popFragmentBackstack.
     */
    private fun tagOf(tab: MainTab): String = "tab_" + tab.name

    private fun createTabFragment(tab: MainTab): Fragment = when (tab) {
        MainTab.TODAY -> TodayFragment()
        MainTab.START_SESSION -> StartSessionTabFragment()
        MainTab.BLOCKLISTS -> BlocklistsFragment.getInstance(false, null)
        MainTab.FOCUS_SOUNDS -> FocusSoundsTabFragment()
        MainTab.SETTINGS -> SettingsTabFragment()
    }

    /** The screen shown in [tab]'s container: the one opened over the tab, else the tab itself. */
    private fun screenOf(tab: MainTab): MainScreenTab? =
        supportFragmentManager.findFragmentById(containerOf(tab).id) as? MainScreenTab

    /**
     * Shows [tab], creating its fragment the first time; the tab left is told it is closed.
     */
    fun openTab(tab: MainTab) {
        val previous = currentTab
        // Returns early only when the tab is both current and present. After a recreation
        // currentTab starts as null, so the restored tab passes through and is shown and notified
        // again.
        if (previous == tab && supportFragmentManager.findFragmentByTag(tagOf(tab)) != null) return
        currentTab = tab
        MainTab.entries.forEach { containerOf(it).isVisible = it == tab }
        // The FragmentManager restores tab fragments with their tags after a recreation, so a
        // fragment is added here only for a tab never opened before.
        if (supportFragmentManager.findFragmentByTag(tagOf(tab)) == null) {
            // commitNow adds the fragment at once, so screenOf below finds it for onTabOpened.
            supportFragmentManager.commitNow { add(containerOf(tab).id, createTabFragment(tab), tagOf(tab)) }
        }
        // Set after currentTab, so that the selection listener leaves it be
        binding.bottomNavigation.selectedItemId = menuItemOf(tab)
        // Only a tab different from the new one is told it closed, and only the screen on top of
        // it hears this.
        previous?.takeIf { it != tab }?.let { screenOf(it)?.onTabClosed() }
        screenOf(tab)?.onTabOpened()
        // The tab name is sent in lower case, e.g. "focus_sounds" for FOCUS_SOUNDS.
        analytics.openTab(tab.name.lowercase())
    }

    /**
     * Back is tried in this order: the screen shown may take it, then anything opened over the tab
     * is popped, then a tab other than TODAY gives way to TODAY, and only on TODAY does the
     * default run. E.g. on BLOCKLISTS with a screen over it, three presses pop that screen, show
     * TODAY, then leave, unless a screen takes one of them.
     */
    override fun handleOnBackPressed() {
        val tab = currentTab ?: return super.handleOnBackPressed()
        when {
            screenOf(tab)?.onBackPressed() == true -> Unit
            popFragmentBackstack(tagOf(tab)) -> Unit
            tab != MainTab.TODAY -> openTab(MainTab.TODAY)
            else -> super.handleOnBackPressed()
        }
    }

    /** Opens [factory]'s screen over the current tab, or closes it when [show] is false. */
    private fun toggleOverTab(show: Boolean, childTag: String, factory: () -> Fragment) {
        // Does nothing until a tab is open; the screen always goes into the current tab's
        // container.
        val tab = currentTab ?: return
        if (show) {
            openChildFragment(containerOf(tab).id, tagOf(tab), childTag, factory)
        } else if (supportFragmentManager.findFragmentByTag(childTag) != null) {
            // Closing pops the current tab's back stack only when the child tag is found, so
            // closing a screen that is not open does nothing.
            popFragmentBackstack(tagOf(tab))
        }
    }

    fun toggleLanguageSelection(show: Boolean) =
        toggleOverTab(show, LanguageFragment.TAG) { LanguageFragment.getSelectionInstance() }

    fun toggleTimeZone(show: Boolean) = toggleOverTab(show, TAG_TIME_ZONE) { TimeZoneFragment() }

    /** The devices of the next session, picked over the start session tab. */
    fun openDeviceSelection() = toggleOverTab(true, DevicesFragment.TAG) { DevicesFragment.getInstance(true) }

    /** The blocklists of the next session, picked over the start session tab. */
    fun openBlocklistSelection() =
        toggleOverTab(true, "BlocklistsFragment") { BlocklistsFragment.getInstance(true, null) }

    override fun onTimeZoneChangeClick() = toggleTimeZone(true)

    override fun onOpenBlocklistsTab() = openTab(MainTab.BLOCKLISTS)

    /**
     * Once a session is created the user is taken to TODAY.
     */
    override fun onSessionCreated() = openTab(MainTab.TODAY)

    //endregion

    //region Dialogs

    fun showLogoutDialog() {
        if (supportFragmentManager.findFragmentByTag(TAG_LOGOUT_DIALOG) != null) return
        AlertDialogFragment.AlertDialogBuilder(this)
            .setRequestCode(DIALOG_LOGOUT)
            .setTitle(R.string.dialog_logout_title)
            .setMessage(R.string.dialog_logout_message)
            .setPositiveButtonText(R.string.menu_action_logout)
            .setNegativeButtonText(R.string.common_action_cancel)
            .build()
            .show(supportFragmentManager, TAG_LOGOUT_DIALOG)
    }

    override fun showTimeZoneIssue() {
        // show() commits a fragment transaction, which the FragmentManager rejects after state is
        // saved, so the dialog is skipped then, as it is when already shown. The dialog cannot be
        // cancelled, so one of the two button handlers always runs.
        if (supportFragmentManager.isStateSaved || supportFragmentManager.findFragmentByTag(TAG_TIME_ZONE_DIALOG) != null) return
        AlertDialogFragment.AlertDialogBuilder(this)
            .setRequestCode(DIALOG_TIME_ZONE_ISSUE)
            .setTitle(R.string.dialog_time_zone_issue_title)
            .setMessage(R.string.dialog_time_zone_issue_message)
            .setPositiveButtonText(R.string.common_action_change)
            .setNegativeButtonText(R.string.common_action_cancel_no_thanks)
            .setCancelable(false)
            .build()
            .show(supportFragmentManager, TAG_TIME_ZONE_DIALOG)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        when (requestCode) {
            DIALOG_LOGOUT -> presenter.logout()
            DIALOG_TIME_ZONE_ISSUE -> {
                analytics.onTimeZoneChangedAction(true, false)
                // SETTINGS is opened first because toggleTimeZone puts the time zone screen over
                // whichever tab is current.
                openTab(MainTab.SETTINGS)
                toggleTimeZone(true)
            }
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {
        // Only the time zone dialog acts on its negative button; cancelling logout does nothing.
        if (requestCode == DIALOG_TIME_ZONE_ISSUE) presenter.postponeTimeZoneIssue()
    }

    //endregion

    override fun showUpgradeAccount(placement: FentenoManager.Placement) {
        navigationManager.startUpgradeAccount(this, placement)
    }

    override fun onLogoutSuccess() {
        navigationManager.startLogin(this)
        // finish() removes this screen, so going back from login does not return to it.
        finish()
    }

    override fun onNotAuthenticated() {
        navigationManager.startLogin(this)
        finish()
    }
}
