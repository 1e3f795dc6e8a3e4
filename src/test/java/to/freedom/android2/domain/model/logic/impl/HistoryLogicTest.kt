/*
 * Covers both kinds of history. Session history comes from the server a page at a time through
 * ScheduleLogic, and block history is kept on the device through HistoryLogic. The first test
 * starts 21 sessions on one blocklist and ends them all. The second records two blocks around
 * turning the stored-history setting off.
 */
package to.freedom.android2.domain.model.logic.impl

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.fromGraph

/** The history of sessions (from the server, page by page) and of blocks (kept here). */
@RunWith(RobolectricTestRunner::class)
class HistoryLogicTest {

    /** 21 sessions ended at once make a full first page (20, the newest) and one on the next. */
    @Test
    fun endedSessionsArePagedNewestFirst() {
        signUp("pages@example.com")
        val list = createBlocklist("Work", "news.example")
        val logic = fromGraph<ScheduleLogic>("scheduleLogic")
        logic.sessionModelRx3.await()
        logic.updateSessionModelRx3 { model -> model.copy(blocklists = model.blocklists.map { it.copy(selected = true) }) }.await()
        // Twenty-one sessions are one more than a full page of 20, so the second page must hold
        // exactly one.
        repeat(21) { logic.createSchedule("Focus").await() }
        // The sessions enter history only once they have ended.
        logic.endAllActiveSessions(false).await()

        val first = logic.getSessionsHistoryPage(0).await()
        val next = logic.getSessionsHistoryPage(1).await()

        // Page 0 reports the total of 21 and carries 20 items.
        assertEquals(listOf(0, 21, 20), listOf(first.pageIndex, first.totalCount, first.items.size))
        assertEquals(listOf(1, 1), listOf(next.pageIndex, next.items.size))
        val items = first.items + next.items
        // 21 distinct ids across both pages means no session is on both pages or missing.
        assertEquals(21, items.map { it.id }.distinct().size)
        // Sorting by end time, newest first, must leave the joined pages unchanged.
        assertEquals(items.sortedByDescending { it.endAt }, items)
        // The oldest session's summary names the one blocklist every session used.
        assertEquals(listOf(list.id), next.items[0].filterSummary)
    }

    @Test
    fun blocksAreReportedOnlyWhileHistoryIsKept() {
        val history = fromGraph<HistoryLogic>("historyLogic")
        // Starts a session before the first block, so the block has one to belong to.
        history.onSessionStarted()
        history.onContentBlocked("com.instagram.android", NativeApp.Platform.ANDROID)
        // Recording is asynchronous, so the test waits for the first block to appear in the report
        // before turning history off.
        awaitState { history.getBlockHistoryReport().await().isNotEmpty() }
        // From here on, blocks are not kept; the second one must not reach the report.
        fromGraph<UserPrefs>("userPrefs").isSessionHistoryStored = false
        history.onContentBlocked("com.google.android.youtube", NativeApp.Platform.ANDROID)

        val report = history.getBlockHistoryReport().await().lines()

        assertEquals(1, report.size)
        // One line, ending in the first package name after a space.
        assertTrue(report[0].endsWith(" com.instagram.android"))
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
