/*
 * Opens settings on the main screen with the device maker set to "samsung", taps the battery row,
 * and builds the instructions screen from the intent that tap started. The screen fetches the
 * maker's steps from the BackendStub into its WebView and puts the maker's name in the title.
 */
package to.freedom.android2.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.logic.impl.signUp

/** The stability instructions opened from settings' battery row, for this device's maker, from stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class StabilityInstructionsActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun batteryRowShowsTheInstructionsOfTheMaker() {
        // The maker is set before any screen is built, so the settings row and the instructions
        // screen both read this value.
        ShadowBuild.setManufacturer("samsung")
        signUp("battery@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, MainTab.SETTINGS)).setup().get()
        awaitState { main.findViewById<View>(R.id.battery_optimisation) }.performClick()

        // Built from the intent the battery row started, so it gets the same extras the tap
        // passed.
        val screen = Robolectric.buildActivity(StabilityInstructionsActivity::class.java, awaitState { shadowOf(app).nextStartedActivity })
            .setup().get()
        val steps = awaitState { shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL }
        assertTrue(steps.data.contains("Battery: choose Unrestricted"))
        // The lower-case maker "samsung" is shown capitalised in the title template, as "Samsung".
        assertEquals(app.getString(R.string.stability_instructions_title_template, "Samsung"), screen.findViewById<TextView>(R.id.title).text.toString())
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
