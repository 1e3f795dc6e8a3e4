package to.freedom.android2.ui.activity

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.fromGraph
import to.freedom.android2.settle
import to.freedom.android2.signUpThroughHello

/** The blocklist editor, signed in, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BlocklistDetailsActivityTest {

    @Test
    fun newBlocklistIsSavedWithItsValidDomainOnly() {
        signUpThroughHello("editor@example.com")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(BlocklistDetailsActivity::class.java, BlocklistDetailsActivity.createIntent(app, null))
            .setup().get()
        settle()

        screen.presenter.updateName("Work")
        screen.presenter.addDomain("news example", 253)
        settle()
        assertEquals(app.getString(R.string.blocklist_details_error_domain_invalid), ShadowToast.getTextOfLatestToast())
        screen.presenter.addDomain("https://news.example.com/today", 253)
        screen.presenter.commitChanges()
        settle()

        val saved = fromGraph<BlocklistsLogic>("blocklistsLogic").getBlocklistsFromServerRx3(true).await()
            .single { it.name == "Work" }
        assertEquals(listOf("news.example.com"), saved.domains.map { it.second })
        assertTrue(screen.isFinishing)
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
