/*
 * Polls this device's session status and manages the account's schedules. It pairs server calls
 * with an in-memory schedule list and with the session template stored in SessionPrefs.
 * loadSchedules replaces the cached list with the server's list. storeSchedule and deleteSchedule
 * patch single ids after a create, update or delete, and getScheduleById reads the cache before
 * asking the server. fetchData pushes a zipped ScheduleModel into a behavior subject that
 * observe() replays, and its failures go through a separate subject. Each poll in fetchSessionInfo
 * takes the latest active schedule end from that cache, so poll results depend on schedules having
 * been loaded first.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.ScheduleDto
import to.freedom.android2.domain.api.dto.SystemInfoItemDto
import to.freedom.android2.domain.api.isAuthException
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.ModelFlow
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.entity.ScheduleModel
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.entity.StartSessionModel
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.impl.ScheduleRules.toDetailsModel
import to.freedom.android2.domain.model.logic.impl.ScheduleRules.toStartSessionModel
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.authentication.SignOutUserUseCase
import to.freedom.android2.utils.LogHelper

/**
 * The session state of this device, polled from the server and kept in [SessionPrefs], with the
 * schedules it comes from; and the older session template ([StartSessionModel]) with its
 * RxJava 1 calls. A poll the server refuses for the credentials signs the user out.
 */
class SessionLogicImpl(
    private val endpoint: FreedomEndpoint,
    private val database: FreedomDatabase,
    private val sessionPrefs: SessionPrefs,
    private val apiPrefs: ApiPrefs,
    private val userPrefs: UserPrefs,
    private val permissionsStateProvider: PermissionsStateProvider,
    private val platformToolsManager: PlatformToolsManager,
    private val crashlyticsManager: CrashlyticsManager,
    private val eventBus: EventBus,
    private val signOutUserUseCase: SignOutUserUseCase,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler
) : SessionLogic, SimpleLogic() {

    /**
     * Converts server DTOs into schedules, blocklists and device models, and builds the DTOs sent
     * to create or update a schedule.
     */
    private val dataMapper = DataMapperImpl()

    /**
     * Null until the first load, so getScheduleById goes to the server and
     * activeSchedulesEndMillis returns null. After that it is patched per id by create, update and
     * delete. It is volatile so a list written on a background thread is seen by the next reader
     * on another thread.
     */
    @Volatile private var schedules: List<Schedule>? = null
    /**
     * Holds the latest ScheduleModel from fetchData and replays it to each new observer. Having no
     * value yet is what makes observe() start a fetch.
     */
    private val modelSubject = rx.subjects.BehaviorSubject.create<ScheduleModel>()
    /**
     * Carries fetchData failures. As a publish subject it reaches only observers subscribed when
     * the error happens, and observe() turns each one into an error that ends that observer's
     * stream.
     */
    private val modelErrors = rx.subjects.PublishSubject.create<Throwable>()

    /**
     * Read from the stored account details on every call, so schedules are built in the account's
     * time zone.
     */
    private fun timeZoneId() = sessionPrefs.getAccountDetails().timeZone().id

    /**
     * The mapper may return null, in which case storeSchedule drops any cached entry with that id.
     */
    private fun createSchedule(dto: ScheduleDto): Schedule? =
        dataMapper.createSchedule(dto, sessionPrefs.getCurrentDeviceId(), timeZoneId())

    /**
     * Each successful emission replaces the cache as a side effect. Any subscriber, including
     * fetchData's zip, therefore also refreshes what getScheduleById and the poll's
     * active-schedule end see.
     */
    private fun loadSchedules(): Observable<List<Schedule>> = endpoint.getSchedulesRx3().map { response ->
        dataMapper.createSchedules(response.schedules, sessionPrefs.getCurrentDeviceId(), timeZoneId())
            .also { schedules = it }
    }

    /**
     * Removes the cached entry with the same id, then appends the new schedule unless mapping gave
     * null, so list order is not the server's. For example, cache [1, 2, 3] and a DTO for 2 give
     * [1, 3, 2]. With no cache yet, the result is a one-element list.
     */
    private fun storeSchedule(dto: ScheduleDto): Schedule? {
        val schedule = createSchedule(dto)
        val others = (schedules ?: emptyList()).filter { it.id != dto.id }
        schedules = if (schedule == null) others else others + schedule
        return schedule
    }

    /**
     * Every access builds a new cold observable that loads and re-caches the list; nothing is
     * served from the cache.
     */
    override val schedulesFromServerRx3: Observable<List<Schedule>>
        get() = loadSchedules().mapErrors().handleThreadsRx3()

    override val sessionInfoCache: SessionInfoModel
        get() = sessionPrefs.getCurrentSessionInfo()

    /**
     * Fire-and-forget: the result reaches observers only through modelSubject or modelErrors. The
     * zip waits for all three responses, and if any one fails the model is not updated and the
     * error goes to modelErrors instead.
     */
    override fun fetchData() {
        Observable
            .zip(loadSchedules(), endpoint.getBlocklists(), endpoint.getDeviceInfoListRx3()) { list, blocklists, devices ->
                ScheduleModel(list, dataMapper.createBlocklists(blocklists.blocklists), devices.map { dataMapper.createDeviceInfo(it) })
            }
            .mapErrors()
            .subscribeOn(backgroundSchedulerRx3)
            .subscribe({ modelSubject.onNext(it) }, {
                LogHelper.w(TAG, "Schedules are not updated", it)
                modelErrors.onNext(it)
            })
    }

    /**
     * Because of defer, the check runs per subscriber: each one arriving before any model is
     * published starts its own load, while later ones get the replayed model. An error from
     * modelErrors ends the merged stream, so an observer must subscribe again to see later models.
     */
    override fun observe(): ModelFlow<ScheduleModel> = ModelFlow(
        rx.Observable
            .defer {
                if (!modelSubject.hasValue()) fetchData()
                modelSubject.mergeWith(modelErrors.flatMap { rx.Observable.error<ScheduleModel>(it) })
            }
            .observeOn(foregroundScheduler)
    )

    //region Session state

    /** The end of the latest running schedule of this device, if any. */
    private fun activeSchedulesEndMillis(): Long? {
        // Among the cached schedules that are for this device and active now, takes the largest
        // end time. For example, two active schedules ending at 10:00 and 11:30 give 11:30. The
        // result is null when the cache is unloaded, empty or has nothing active.
        val now = DateTime.now()
        return schedules?.filter { it.isThisDevice && it.isActive(now) }?.maxOfOrNull { it.endDateTime.millis }
    }

    /** This device's state, sent with a poll while the server asks for debug details. */
    private fun collectSystemInfo(): List<SystemInfoItemDto> {
        val battery = permissionsStateProvider.isIgnoreBatteryOptimizations
        val pushTokenResult = apiPrefs.fcmTokenSendResult
        // The third argument is set only for accessibility (true when missing), battery
        // optimizations (true unless known to be ignored, so an unknown value counts like false),
        // root (true when present) and the push token (true unless the send result is 1). Every
        // other item passes null.
        return listOf(
            SystemInfoItemDto("accessibility", permissionsStateProvider.isAccessibilityProvided.toString(), !permissionsStateProvider.isAccessibilityProvided),
            SystemInfoItemDto("usage_stats", permissionsStateProvider.isUsageStatsProvided.toString(), null),
            SystemInfoItemDto("device_admin", permissionsStateProvider.isDeviceAdminProvided.toString(), null),
            SystemInfoItemDto("read_notifications", permissionsStateProvider.isReadNotificationsProvided.toString(), null),
            SystemInfoItemDto("ignore_battery_optimizations", battery?.toString() ?: "unknown", battery != true),
            SystemInfoItemDto("root", permissionsStateProvider.isRootProvided.toString(), permissionsStateProvider.isRootProvided),
            SystemInfoItemDto("notifications_blocking", userPrefs.isNotificationsBlockingEnabled.toString(), null),
            SystemInfoItemDto("push_token", pushTokenResult.toString(), pushTokenResult != 1),
            SystemInfoItemDto("install_date", platformToolsManager.installDate.toString(), null)
        )
    }

    /**
     * A null metadata map sends an empty map and no system info; any non-null map, even an empty
     * one, also sends collectSystemInfo. Because of defer, the request and the info gathering
     * happen at subscription, not when this method is called. Each result is saved to SessionPrefs
     * before it is emitted.
     */
    override fun fetchSessionInfo(metadata: Map<String, String>?): Observable<SessionInfoModel> =
        Observable
            .defer { endpoint.pollDeviceStatus(metadata ?: emptyMap(), metadata?.let { collectSystemInfo() }) }
            .map { dto ->
                dto.toSessionInfo(activeSchedulesEndMillis()).also { sessionPrefs.setCurrentSessionInfo(it) }
            }
            .doOnError {
                // Every failure is logged, but sign-out happens only for auth errors. The error
                // still reaches the subscriber afterwards through mapErrors.
                crashlyticsManager.log("Session info poll failed: ${it.message}")
                // The server no longer accepts the stored token
                if (it.isAuthException) signOutUserUseCase()
            }
            .mapErrors()
            .handleThreadsRx3()

    //endregion

    //region Schedules and the older session template

    override fun getScheduleById(id: Long): rx.Observable<Schedule> =
        Observable
            .defer {
                // A cache hit skips the network. A miss reloads the whole list, which also
                // refreshes the cache, and fails with -1005 if the id is still absent.
                val cached = schedules?.firstOrNull { it.id == id }
                if (cached != null) Observable.just(cached)
                else loadSchedules().map { list ->
                    list.firstOrNull { it.id == id } ?: throw FreedomException(-1005, "Schedule $id does not exist")
                }
            }
            .mapErrors()
            .toRx1()
            .handleThreads()

    /** The stored template, listing every device and blocklist of the account when the server gives them. */
    private fun loadTemplate(): Observable<StartSessionModel> =
        Observable
            .zip(endpoint.getDeviceInfoListRx3(), endpoint.getBlocklists()) { devices, blocklists ->
                ScheduleRules.syncTemplate(
                    dataMapper,
                    sessionPrefs.getSessionModel(),
                    devices.map { dataMapper.createDeviceInfo(it) },
                    dataMapper.createBlocklists(blocklists.blocklists),
                    sessionPrefs.getCurrentDeviceId()
                ).also { sessionPrefs.saveSessionModel(it) }
            }
            .onErrorReturn {
                // When either request fails, the stored template is used as is and not saved
                // again. With nothing stored, a template is built in memory from empty device and
                // blocklist lists, selecting only the current device id. On success, the merged
                // template is saved before it is converted.
                LogHelper.w(TAG, "Devices and blocklists are not loaded", it)
                sessionPrefs.getSessionModel() ?: ScheduleRules.syncTemplate(
                    dataMapper, null, emptyList(), emptyList(), sessionPrefs.getCurrentDeviceId()
                )
            }
            .map { it.toStartSessionModel() }

    /**
     * Each subscription makes fresh device and blocklist requests; network failures are replaced
     * by the stored or empty template rather than emitted.
     */
    override fun getSessionTemplate(): rx.Observable<StartSessionModel> = loadTemplate().toRx1().handleThreads()

    override fun updateSessionTemplate(mutator: SessionLogic.Mutator): rx.Observable<StartSessionModel> =
        rx.Observable
            .fromCallable {
                // The lock on this instance makes read, mutate and save one step, so two
                // concurrent updates can't both start from the same stored template and lose one
                // change. The mutator runs inside the lock, and with nothing stored it starts from
                // an empty template.
                synchronized(this) {
                    val current = sessionPrefs.getSessionModel()?.toStartSessionModel()
                        ?: StartSessionModel(blocklists = emptyList(), devices = emptyList())
                    // The value the mutator returns is both saved, in its SessionDetailsModel
                    // form, and emitted.
                    mutator.mutate(current).also { sessionPrefs.saveSessionModel(it.toDetailsModel()) }
                }
            }
            .handleThreads()

    override fun createSchedule(template: StartSessionModel, defaultName: String): rx.Observable<Schedule> =
        Observable
            .defer {
                // The rules run inside defer, so a broken rule reaches the subscriber as onError
                // carrying the ScheduleRules code rather than being thrown to the caller.
                // defaultName lets a blank template name pass -1305 and is also sent in the DTO.
                val model = template.toDetailsModel()
                // No remote limit is known here; the server keeps its own
                ScheduleRules.checkNewSchedule(model, defaultName, sessionPrefs.getAccountDetails(), 0)
                endpoint.createScheduleRx3(dataMapper.createNewScheduleDto(model, null, defaultName))
            }
            .map {
                // When the returned DTO maps to null, storeSchedule has already removed any cached
                // entry with that id before -1003 is raised.
                storeSchedule(it.schedule)
                    ?: throw FreedomException(-1003, "Created schedule ${it.schedule.id} has no start")
            }
            .mapErrors()
            .toRx1()
            .handleThreads()

    /**
     * The existing schedule is fetched first, from the cache or a reload, because the update DTO
     * is built from it together with the new model. An unknown id fails with -1005 before any
     * update is sent. No ScheduleRules check runs on this path.
     */
    override fun updateSchedule(id: Long, model: StartSessionModel): rx.Observable<Boolean> =
        getScheduleById(id)
            .observeOn(backgroundScheduler)
            .flatMap { source ->
                endpoint.updateSchedule(id, dataMapper.createNewScheduleDto(model.toDetailsModel(), source, null))
            }
            .map {
                // The result of storeSchedule is not checked: true is emitted even when the
                // updated DTO maps to null and the entry leaves the cache.
                storeSchedule(it.schedule)
                true
            }
            .mapErrors()
            .handleThreads()

    override fun deleteSchedule(id: Long): rx.Observable<Boolean> =
        endpoint.deleteSchedule(id)
            .map {
                // The id is dropped from the cache only after the server answers; an unloaded
                // cache stays null.
                schedules = schedules?.filter { it.id != id }
                true
            }
            .mapErrors()
            .toRx1()
            .handleThreads()

    //endregion

    companion object {
        private const val TAG = "SessionLogic"
    }
}
