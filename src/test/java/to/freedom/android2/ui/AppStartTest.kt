/*
 * Drives the launch screens through Robolectric against a BackendStub: the splash routing, sign-up
 * through the hello screen, the onboarding paywall, and starting a session from the main screen.
 * Robolectric does not start activities itself. nextScreen reads the intent an activity asked to
 * start, and open builds that activity from it, so each step hands its intent on to the next. Most
 * checks wait for state, because the screens load their data asynchronously.
 */
package to.freedom.android2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.logic.impl.createBlocklist
import to.freedom.android2.domain.model.logic.impl.graphEndpoint
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.rows
import to.freedom.android2.signUpThroughHello
import to.freedom.android2.state
import to.freedom.android2.ui.activity.BlocklistDetailsActivity
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.SplashActivity
import to.freedom.android2.ui.activity.UpgradeAccountActivity
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment
import to.freedom.android2.ui.screen.hello.HelloActivity
import to.freedom.android2.ui.screen.today.TodayFragment
import to.freedom.android2.ui.screen.today.TodayViewModel

/** The launch routing and the sign-up screens, as a user meets them, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Creates, starts and resumes the activity, passing the intent it was asked to start with.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Takes the next intent recorded by the shadow application, or null when no activity was
     * started.
     */
    private fun nextScreen(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun freshStartOpensHelloWithTheProcessLifecycleStarted() {
        // The system creates the manifest's providers as the process starts; Robolectric leaves that out
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // On a fresh start with nobody signed in, the splash screen routes to hello.
        assertEquals(HelloActivity::class.java.name, awaitState { nextScreen() }.component?.className)

        awaitState { ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        // AppLifecycleListener.onStart read the permissions again and kept their state
        awaitState {
            app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .contains(AppPrefs.Pref.PREF_PERMISSION_STATE_ACCESSIBILITY.key)
        }
        // The process lifecycle outlives this test's app: leave the app in the background again
        splash.pause().stop().destroy()
        // Runs the main looper ahead by a second so the stop and destroy callbacks finish before
        // the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun signedUpUserStartsASessionThatTheTodayTabLists() {
        val hello = signUpThroughHello("jane@example.com")
        // A new account is sent to the onboarding paywall first.
        val onboarding = awaitState { nextScreen() }
        assertEquals(UpgradeAccountActivity::class.java.name, onboarding.component?.className)
        val paywall = open(UpgradeAccountActivity::class.java, onboarding)
        paywall.findViewById<View>(R.id.action_close).performClick()
        // Hands the paywall's result back to hello, as the system would after the paywall closes;
        // hello then routes on to splash.
        shadowOf(hello).receiveResult(onboarding, shadowOf(paywall).resultCode, null)

        val splash = awaitState { nextScreen() }
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        open(SplashActivity::class.java, splash)
        val main = awaitState { nextScreen() }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val activity = open(MainActivity::class.java, main)
        awaitState { activity.findViewById<View>(R.id.sessions)?.isShown }
        val today = activity.supportFragmentManager.fragments.filterIsInstance<TodayFragment>().single()

        // Made after the launch loaded the session template, as on the blocklists tab
        val lists = listOf(createBlocklist("Work", "news.example"), createBlocklist("Social", "social.example"))
        activity.findViewById<View>(R.id.tab_start_session).performClick()
        // The new account has exactly one device, and the form shows it as the default.
        val device = graphEndpoint().getDeviceInfoListRx3().blockingFirst().single()
        awaitState { activity.findViewById<TextView>(R.id.devices_value).text == device.name }
        activity.findViewById<View>(R.id.blocklists_value).performClick()
        val picker = awaitState { activity.supportFragmentManager.findFragmentByTag(BlocklistsFragment.TAG)?.view }
        // Each list is tapped in the picker, and the test waits for its name to appear in the
        // field before the next tap.
        for (list in lists) {
            awaitState { rows(picker.findViewById(R.id.recycler_view)).firstOrNull { it.findViewById<TextView>(R.id.title).text == list.name } }
                .performClick()
            awaitState { list.name in activity.findViewById<TextView>(R.id.blocklists_value).text }
        }
        // Closes the blocklist picker and returns to the start-session form.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.findViewById<View>(R.id.end_time_value).performClick()
        val length = awaitState { ShadowDialog.getLatestDialog() as? AlertDialog }
        // One hour and thirty minutes shows as "01:30" and is sent as 1 × 3600 + 30 × 60 = 5400
        // seconds.
        length.findViewById<NumberPicker>(R.id.hourPicker)!!.value = 1
        length.findViewById<NumberPicker>(R.id.minutePicker)!!.value = 30
        length.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitState { activity.findViewById<TextView>(R.id.end_time_value).text == "01:30" }
        activity.findViewById<View>(R.id.action_commit).performClick()

        val session = awaitState { graphEndpoint().getSchedulesRx3().blockingFirst().schedules.singleOrNull() }
        // The schedule carries both chosen lists in picking order, the one device and the
        // 5400-second length.
        assertEquals(listOf(lists.map { it.id }, listOf(device.id), 5400), listOf(session.filterListIds, session.deviceIds, session.duration))
        val model = ViewModelProvider(today)[TodayViewModel::class.java]
        // The today tab's state must list the new session by its id and nothing else.
        awaitState { model.state(today.viewLifecycleOwner).activeSessions.map { it.id } == listOf(session.id) }
    }

    @Test
    fun emptyEmailIsRefused() {
        val hello = signUpThroughHello("")
        assertEquals(
            app.getString(R.string.auth_screen_error_sign_up_email_is_empty),
            awaitState { hello.findViewById<TextView>(R.id.error_message).text.toString().ifEmpty { null } }
        )
        // With the email refused, no next screen was started.
        assertNull(nextScreen())
    }

    @Test
    fun blocklistLinkOpensThatBlocklist() {
        signUp("links@example.com")
        val list = createBlocklist("Work", "news.example")
        // A view intent with a blocklist link, given to splash as the system would pass it.
        open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("freedom://app/blocklist?id=${list.id}")))
        // The main screen, and the editor over it
        val started = (listOf(awaitState { nextScreen() }) + listOfNotNull(nextScreen())).associateBy { it.component?.className }
        assertEquals(setOf(MainActivity::class.java.name, BlocklistDetailsActivity::class.java.name), started.keys)

        val editor = open(BlocklistDetailsActivity::class.java, started.getValue(BlocklistDetailsActivity::class.java.name))
        awaitState { editor.findViewById<TextView>(R.id.toolbarTitle).text == app.getString(R.string.blocklist_details_title_edit) }
    }

    companion object {
        /**
         * One server for the whole class; each test signs up with its own email.
         */
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() {
            backend = BackendStub.start()
        }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
