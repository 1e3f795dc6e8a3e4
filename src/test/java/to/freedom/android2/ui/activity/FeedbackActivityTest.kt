/*
 * Fills in the feedback form and taps the toolbar action, then checks the outcome. Text that is
 * not blank must open a send intent addressed to the support email, and the screen must finish.
 * Blank text must show an error toast, start nothing and keep the screen open.
 */
package to.freedom.android2.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import to.freedom.android2.R
import to.freedom.android2.awaitState

/** The feedback form: an empty message is refused, a written one goes to an email app. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh screen for each call, so each test's state starts clean.
     */
    private fun submit(body: String): FeedbackActivity =
        Robolectric.buildActivity(FeedbackActivity::class.java).setup().get().apply {
            findViewById<EditText>(R.id.body_field).setText(body)
            findViewById<View>(R.id.toolbarAction).performClick()
        }

    @Test
    fun writtenFeedbackIsSentToSupportByEmail() {
        val screen = submit("The timer stops at noon")

        val email = awaitState { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(app.getString(R.string.support_service_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The written text opens the email body and more text may follow it, so only the start is
        // checked.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The timer stops at noon"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        // Two spaces are treated as empty.
        val screen = submit("  ")

        assertEquals(app.getString(R.string.common_error_something_went_wrong), awaitState { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
