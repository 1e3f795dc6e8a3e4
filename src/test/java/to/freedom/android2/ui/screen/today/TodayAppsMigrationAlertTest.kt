/*
 * Follows one account from sign-in to the end of the apps-migration guide. The account is
 * registered straight through the endpoint with this install's id, and the stub gets a legacy
 * blocklist of one app for it. The user then signs in on the hello screen, and the splash and main
 * activities are built in turn from the intents each one starts. The alert's start button opens
 * the guide, every page is stepped through to the success page, and finishing must remove both the
 * guide and the alert, also on a fresh launch.
 */
package to.freedom.android2.ui.screen.today

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.model.logic.impl.graphEndpoint
import to.freedom.android2.fromGraph
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.SplashActivity
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppMigrationGuideSuccessFragment
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationGuideDialogFragment
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel
import to.freedom.android2.ui.screen.hello.HelloActivity

/** The apps-migration alert of the today tab, after the launch moved a legacy blocklist, and its guide. */
@RunWith(RobolectricTestRunner::class)
class TodayAppsMigrationAlertTest {

    /**
     * Takes the next intent the application was asked to start, from Robolectric's shadow; each
     * call consumes one recorded intent.
     */
    private fun nextScreen(): Intent = awaitState { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** The launch's checks on the splash, then the main screen it opens. */
    private fun openToday(launch: Intent? = null): TodayFragment {
        // With a null launch, Robolectric gives the splash its default intent; the intent the
        // splash then starts is passed to the main activity.
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val main = nextScreen()
        // single() fails the test if the main activity holds no TodayFragment or more than one.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<TodayFragment>().single()
    }

    /** The alert's card in the today list, if shown. */
    private fun alert(today: TodayFragment): View? {
        val titles = ArrayList<View>()
        today.requireView().findViewsWithText(titles, today.getString(R.string.today_alert_app_migration_title), View.FIND_VIEWS_WITH_TEXT)
        // Matching by text can find other views with the same words, so only the alert_title view
        // counts, and its parent is taken as the card.
        return titles.firstOrNull { it.id == R.id.alert_title }?.parent as View?
    }

    @Test
    fun signInMovingLegacyAppsShowsTheAlertWhoseGuideChecksTheMove() {
        // The account and this device as an older version left them: the device's apps in a legacy blocklist
        graphEndpoint().register(fromGraph<ApiPrefs>("apiPrefs").installId, "moved@example.com", "secret1").blockingFirst()
        // holdLegacyBlocklist takes the last stub device of this email and throws if there is
        // none, so the account must already have a device by this point.
        backend.holdLegacyBlocklist("moved@example.com", "com.instagram.android")
        val hello = Robolectric.buildActivity(HelloActivity::class.java).setup().get()
        awaitState { hello.findViewById<View>(R.id.action_sign_in) }.performClick()
        awaitState { hello.findViewById<EditText>(R.id.email_field) }.setText("moved@example.com")
        hello.findViewById<EditText>(R.id.password_field).setText("secret1")
        hello.findViewById<View>(R.id.action_commit).performClick()
        val today = openToday(nextScreen())

        awaitState { alert(today) }.findViewById<View>(R.id.alert_action_start).performClick()
        val guide = awaitState { today.childFragmentManager.fragments.filterIsInstance<AppsMigrationGuideDialogFragment>().firstOrNull() }
        // One click of next for each of the GUIDE_PAGES pages, after which the success page is
        // expected.
        repeat(AppsMigrationViewModel.GUIDE_PAGES) { guide.requireView().findViewById<View>(R.id.action_next).performClick() }
        awaitState { guide.childFragmentManager.fragments.filterIsInstance<AppMigrationGuideSuccessFragment>().firstOrNull() }
            .requireView().findViewById<View>(R.id.action_finish).performClick()

        awaitState { today.childFragmentManager.fragments.none { it is AppsMigrationGuideDialogFragment } }
        awaitState { alert(today) == null }
        // A second launch, with no intent, checks that the dismissal outlasts the first today tab.
        assertEquals(null, alert(openToday()))
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
