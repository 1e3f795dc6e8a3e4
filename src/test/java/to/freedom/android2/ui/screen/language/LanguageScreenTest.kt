/*
 * Walks the language setting from the settings tab to a restart. One signed-up account clicks the
 * language row, picks Deutsch, confirms the dialog, and then three results are checked: which
 * activity starts next, the language tag stored in the app's preferences, and the locale of a
 * splash built from that restart intent. The companion object starts one BackendStub for the whole
 * class, which binds a free local port and sets the base-URL system property, and closes it after
 * the last test.
 */
package to.freedom.android2.ui.screen.language

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.fromGraph
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.SplashActivity

/** The language screen opened from settings: a picked language restarts the app in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pickedLanguageRestartsTheAppInIt() {
        signUp("lang@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, MainTab.SETTINGS)).setup().get()
        awaitState { main.findViewById<View>(R.id.language) }.performClick()

        val list = awaitState { main.supportFragmentManager.findFragmentByTag(LanguageFragment.TAG)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        awaitState { list.children.firstOrNull { it.findViewById<TextView>(R.id.selectionItemTitle).text == "Deutsch" } }.performClick()
        // The cast fails the test if the most recent dialog is not an AlertDialog; the restart is
        // looked for only after its positive button is clicked.
        awaitState { ShadowDialog.getLatestDialog() as AlertDialog? }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val restart = awaitState { shadowOf(app).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertEquals("de-DE", fromGraph<AppPrefs>("appPrefs").getLanguageTag())
        // Only create() is run, not setup(), so the locale is read from the resources as they
        // stand right after onCreate.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).create().get()
        assertEquals(Locale.GERMANY, splash.resources.configuration.locales[0])
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
