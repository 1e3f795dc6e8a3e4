/*
 * Checks the time zone screen opened from the settings tab of a new account. It reads the zone ids
 * the screen's view model emits and requires the deprecated alias to be left out. It then searches
 * for Tokyo and picks the matching row, and it ends once the profile read back through the
 * endpoint reports Asia/Tokyo. The backend is one BackendStub shared by the class.
 */
package to.freedom.android2.ui.screen.time_zone

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.logic.impl.graphEndpoint
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.ui.activity.MainActivity

/** The time zone screen opened from settings: the zones without deprecated ids, a search and a pick saved on the profile. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneScreenTest {

    @Test
    fun searchedZoneBecomesTheAccountsZone() {
        signUp("zone@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication(), MainTab.SETTINGS))
            .setup().get()
        awaitState { main.findViewById<View>(R.id.time_zone) }.performClick()
        // The fragment is taken only once its view exists, since requireView on the next line
        // throws before that.
        val fragment = awaitState { main.supportFragmentManager.fragments.filterIsInstance<TimeZoneFragment>().firstOrNull()?.takeIf { it.view != null } }
        val screen = fragment.requireView()

        var ids = emptyList<String>()
        // Each emitted state replaces ids with the ids of its full, unfiltered zone list, so the
        // checks below see the latest state.
        ViewModelProvider(fragment)[TimeZoneViewModel::class.java].observeState(fragment) { state -> ids = state.originalTimeZones.map { it.id } }
        awaitState { ids.isNotEmpty() }
        // Asia/Calcutta is the tz database's old alias of Asia/Kolkata; mapping each to membership
        // gives [false, true] only when the alias is dropped and the current id is kept.
        assertEquals(listOf(false, true), listOf("Asia/Calcutta", "Asia/Kolkata").map { it in ids })

        awaitState { screen.findViewById<View>(R.id.action_search) }.performClick()
        screen.findViewById<EditText>(R.id.toolbarSearchField).setText("Tokyo")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The title is looked up as nullable, so a row without that view is skipped instead of
        // throwing.
        awaitState { list.children.firstOrNull { it.findViewById<TextView?>(R.id.title)?.text == "Asia/Tokyo" } }.performClick()

        awaitState { graphEndpoint().getProfile().blockingFirst().timezone == "Asia/Tokyo" }
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
