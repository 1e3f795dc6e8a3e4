/*
 * Makes, ends and deletes sessions through ScheduleLogic and SessionLogic from the graph, with a
 * stub backend shared by the class. create loads the session template, narrows it to one blocklist
 * and a type, and only then creates the schedule. The running session is then read back through
 * SessionLogic. One test builds a recurring Schedule directly and checks its own time logic
 * without the server.
 */
package to.freedom.android2.domain.model.logic.impl

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.fromGraph

/** Sessions as the start-session and session-details screens make, end and delete them. */
@RunWith(RobolectricTestRunner::class)
class ScheduleLogicTest {

    /**
     * Both are taken lazily from the graph, at first use in each test.
     */
    private val scheduleLogic by lazy { fromGraph<ScheduleLogic>("scheduleLogic") }
    private val sessionLogic by lazy { fromGraph<SessionLogic>("sessionLogic") }

    /** The template (every device and blocklist of the account) set to [type] with [blocklistId] picked, then created. */
    private fun create(blocklistId: Long, type: SessionType = SessionType.NOW): rx.Observable<Schedule> {
        // The template has to be loaded before updateSessionModelRx3 can change it.
        scheduleLogic.sessionModelRx3.await()
        // Every session is 30 minutes long and starts an hour from now, and the start time matters
        // only to START_LATER. Only the given blocklist stays selected.
        scheduleLogic.updateSessionModelRx3 { model ->
            model.copy(type = type.id, length = 30, startTime = LocalTime.now().plusHours(1),
                blocklists = model.blocklists.map { it.copy(selected = it.id == blocklistId) })
        }.await()
        return scheduleLogic.createSchedule("Focus")
    }

    @Test
    fun sessionStartedNowBlocksItsListUntilEnded() {
        signUp("now@example.com")
        val schedule = create(createBlocklist("Work", "news.example").id).await()

        assertTrue(schedule.isActive(DateTime.now()))
        val running = sessionLogic.fetchSessionInfo(null).await()
        assertEquals(setOf("news.example"), running.blockUris)
        // The time left is in milliseconds, more than zero and at most 30 × 60,000 = 1,800,000.
        assertTrue(running.timeLeft in 1..30 * 60_000L)

        // endSession works on the selected draft, so the schedule is selected first.
        scheduleLogic.selectDraftSchedule(schedule.id).await()
        scheduleLogic.endSession(false).await()

        assertEquals(0L, sessionLogic.fetchSessionInfo(null).await().timeLeft)
        // Once ended, the session is gone from the active cache as well.
        assertEquals(emptyList<Schedule>(), scheduleLogic.getActiveSchedulesFromCache().blockingFirst())
    }

    @Test
    fun deletedSessionIsGoneFromTheServer() {
        signUp("delete@example.com")
        val schedule = create(createBlocklist("Work", "news.example").id).await()

        scheduleLogic.selectDraftSchedule(schedule.id).await()
        // deleteSchedule also works on the draft selected just before.
        scheduleLogic.deleteSchedule().await()

        assertEquals(emptyList<Schedule>(), scheduleLogic.schedulesFromServer.await())
    }

    /** The stub keeps every account on the trial plan: starting later is for premium accounts. */
    @Test
    fun trialAccountCantScheduleForLater() {
        signUp("later@example.com")

        // The START_LATER call fails with -1308, and 591 shows no schedule was saved.
        assertEquals(-1308, create(createBlocklist("Work", "news.example").id, SessionType.START_LATER).errorCode())
        assertEquals(emptyList<Schedule>(), scheduleLogic.schedulesFromServer.await())
    }

    /** A weekly session on Mondays and Wednesdays, an hour from 9:00, whose first run was three weeks ago. */
    @Test
    fun weeklySessionRunsOnItsDaysWeeksAfterItsFirstRun() {
        // Monday of the current week at 9:00, which can be before or after now.
        val monday = DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY).withTime(9, 0, 0, 0)
        val first = monday.minusWeeks(3)
        // Days 0 and 2 are Monday and Wednesday, and the duration of 3,600,000 ms is one hour.
        // endedUntil is the moment a run was ended early.
        fun weekly(endedUntil: DateTime? = null) = Schedule(1, "Focus", emptyList(), true, emptyList(), recurring = true,
            daysOfWeek = listOf(0, 2), duration = 3_600_000, creationDate = first, startDateTime = first,
            endDateTime = first.plusHours(1), endedUntilDateTime = endedUntil, isAlwaysActive = false)

        // 9:30 falls inside Monday's 9:00–10:00 run.
        assertTrue(weekly().isActive(monday.plusMinutes(30)))
        // Ended early on Monday: the next run is Wednesday's, not next Monday's
        assertEquals(monday.plusDays(2), weekly(endedUntil = monday.plusMinutes(30)).getNearestStartEndPair(monday.plusHours(2)).start)
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
