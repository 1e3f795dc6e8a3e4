/*
 * Drives the main screen's today and blocklists tabs and the session details screen through
 * Robolectric against a BackendStub. Each test signs up with its own email and builds its data
 * through the logic objects taken from the graph. It then reads the tab's view-model state or the
 * server to check what the screens did. startSession fills the session model as the start-session
 * tab would and creates the schedule from it, so several tests begin from one running session.
 */
package to.freedom.android2.ui.screen

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import org.joda.time.LocalTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.domain.model.logic.impl.createBlocklist
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.fromGraph
import to.freedom.android2.state
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewAction
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity
import to.freedom.android2.ui.screen.session_details.SessionDetailsFragment
import to.freedom.android2.ui.screen.today.TodayFragment
import to.freedom.android2.ui.screen.today.TodayViewModel

/** The main screen's tabs and the session details screen, signed in, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Taken from the graph on first use, after Robolectric has created the application.
     */
    private val scheduleLogic by lazy { fromGraph<ScheduleLogic>("scheduleLogic") }

    /** A session of [blocklistId] running from now, made as the start-session tab makes it. */
    private fun startSession(name: String, blocklistId: Long): Schedule {
        // Waits for the session model to load, so the update below changes loaded values and not a
        // default model.
        scheduleLogic.sessionModelRx3.await()
        // Sets a session that starts now and lasts 30, with only the given blocklist selected. The
        // start time an hour ahead does not apply to a session of type NOW.
        scheduleLogic.updateSessionModelRx3 { model ->
            model.copy(type = SessionType.NOW.id, length = 30, startTime = LocalTime.now().plusHours(1),
                blocklists = model.blocklists.map { it.copy(selected = it.id == blocklistId) })
        }.await()
        // Creates the schedule on the server under this name and returns it with its server id.
        return scheduleLogic.createSchedule(name).await()
    }

    /**
     * Builds the main screen opened on the given tab, passing it through the intent the app itself
     * uses.
     */
    private fun openMain(tab: MainTab): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, tab)).setup().get()

    @Test
    fun todayTabListsTheRunningSession() {
        signUp("today@example.com")
        val session = startSession("Deep focus", createBlocklist("Work", "news.example").id)

        val tab = openMain(MainTab.TODAY).supportFragmentManager.fragments.filterIsInstance<TodayFragment>().single()

        val model = ViewModelProvider(tab)[TodayViewModel::class.java]
        // A session started now is named by the backend
        assertEquals(listOf(session.id to session.name), awaitState { model.state(tab.viewLifecycleOwner).activeSessions.ifEmpty { null } }.map { it.id to it.title })
    }

    @Test
    fun renamedBlocklistShowsInTheBlocklistsTab() {
        signUp("lists@example.com")
        val list = createBlocklist("Work", "news.example")
        val tab = openMain(MainTab.BLOCKLISTS).supportFragmentManager.fragments.filterIsInstance<BlocklistsFragment>().single()
        val model = ViewModelProvider(tab)[BlocklistsViewModel::class.java]
        // Waits until the tab has loaded the blocklist, so the rename action finds it.
        awaitState { model.state(tab.viewLifecycleOwner).items.isNotEmpty() }

        // The action opens a name prompt, as a row's rename menu does.
        model.onViewAction(BlocklistsViewAction.Rename(list.id))
        val prompt = awaitState { ShadowDialog.getLatestDialog() as AlertDialog? }
        prompt.findViewById<EditText>(R.id.editText)!!.setText("Deep work")
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        awaitState { model.state(tab.viewLifecycleOwner).items.map { it.id to it.name } == listOf(list.id to "Deep work") }
        // The rename reached the server and not only the tab's state.
        assertEquals(listOf("Deep work"), fromGraph<BlocklistsLogic>("blocklistsLogic").getBlocklistsFromServerRx3(true).await().map { it.name })
    }

    @Test
    fun endActionOfTheDetailsEndsTheRunningSession() {
        signUp("end@example.com")
        val session = startSession("Deep focus", createBlocklist("Work", "news.example").id)
        scheduleLogic.selectDraftSchedule(session.id).await() // as the today tab does on a tap
        val screen = Robolectric.buildActivity(SessionDetailsActivity::class.java, Intent(app, SessionDetailsActivity::class.java))
            .setup().get()

        // The button is tapped only once it is shown and enabled, which happens after the selected
        // session has loaded.
        awaitState { screen.findViewById<View>(R.id.end_session_frame).findViewById<View>(R.id.action_button).takeIf { it.isShown && it.isEnabled } }
            .performClick()
        // Confirms the end prompt.
        awaitState { ShadowDialog.getLatestDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitState { screen.isFinishing }

        // Once ended, the session info from the server has no time left and the cache holds no
        // active schedules.
        assertEquals(0L, fromGraph<SessionLogic>("sessionLogic").fetchSessionInfo(null).await().timeLeft)
        assertEquals(emptyList<Schedule>(), scheduleLogic.getActiveSchedulesFromCache().blockingFirst())
    }

    @Test
    fun turnedDetailsScreenKeepsOneDetailsView() {
        signUp("turn@example.com")
        val session = startSession("Deep focus", createBlocklist("Work", "news.example").id)
        scheduleLogic.selectDraftSchedule(session.id).await()
        // The controller is kept so that recreate can rebuild the same activity as after a
        // configuration change.
        val screen = Robolectric.buildActivity(SessionDetailsActivity::class.java, Intent(app, SessionDetailsActivity::class.java)).setup()

        screen.recreate()

        // The recreated activity must hold exactly one details fragment; a restored fragment plus
        // a newly added one would make two.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is SessionDetailsFragment })
    }

    companion object {
        /**
         * One server for the whole class; each test uses its own account.
         */
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
