/*
 * Opens the paywall for the today-tab placement and taps its "Restore" button. With no store to
 * pay through, the screen must show the not-completed message and stay open.
 */
package to.freedom.android2.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import to.freedom.android2.R
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.awaitState

/** The paywall screen: with no store to pay through, a restore ends unpaid and says so. */
@RunWith(RobolectricTestRunner::class)
class UpgradeAccountActivityTest {

    /**
     * Walks the view tree depth first and collects every Button. The paywall content is built at
     * run time, so the button is found by its text rather than by an id.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun restoreWithoutAStoreEndsUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val intent = UpgradeAccountActivity.createIntent(app, FentenoManager.Placement.TODAY_UPGRADE_TO_PREMIUM)
        val screen = Robolectric.buildActivity(UpgradeAccountActivity::class.java, intent).setup().get()

        // Waits until the paywall content holds a "Restore" button, then taps it.
        awaitState { buttons(screen.findViewById(R.id.paywall_container)).firstOrNull { it.text == "Restore" } }.performClick()

        val message = screen.findViewById<TextView>(R.id.message)
        assertEquals(app.getString(R.string.upgrade_account_purchase_not_completed), awaitState { message.text.toString().ifEmpty { null } })
        // The screen stays open for the user after the failed restore.
        assertFalse(screen.isFinishing)
    }
}
