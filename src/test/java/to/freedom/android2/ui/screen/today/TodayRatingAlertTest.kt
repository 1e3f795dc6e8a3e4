/*
 * Checks when the today tab shows its rating alert. Sessions are recorded directly through the
 * history logic. After three finished sessions the alert shows, and its end button opens the rate
 * dialog. After two there is no alert; a third session added while the tab is open brings it, and
 * its start button then removes it without opening the dialog.
 */
package to.freedom.android2.ui.screen.today

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.fromGraph
import to.freedom.android2.rows
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment

/** The rating alert of the today tab: the session count's use case gives the reason, the alert opens the dialog. */
@RunWith(RobolectricTestRunner::class)
class TodayRatingAlertTest {

    /** Sessions run as the session service runs them, each with one block recorded. */
    private fun finishSessions(count: Int) {
        val history = fromGraph<HistoryLogic>("historyLogic")
        // Counts the non-blank lines of the block history report; the loop only needs this number
        // to grow after each recorded block.
        fun blocks() = history.getBlockHistoryReport().await().lines().count { it.isNotBlank() }
        repeat(count) {
            val before = blocks()
            history.onSessionStarted()
            history.onContentBlocked("com.instagram.android", NativeApp.Platform.ANDROID)
            // Recorded before the session ends, whose count is that of the recorded sessions
            awaitState { blocks() > before }
            history.onSessionFinished(0L, 1000L)
        }
    }

    /** The today tab, once its list shows. */
    private fun openToday(): TodayFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only a fragment whose recycler view already has rows is returned, so the alert lookups
        // below never run on an empty list.
        return awaitState {
            main.supportFragmentManager.fragments.filterIsInstance<TodayFragment>().firstOrNull()
                ?.takeIf { rows(it.requireView().findViewById(R.id.recycler_view)).isNotEmpty() }
        }
    }

    /** The rating alert's card in the today list, if shown. */
    private fun ratingAlert(today: TodayFragment): View? {
        val title = today.getString(R.string.today_alert_rating_title)
        val titles = ArrayList<View>().also { today.requireView().findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
        return titles.firstOrNull { it.id == R.id.alert_title }?.parent as View?
    }

    @Test
    fun thirdSessionBringsTheAlertWhoseButtonOpensTheDialog() {
        signUp("rate3@example.com")
        finishSessions(3)
        val today = openToday()

        // The end button opens the dialog; the other test uses the start button to put the alert
        // off.
        awaitState { ratingAlert(today) }.findViewById<TextView>(R.id.alert_action_end).performClick()

        awaitState { today.childFragmentManager.fragments.any { it is RateAppDialogFragment } }
    }

    @Test
    fun noAlertBeforeTheThirdSessionNorAfterItIsPutOff() {
        signUp("rate2@example.com")
        finishSessions(2)
        val today = openToday()
        // Checked once with no waiting; the list already has rows, so a missing card here is the
        // expected result after two sessions.
        assertEquals(null, ratingAlert(today))

        finishSessions(1)
        awaitState { ratingAlert(today) }.findViewById<TextView>(R.id.alert_action_start).performClick()

        awaitState { ratingAlert(today) == null }
        // none() checks that no dialog opened at the moment the card went away.
        assertTrue(today.childFragmentManager.fragments.none { it is RateAppDialogFragment })
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
