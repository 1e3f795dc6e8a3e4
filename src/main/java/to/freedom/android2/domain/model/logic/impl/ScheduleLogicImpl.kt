/*
 * Holds three in-memory BehaviorSubjects that screens observe: the account's schedules from the
 * server, the session template (also persisted in SessionPrefs) and the draft of a single
 * schedule. Server responses either replace the whole schedule cache or patch one entry by id, and
 * edit or end calls then reset the draft to the saved schedule. The template is built from prefs,
 * matched with the devices and blocklists once both are fetched, then saved and published on each
 * change. selectDraftSchedule must run before draft updates, commit, delete or end, which fail
 * with code -1005 otherwise. Most server calls pass through mapErrors, so callers get
 * FreedomException codes.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.joda.time.DateTime
import rx.Scheduler
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.ScheduleDto
import to.freedom.android2.domain.api.dto.ScheduleListResponseDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.dto.SessionsHistoryPage
import to.freedom.android2.domain.model.entity.DraftSchedule
import to.freedom.android2.domain.model.entity.ScheduleChange
import to.freedom.android2.domain.model.entity.SessionDetailsModel
import to.freedom.android2.domain.model.entity.applySingleChange
import to.freedom.android2.domain.model.entity.asDraft
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.utils.LogHelper

/**
 * The account's schedules as the server keeps them, cached in memory; the template of the next
 * session, kept in [SessionPrefs] with every device and blocklist of the account; and the draft
 * of the schedule the session details screen edits.
 */
class ScheduleLogicImpl(
    private val endpoint: FreedomEndpoint,
    private val database: FreedomDatabase,
    private val analytics: Analytics,
    private val dataMapper: DataMapper,
    private val sessionPrefs: SessionPrefs,
    private val userPrefs: UserPrefs,
    private val remotePrefs: RemotePrefs,
    override val backgroundScheduler: Scheduler,
    override val foregroundScheduler: Scheduler
) : ScheduleLogic, SimpleLogic() {

    /**
     * A new observer gets the latest list at once; until the first successful fetch there is no
     * value, and observeSchedules uses that to start one.
     */
    private val schedulesSubject = BehaviorSubject.create<List<Schedule>>()
    /**
     * Holds the template last published; mutations start from this value, so successive edits
     * build on each other.
     */
    private val sessionModelSubject = BehaviorSubject.create<SessionDetailsModel>()
    /**
     * Empty until selectDraftSchedule publishes a draft; updates replace only its changed
     * properties.
     */
    private val draftSubject = BehaviorSubject.create<DraftSchedule>()

    /** The account's devices and blocklists the template lists; null until loaded. */
    @Volatile private var devices: List<DeviceInfo>? = null
    /**
     * Both fields are volatile so that the nulls fetchData sets, and the lists a load writes, are
     * seen from other threads.
     */
    @Volatile private var blocklists: List<Blocklist>? = null

    /**
     * "Now" uses the account's time zone, so isActive and getSecondsPassed are judged in that zone
     * rather than the device's.
     */
    private fun now(): DateTime = DateTime.now(sessionPrefs.getAccountDetails().timeZone())

    /**
     * A null result means DataMapper built no schedule from the DTO; storeSchedule then leaves
     * that id out of the cache.
     */
    private fun createSchedule(dto: ScheduleDto): Schedule? =
        dataMapper.createSchedule(dto, sessionPrefs.getCurrentDeviceId(), sessionPrefs.getAccountDetails().timeZone().id)

    /**
     * Replaces the whole cache with the server's list, so any schedule missing from the response
     * drops out. It also returns the list.
     */
    private fun storeSchedules(dto: ScheduleListResponseDto): List<Schedule> =
        dataMapper.createSchedules(dto.schedules, sessionPrefs.getCurrentDeviceId(), sessionPrefs.getAccountDetails().timeZone().id)
            .also { schedulesSubject.onNext(it) }

    /** Puts [dto]'s schedule in the cache in place of the one with its id; returns it. */
    private fun storeSchedule(dto: ScheduleDto): Schedule? {
        val schedule = createSchedule(dto)
        // Example: with a cache of ids [1, 2, 3] and a DTO with id 2, others is [1, 3], and the
        // cache becomes [1, 3, 2], or [1, 3] if mapping gives null.
        val others = (schedulesSubject.value ?: emptyList()).filter { it.id != dto.id }
        schedulesSubject.onNext(if (schedule == null) others else others + schedule)
        return schedule
    }

    /**
     * Each subscription calls the server again and refreshes the cache as a side effect.
     */
    override val schedulesFromServer: rx.Observable<List<Schedule>>
        get() = endpoint.getSchedules().map { storeSchedules(it) }.mapErrors().handleThreads()

    /**
     * Each subscription loads the devices and blocklists if they are missing, then publishes and
     * saves the template again.
     */
    override val sessionModelRx3: Observable<SessionDetailsModel>
        get() = loadSessionModel().handleThreadsRx3()

    /**
     * Both loads are fire-and-forget on the background scheduler, and their errors are only
     * logged.
     */
    override fun fetchData() {
        endpoint.getSchedulesRx3()
            .map { storeSchedules(it) }
            .subscribeOn(backgroundSchedulerRx3)
            .subscribe({}, { LogHelper.w(TAG, "Schedules are not updated", it) })
        // The lists are cleared before the template load starts, so loadDictionaries fetches them
        // again instead of reusing old ones.
        devices = null
        blocklists = null
        loadSessionModel()
            .subscribeOn(backgroundSchedulerRx3)
            .subscribe({}, { LogHelper.w(TAG, "Session template is not updated", it) })
    }

    /**
     * Reads only the cache and never calls the server, so it emits an empty list before the first
     * fetch.
     */
    override fun getActiveSchedulesFromCache(): Observable<List<Schedule>> = Observable.fromCallable {
        val now = now()
        (schedulesSubject.value ?: emptyList()).filter { it.isActive(now) }
    }

    /**
     * defer runs the check for each subscriber. The first subscriber to find the cache empty
     * triggers fetchData, which reloads the template as well. LATEST keeps only the newest list
     * for a slow consumer.
     */
    override fun observeSchedules(): Flowable<List<Schedule>> = Flowable.defer {
        if (!schedulesSubject.hasValue()) fetchData()
        schedulesSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    //region Session template

    private fun loadDictionaries(): Observable<Boolean> =
        if (devices != null && blocklists != null) Observable.just(true)
        else Observable.zip(endpoint.getDeviceInfoListRx3(), endpoint.getBlocklists()) { deviceList, blocklistsDto ->
            devices = deviceList.map { dataMapper.createDeviceInfo(it) }
            blocklists = dataMapper.createBlocklists(blocklistsDto.blocklists)
            // zip calls this only after both requests emit, so both lists are set together; if
            // either request fails, they stay as they were.
            true
        }.onErrorReturn {
            // The stored template stays usable without the server
            LogHelper.w(TAG, "Devices and blocklists are not loaded", it)
            // loadSessionModel ignores this flag, so the template is still published from prefs
            // when the server can't be reached.
            false
        }

    /** The stored template, its lists matched with the account's devices and blocklists once known. */
    private fun currentSessionModel(): SessionDetailsModel {
        // Null when no template has been saved yet.
        val stored = sessionPrefs.getSessionModel()
        val devices = devices
        val blocklists = blocklists
        // Until both lists are known, the stored template is returned unmatched, or an empty one
        // if nothing is stored.
        return if (devices == null || blocklists == null) {
            stored ?: SessionDetailsModel(blocklists = emptyList(), devices = emptyList())
        } else {
            ScheduleRules.syncTemplate(dataMapper, stored, devices, blocklists, sessionPrefs.getCurrentDeviceId())
        }
    }

    private fun publishSessionModel(model: SessionDetailsModel): SessionDetailsModel {
        // The template is saved before it is published, so a subscriber that reads prefs on the
        // new value finds it stored.
        sessionPrefs.saveSessionModel(model)
        sessionModelSubject.onNext(model)
        return model
    }

    private fun loadSessionModel(): Observable<SessionDetailsModel> =
        loadDictionaries().map { publishSessionModel(currentSessionModel()) }

    /**
     * Synchronized so that two concurrent mutations can't read the same old template and have the
     * later save drop the earlier change.
     */
    @Synchronized
    private fun mutateSessionModel(mutation: (SessionDetailsModel) -> SessionDetailsModel): SessionDetailsModel =
        publishSessionModel(mutation(sessionModelSubject.value ?: currentSessionModel()))

    /**
     * Because server errors in loadDictionaries become false, this load still publishes a template
     * when offline. Subscribers see nothing until it does.
     */
    override fun observeSessionDetailsModel(): Flowable<SessionDetailsModel> = Flowable.defer {
        if (!sessionModelSubject.hasValue()) {
            loadSessionModel()
                .subscribeOn(backgroundSchedulerRx3)
                .subscribe({}, { LogHelper.w(TAG, "Session template is not loaded", it) })
        }
        sessionModelSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * The mutation runs while the lock is held, so a slow mutation delays every other template
     * update.
     */
    override fun updateSessionModel(mutation: (SessionDetailsModel) -> SessionDetailsModel): rx.Observable<SessionDetailsModel> =
        rx.Observable.fromCallable { mutateSessionModel(mutation) }.handleThreads()

    /**
     * The same as updateSessionModel, but returns an RxJava 3 stream.
     */
    override fun updateSessionModelRx3(mutation: (SessionDetailsModel) -> SessionDetailsModel): Observable<SessionDetailsModel> =
        Observable.fromCallable { mutateSessionModel(mutation) }.handleThreadsRx3()

    /**
     * Starts from the current template and checks the rules before any request. The DTO is built
     * from the template with no source schedule, and the server's result goes into the cache.
     */
    override fun createSchedule(defaultName: String): rx.Observable<Schedule> =
        rx.Observable
            .fromCallable {
                val template = sessionModelSubject.value ?: currentSessionModel()
                // If this check throws, fromCallable fails and no request is sent.
                ScheduleRules.checkNewSchedule(
                    template,
                    defaultName,
                    sessionPrefs.getAccountDetails(),
                    remotePrefs.getFreemiumStartNowHoursLimit()
                )
                dataMapper.createNewScheduleDto(template, null, defaultName)
            }
            .flatMap { endpoint.createSchedule(it) }
            .map {
                // The cache is updated before the schedule is emitted; if mapping gives null, the
                // caller gets error -1003 even though the server has created the schedule.
                storeSchedule(it.schedule)
                    ?: throw FreedomException(-1003, "Created schedule ${it.schedule.id} has no start")
            }
            .mapErrors()
            .handleThreads()

    //endregion

    //region Draft schedule

    override fun observeDraftSchedule(): Flowable<DraftSchedule> = draftSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Uses the cached schedule when there is one. Otherwise it refetches all schedules, which also
     * replaces the cache, and fails with -1005 if the id is still missing.
     */
    override fun selectDraftSchedule(id: Long): Observable<DraftSchedule> =
        Observable
            .defer {
                val cached = schedulesSubject.value?.firstOrNull { it.id == id }
                if (cached != null) Observable.just(cached)
                else endpoint.getSchedulesRx3().map { response ->
                    storeSchedules(response).firstOrNull { it.id == id }
                        ?: throw FreedomException(-1005, "Schedule $id does not exist")
                }
            }
            .map { schedule -> schedule.asDraft().also { draftSubject.onNext(it) } }
            .mapErrors()
            .handleThreadsRx3()

    /**
     * Fails with -1005 when no draft is selected or the draft has no source schedule.
     */
    private fun draftSource(): Schedule =
        draftSubject.value?.source ?: throw FreedomException(-1005, "No schedule is being edited")

    /**
     * While the schedule runs, what it held may not be taken out ([removedCode]); no change may
     * leave the list empty ([emptyCode]).
     */
    private fun <T> checkList(source: List<T>, value: List<T>, running: Boolean, removedCode: Int, emptyCode: Int): List<T> {
        // Example: a running schedule with source blocklists [a, b] and a new list [b, c] loses a,
        // so removedCode is thrown. A running schedule with an empty new list also hits
        // removedCode first. When the schedule is not running, any non-empty list passes.
        if (running && !value.containsAll(source)) throw FreedomException(removedCode)
        if (value.isEmpty()) throw FreedomException(emptyCode)
        return value
    }

    private fun applyChange(draft: DraftSchedule, change: ScheduleChange): DraftSchedule.ScheduleProperties {
        val source = draft.sourceProperties
        val changed = draft.changedProperties
        // A draft with no source schedule counts as not running, so the removal rule doesn't apply
        // to it.
        val running = draft.source?.isActive(now()) == true
        return when (change) {
            is ScheduleChange.Name -> changed.copy(name = change.value)
            is ScheduleChange.StartTime -> changed.copy(startAt = change.value)
            is ScheduleChange.EndTime -> changed.copy(endAt = change.value)
            is ScheduleChange.Length -> {
                // The rule takes seconds, so the minutes are multiplied by 60 (for example, 90
                // minutes becomes 5400). A violation throws, and the draft keeps its old length.
                ScheduleRules.checkFreeNowLength(
                    sessionPrefs.getAccountDetails(),
                    changed.type,
                    change.minutes * 60,
                    remotePrefs.getFreemiumStartNowHoursLimit()
                )
                changed.copy(minutesLength = change.minutes)
            }
            is ScheduleChange.Blocklists ->
                changed.copy(blocklists = checkList(source.blocklists, change.value, running, -1310, -1311))
            is ScheduleChange.SingleBlocklist -> changed.copy(
                blocklists = checkList(source.blocklists, changed.blocklists.applySingleChange(change.id, change.value), running, -1310, -1311)
            )
            is ScheduleChange.Devices ->
                changed.copy(devices = checkList(source.devices, change.value, running, -1312, -1313))
            is ScheduleChange.SingleDevice -> changed.copy(
                devices = checkList(source.devices, changed.devices.applySingleChange(change.id, change.value), running, -1312, -1313)
            )
            is ScheduleChange.RecurringDays -> changed.copy(
                recurringDays = checkList(source.recurringDays.toList(), change.value.toList(), running, -1314, -1315).toSet()
            )
            is ScheduleChange.RecurringDay -> changed.copy(
                recurringDays = checkList(
                    source.recurringDays.toList(),
                    changed.recurringDays.toList().applySingleChange(change.id, change.value),
                    running, -1314, -1315
                ).toSet()
            )
        }
    }

    override fun updateDraftSchedule(change: ScheduleChange): Observable<Boolean> =
        Observable
            .fromCallable {
                // Locking on the subject makes read, apply and publish a single step across
                // concurrent updates; if a check throws, onNext is never reached and the draft
                // stays as it was.
                synchronized(draftSubject) {
                    val draft = draftSubject.value ?: throw FreedomException(-1005, "No schedule is being edited")
                    draftSubject.onNext(draft.copy(changedProperties = applyChange(draft, change)))
                }
                // A rule violation arrives as an error, not as false.
                true
            }
            .handleThreadsRx3()

    override fun commitDraftSchedule(): Observable<Boolean> =
        Observable
            .defer {
                // Fails with -1005 when there is no draft, when the draft has no source, or when
                // it has no changes.
                val draft = draftSubject.value ?: throw FreedomException(-1005, "No schedule is being edited")
                val source = draft.source ?: throw FreedomException(-1005, "No schedule is being edited")
                if (!draft.hasChanges) throw FreedomException(-1005, "The schedule has no changes")
                val changed = draft.changedProperties
                // The length rule is checked again with the account details read now, before any
                // request is made.
                ScheduleRules.checkFreeNowLength(
                    sessionPrefs.getAccountDetails(),
                    changed.type,
                    changed.minutesLength * 60,
                    remotePrefs.getFreemiumStartNowHoursLimit()
                )
                // This template exists only to build the DTO: item names are left blank, every
                // listed item is marked selected, and the days are sorted.
                val template = SessionDetailsModel(
                    type = changed.type.id,
                    name = changed.name,
                    startTime = changed.startAt,
                    endTime = changed.endAt,
                    length = changed.minutesLength,
                    recurringDays = changed.recurringDays.sorted(),
                    blocklists = changed.blocklists.map { SessionDetailsModel.Blocklist(it, "", selected = true) },
                    devices = changed.devices.map { SessionDetailsModel.Device(it, "", selected = true) }
                )
                // The request carries the source schedule and no default name.
                endpoint.updateScheduleRx3(source.id, dataMapper.createNewScheduleDto(template, source, null))
            }
            .map { response ->
                storeSchedule(response.schedule)?.let { draftSubject.onNext(it.asDraft()) }
                true
            }
            .mapErrors()
            .handleThreadsRx3()

    /**
     * With Locked Mode on, a running schedule past the delete threshold may only be ended with an
     * end-session credit.
     */
    private fun checkEndAllowed(schedules: List<Schedule>, useCredits: Boolean) {
        // When Locked Mode is off or unknown, ending is allowed.
        if (sessionPrefs.lockedModeSubject.value != true) return
        val now = now()
        val threshold = remotePrefs.getDeleteSessionThreshold()
        // Example: with a threshold of 600, a schedule active for 900 seconds is locked and one
        // active for 300 seconds is not.
        val locked = schedules.any { it.isActive(now) && it.getSecondsPassed(now) >= threshold }
        if (!locked) return
        // A null credit count counts as zero.
        if (useCredits && (userPrefs.endSessionCreditsCount ?: 0) > 0) return
        throw FreedomException(-1011, "Locked Mode: the session can't be ended")
    }

    private fun onSessionsEnded(useCredits: Boolean) {
        if (useCredits) {
            // The local count drops by one and never goes below zero; a null count stays null.
            userPrefs.endSessionCreditsCount?.let { userPrefs.setEndSessionCreditsCount((it - 1).coerceAtLeast(0)) }
        }
        // Called for both a single end and ending all sessions.
        analytics.onManualSessionEnded()
    }

    override fun deleteSchedule(): Observable<Boolean> =
        Observable
            .defer {
                val source = draftSource()
                // Credits are never offered here, so a locked running schedule can't be deleted.
                checkEndAllowed(listOf(source), false)
                endpoint.deleteSchedule(source.id).map {
                    // Only the cache is updated; the draft still holds the deleted schedule.
                    schedulesSubject.onNext((schedulesSubject.value ?: emptyList()).filter { s -> s.id != source.id })
                    // Analytics gets the deleted schedule's type id.
                    analytics.onDeleteSession(source.asDraft().sourceProperties.type.id)
                    true
                }
            }
            .mapErrors()
            .handleThreadsRx3()

    override fun endSession(useCredits: Boolean): Observable<Boolean> =
        Observable
            .defer {
                val source = draftSource()
                // The check runs before the request, so a refusal sends nothing to the server.
                checkEndAllowed(listOf(source), useCredits)
                endpoint.endSession(source.id, useCredits)
            }
            .map { response ->
                storeSchedule(response.schedule)?.let { draftSubject.onNext(it.asDraft()) }
                // A credit is counted as used only after the server has accepted the end.
                onSessionsEnded(useCredits)
                true
            }
            .mapErrors()
            .handleThreadsRx3()

    override fun endAllActiveSessions(useCredits: Boolean): Observable<Boolean> =
        Observable
            .defer {
                val now = now()
                // Only cached schedules that are active now are checked; with an empty cache
                // nothing is locked.
                checkEndAllowed((schedulesSubject.value ?: emptyList()).filter { it.isActive(now) }, useCredits)
                endpoint.endActiveSchedules(useCredits)
            }
            .doOnNext { onSessionsEnded(useCredits) }
            .flatMap { ended ->
                endpoint.getSchedulesRx3()
                    .map { storeSchedules(it) }
                    .map { ended }
                    .onErrorReturnItem(ended)
            }
            .mapErrors()
            .handleThreadsRx3()

    //endregion

    override fun getSessionsHistoryPage(pageIndex: Int): rx.Observable<SessionsHistoryPage> =
        endpoint.getConcludedSessions(pageIndex + 1)
            .map { dataMapper.createSessionHistoryPage(it, sessionPrefs.getAccountDetails().timeZone()) }
            .mapErrors()
            .handleThreads()

    companion object {
        // The log tag for this class's warnings.
        private const val TAG = "ScheduleLogic"
    }
}
