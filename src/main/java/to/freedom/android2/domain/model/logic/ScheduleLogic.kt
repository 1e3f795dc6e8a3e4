package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.dto.SessionsHistoryPage
import to.freedom.android2.domain.model.entity.DraftSchedule
import to.freedom.android2.domain.model.entity.ScheduleChange
import to.freedom.android2.domain.model.entity.SessionDetailsModel

/**
 * The account's schedules (sessions), the template a new session starts from, and the draft of
 * the schedule being edited.
 */
interface ScheduleLogic {

    /** Fetches the schedules from the server. */
    val schedulesFromServer: rx.Observable<List<Schedule>>

    /** The template of the next session. */
    val sessionModelRx3: Observable<SessionDetailsModel>

    /** Refreshes the cached schedules from the server. */
    fun fetchData()

    /** The cached schedules that are running now. */
    fun getActiveSchedulesFromCache(): Observable<List<Schedule>>

    /** Creates a schedule from the template; [defaultName] names it when the template has no name. */
    fun createSchedule(defaultName: String): rx.Observable<Schedule>

    /**
     * The session template, emitted again as it changes.
     */
    fun observeSessionDetailsModel(): Flowable<SessionDetailsModel>

    /** Stores the template that [mutation] makes of the current one and emits it. */
    fun updateSessionModel(mutation: (SessionDetailsModel) -> SessionDetailsModel): rx.Observable<SessionDetailsModel>

    /**
     * RxJava 3 form of updateSessionModel: stores the template that [mutation] makes and emits it.
     */
    fun updateSessionModelRx3(mutation: (SessionDetailsModel) -> SessionDetailsModel): Observable<SessionDetailsModel>

    /**
     * The draft chosen with selectDraftSchedule, emitted again as it changes.
     */
    fun observeDraftSchedule(): Flowable<DraftSchedule>

    /**
     * Changes only the draft; commitDraftSchedule saves it to the server.
     */
    fun updateDraftSchedule(change: ScheduleChange): Observable<Boolean>

    /** Saves the draft's changes to its schedule on the server. */
    fun commitDraftSchedule(): Observable<Boolean>

    /** Deletes the draft's schedule. */
    fun deleteSchedule(): Observable<Boolean>

    /** Ends the draft's schedule now; [useCredits] spends a credit to end a locked session. */
    fun endSession(useCredits: Boolean): Observable<Boolean>

    /**
     * Ends every running session at once; [useCredits] works as in endSession and spends credits
     * to end locked ones.
     */
    fun endAllActiveSessions(useCredits: Boolean): Observable<Boolean>

    /** The cached schedules, emitted again whenever they change; the first call fetches them. */
    fun observeSchedules(): Flowable<List<Schedule>>

    /** Makes the schedule with [id] the draft that the session details screen edits. */
    fun selectDraftSchedule(id: Long): Observable<DraftSchedule>

    /** One page of the concluded sessions, [pageIndex] counting from 0. */
    fun getSessionsHistoryPage(pageIndex: Int): rx.Observable<SessionsHistoryPage>
}
