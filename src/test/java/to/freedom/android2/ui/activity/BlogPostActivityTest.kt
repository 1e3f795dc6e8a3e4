/*
 * Opens the blog post screen for a post id and checks what its presenter shows once the
 * BackendStub answers. Post 102 fills the title and author fields and loads its HTML into the
 * WebView. Post 999, which the server does not return, shows the retry frame instead.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState

/** A blog post read on its screen, loaded by its presenter from stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BlogPostActivityTest {

    private fun open(id: Int): BlogPostActivity {
        // A created but unstarted activity, used only as the context for building the intent.
        val caller = Robolectric.buildActivity(Activity::class.java).get()
        return Robolectric.buildActivity(BlogPostActivity::class.java, BlogPostActivity.createIntent(caller, id, null))
            .setup().get()
    }

    @Test
    fun postIsShownWithItsAuthor() {
        val screen = open(102)

        // The title is empty until the post loads, and ifEmpty turns that into null so the wait
        // continues.
        assertEquals("Why phones pull us in", awaitState { screen.findViewById<TextView>(R.id.title).text.toString().ifEmpty { null } })
        assertEquals("Guest writer", screen.findViewById<TextView>(R.id.author).text.toString())
        val web = screen.findViewById<WebView>(R.id.web_view)
        assertTrue(web.visibility == View.VISIBLE)
        // The body is passed to the WebView as data with a base URL, and the shadow records that
        // call.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>Why phones pull us in.</p>"))
    }

    @Test
    fun unknownPostOffersRetry() {
        val screen = open(999)

        awaitState { screen.findViewById<View>(R.id.retry_frame).visibility == View.VISIBLE }
        // On a failed load the web view is not shown.
        assertFalse(screen.findViewById<View>(R.id.web_view).visibility == View.VISIBLE)
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
