/*
 * Drives the blocklist editor for a new list through its presenter, against a BackendStub. It
 * signs up through the hello screen, opens the editor with no blocklist id, and sets a name and
 * domains. An invalid domain must be refused with a toast, and only the valid one may reach the
 * server. Because the presenter updates the draft in BlocklistsLogic asynchronously, the test
 * waits for the draft before committing.
 */
package to.freedom.android2.ui.activity

import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.fromGraph
import to.freedom.android2.signUpThroughHello

/** The blocklist editor, signed in, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BlocklistDetailsActivityTest {

    @Test
    fun newBlocklistIsSavedWithItsValidDomainOnly() {
        signUpThroughHello("editor@example.com")
        val app = RuntimeEnvironment.getApplication()
        // Waiting for the paywall intent means sign-up has finished before the editor opens.
        awaitState { shadowOf(app).nextStartedActivity } // signed up: the onboarding paywall opens
        // A null blocklist id opens the editor on a new draft.
        val screen = Robolectric.buildActivity(BlocklistDetailsActivity::class.java, BlocklistDetailsActivity.createIntent(app, null))
            .setup().get()
        val logic = fromGraph<BlocklistsLogic>("blocklistsLogic")
        // Wait until the list has rows, so the draft is loaded before the presenter changes it.
        awaitState { screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }

        screen.presenter.updateName("Work")
        // Has a space, so it is not a domain; it produces only the invalid-domain toast.
        screen.presenter.addDomain("news example", 253)
        assertEquals(app.getString(R.string.blocklist_details_error_domain_invalid), awaitState { ShadowToast.getTextOfLatestToast() })
        // The address is cut down to its host, news.example.com, before it is added.
        screen.presenter.addDomain("https://news.example.com/today", 253)
        awaitState { logic.observeDraftBlocklist().blockingFirst().changedProperties.let { it.name == "Work" && it.domains.isNotEmpty() } }
        screen.presenter.commitChanges()
        // Finishing the screen follows a completed commit.
        awaitState { screen.isFinishing }

        val saved = logic.getBlocklistsFromServerRx3(true).await().single { it.name == "Work" }
        // Only the cut-down domain was stored; the refused input left no entry.
        assertEquals(listOf("news.example.com"), saved.domains.map { it.second })
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() {
            backend = BackendStub.start()
        }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
