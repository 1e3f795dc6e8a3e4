package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.domain.model.ModelFlow
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.entity.ScheduleModel
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.entity.StartSessionModel

/**
 * Schedules and the session state of this device, with the older session template
 * ([StartSessionModel]) and its RxJava 1 calls.
 */
interface SessionLogic {

    /** Makes the changed template out of the current one. */
    abstract class Mutator {
        /**
         * Receives the stored template and returns the changed one; updateSessionTemplate stores
         * the result.
         */
        abstract fun mutate(source: StartSessionModel): StartSessionModel
    }

    /** Fetches the schedules from the server. */
    val schedulesFromServerRx3: Observable<List<Schedule>>

    /** Session state of this device as last stored. */
    val sessionInfoCache: SessionInfoModel

    /** Refreshes the cached schedules from the server. */
    fun fetchData()

    /** Polls the server for this device's session state; [metadata] goes along when given. */
    fun fetchSessionInfo(metadata: Map<String, String>?): Observable<SessionInfoModel>

    fun getScheduleById(id: Long): rx.Observable<Schedule>

    /**
     * The stored template that a new session starts from.
     */
    fun getSessionTemplate(): rx.Observable<StartSessionModel>

    /** Stores the template that [mutator] makes of the current one and emits it. */
    fun updateSessionTemplate(mutator: Mutator): rx.Observable<StartSessionModel>

    /** Creates a schedule from [template]; [defaultName] names it when the template has no name. */
    fun createSchedule(template: StartSessionModel, defaultName: String): rx.Observable<Schedule>

    /**
     * Sets the schedule with [id] to what [model] holds.
     */
    fun updateSchedule(id: Long, model: StartSessionModel): rx.Observable<Boolean>

    fun deleteSchedule(id: Long): rx.Observable<Boolean>

    /**
     * The schedules with the blocklists and devices they refer to, emitted again after each
     * [fetchData].
     */
    fun observe(): ModelFlow<ScheduleModel>
}
