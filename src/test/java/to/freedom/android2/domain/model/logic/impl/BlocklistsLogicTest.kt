/*
 * Drives BlocklistsLogic from the graph the way the blocklist screens do, with a stub backend
 * shared by the class and a new account for each test. A draft is picked with selectDraftBlocklist
 * (null for a new one), changed with updateDraftBlocklist and sent with commitDraftBlocklist, in
 * that order. After each step the test reads the server's copy through onServer. Failures are
 * checked by their FreedomException code.
 */
package to.freedom.android2.domain.model.logic.impl

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.fromGraph

/** Blocklists as the blocklist screens create, edit, rename and delete them, checked on stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BlocklistsLogicTest {

    /**
     * lazy takes the logic from the graph at its first use in each test, so a test that fails
     * earlier never touches the graph.
     */
    private val logic by lazy { fromGraph<BlocklistsLogic>("blocklistsLogic") }

    /**
     * bypassCache forces a server read, so assertions see what was saved and not the logic's
     * cached copy.
     */
    private fun onServer(): List<Blocklist> = logic.getBlocklistsFromServerRx3(bypassCache = true).await()

    @Test
    fun blocklistIsCreatedRenamedAndDeleted() {
        signUp("lists@example.com")
        logic.selectDraftBlocklist(null).await()
        logic.updateDraftBlocklist(BlocklistChange.Name("Work")).await()
        logic.updateDraftBlocklist(BlocklistChange.SingleDomain("news.example", true)).await()
        logic.updateDraftBlocklist(BlocklistChange.SingleFilter(1)).await()
        val created = logic.commitDraftBlocklist().await()

        val saved = onServer().single()
        // Compared as one list so a failure shows every field at once. Domains are (filter id,
        // name) pairs and curated filters have their id first.
        assertEquals(listOf(created.id, "Work", listOf("news.example"), listOf(1L)),
            listOf(saved.id, saved.name, saved.domains.map { it.second }, saved.curatedFilters.map { it.first }))

        logic.renameBlocklist(created.id, "Study").await()
        assertEquals(listOf("Study"), onServer().map { it.name })

        logic.deleteBlocklist(created.id).await()
        assertEquals(emptyList<Blocklist>(), onServer())
    }

    /** A saved domain is kept by its filter id; the one changed is sent as a new name. */
    @Test
    fun changedDomainReplacesOnlyThatDomain() {
        signUp("domains@example.com")
        val list = createBlocklist("Work", "a.example", "b.example")
        // Each domain is a (filter id, name) pair, and the destructuring needs at least two of
        // them.
        val (first, second) = list.domains

        logic.selectDraftBlocklist(list.id).await()
        // The domain is picked by its filter id and given a new name.
        logic.updateDraftBlocklist(BlocklistChange.ChangeDomain(first.first, "c.example")).await()
        logic.commitDraftBlocklist().await()

        val domains = onServer().single().domains
        assertEquals(listOf("c.example", "b.example"), domains.map { it.second })
        // The unchanged domain keeps the filter id it had before the commit.
        assertEquals(second.first, domains[1].first)
    }

    @Test
    fun blocklistThatBlocksNothingIsNotSaved() {
        signUp("blank@example.com")
        logic.selectDraftBlocklist(null).await()
        logic.updateDraftBlocklist(BlocklistChange.Name("Empty")).await()

        // A draft with a name but no domain or filter is refused with -1005 before anything
        // reaches the server.
        assertEquals(-1005, logic.commitDraftBlocklist().errorCode())
        assertEquals(emptyList<Blocklist>(), onServer())
    }

    @Test
    fun blocklistOfARunningSessionIsNotDeleted() {
        signUp("running@example.com")
        val list = createBlocklist("Work", "news.example")
        val scheduleLogic = fromGraph<ScheduleLogic>("scheduleLogic")
        scheduleLogic.sessionModelRx3.await()
        // Every blocklist of the template is selected, so the new session runs this one.
        scheduleLogic.updateSessionModelRx3 { model -> model.copy(blocklists = model.blocklists.map { it.copy(selected = true) }) }.await()
        scheduleLogic.createSchedule("Focus").await()

        // Deleting a list used by a running session fails with -1011, and 367 shows the list is
        // still on the server.
        assertEquals(-1011, logic.deleteBlocklist(list.id).errorCode())
        assertEquals(listOf(list.id), onServer().map { it.id })
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
