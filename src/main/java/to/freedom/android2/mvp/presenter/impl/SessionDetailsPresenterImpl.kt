/*
 * Drives a screen that shows and edits one blocking session, which is either an existing schedule
 * loaded by id or the unsaved session template. An existing schedule is turned into a
 * StartSessionModel kept in `update`. The update methods change that local copy until saveChanges
 * sends it. Template edits go through sessionsLogic.updateSessionTemplate, and the result is
 * pushed to the view. loadSession must run before the id-based update methods, because they do
 * nothing while `update` is null.
 */
package to.freedom.android2.mvp.presenter.impl

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.entity.StartSessionModel
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.event.AccountInfoEvent
import to.freedom.android2.mvp.presenter.SessionDetailsPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.SessionDetailsView
import to.freedom.android2.utils.LogHelper

class SessionDetailsPresenterImpl(
    eventBus: EventBus,
    private val remotePrefs: RemotePrefs,
    private val userPrefs: UserPrefs,
    private val analytics: Analytics,
    private val sessionsLogic: SessionLogic,
    private val blocklistsLogic: BlocklistsLogic,
    private val settingsLogic: SettingsLogic,
    private val permissionsStateProvider: PermissionsStateProvider
) : BlockingPresenterImpl<SessionDetailsView>(eventBus),
    SessionDetailsPresenter {

    /**
     * Timer that turns deleteAllowed off once the delete threshold passes. Scheduling a new one
     * cancels the old one, and loadSession cancels it too.
     */
    private var deleteTimeoutSubscription: Subscription? = null
    /**
     * Session-info observation, alive only between onViewAttached and onBeforeViewDetached.
     */
    private var subscription: Subscription? = null

    /**
     * In-flight createSession chain. While it is non-null, further create requests are ignored;
     * its doOnUnsubscribe hook sets it back to null.
     */
    private var createSub: Subscription? = null
    /**
     * Working copy of an existing schedule. It is set only by getSession and stays null for
     * template sessions.
     */
    private var update: StartSessionModel? = null

    override fun onBeforeViewDetached() {
        // Cancelled before super so polling results stop reaching the view that is being detached.
        subscription?.unsubscribe()
        subscription = null
        super.onBeforeViewDetached()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        subscription = settingsLogic.observeSessionInfo { sessionInfo: SessionInfoModel ->
            runViewAction { view?.onPollingResult(sessionInfo.isActive) }
        }
        // Drops any create still pending at attach time; unsubscribing runs its doOnUnsubscribe
        // hook, which clears createSub.
        createSub?.unsubscribe()

        updateHintVisibility()
    }

    private fun createModel(
        schedule: Schedule,
        blocklists: List<Blocklist>,
        devices: List<DeviceInfo>,
        currentDeviceId: Long
    ): StartSessionModel {
        // Codes: recurring is 2, a schedule with no millisLeft is 1, otherwise 0. deleteSession
        // later reads this type for analytics.
        val type = when {
            schedule.recurring -> 2
            schedule.millisLeft == null -> 1
            else -> 0
        }

        val tz = DateTimeZone.forID(settingsLogic.accountDetails.timeZoneName)
        val now = DateTime.now(tz)

        val secondsPassed = schedule.getSecondsPassed(now)
        // The threshold is treated as seconds, matching the TimeUnit.SECONDS delay. Example:
        // threshold 300 with 120 seconds passed leaves 180, so delete is allowed and a 180-second
        // timer is set. With 300 or more seconds passed, delete is disallowed and no timer starts.
        val timeRemainingUntilDeleteDisallow =
            remotePrefs.getDeleteSessionThreshold() - secondsPassed
        val activeNow = schedule.isActive(now)

        val deleteAllowed = timeRemainingUntilDeleteDisallow > 0

        if (deleteAllowed) {
            scheduleDeleteDisallow(timeRemainingUntilDeleteDisallow)
        }

        // Start and end are shown in the account time zone. A duration of 5,400,000 ms becomes 90
        // minutes. Blocklists and devices are flagged selected when their ids appear in the
        // schedule's lists, then sorted by name.
        return StartSessionModel(
            type,
            schedule.name,
            schedule.startDateTime.withZone(tz).toLocalTime(),
            schedule.endDateTime.withZone(tz).toLocalTime(),
            schedule.duration / 60000L,
            schedule.daysOfWeek,
            blocklists.map { getBlocklist(it, schedule.filterListIds) }.sortedBy { it.name },
            devices.map { getDevice(it, schedule.deviceIds, currentDeviceId) }.sortedBy { it.name },
            deleteAllowed,
            activeNow
        )
    }

    private fun getBlocklist(it: Blocklist, selected: List<Long>): StartSessionModel.Blocklist {
        return StartSessionModel.Blocklist(it.id, it.name, selected.contains(it.id))
    }

    private fun getDevice(it: DeviceInfo, selected: List<Long>, currentDeviceId: Long): StartSessionModel.Device {
        return StartSessionModel.Device(it.id, it.name, selected.contains(it.id), currentDeviceId == it.id)
    }

    /**
     * Loads the schedule, joins it with blocklists and devices, stores the model as `update`, then
     * shows it.
     */
    private fun getSession(id: Long) {
        sessionsLogic
            .getScheduleById(id)
            .flatMap { zipSessionModel(it) }
            .subscribe(object : PresenterRxObserver<StartSessionModel>() {
                override fun onNext(t: StartSessionModel) {
                    update = t
                    runViewAction { view?.onDataLoaded(t) }
                }
            })
    }

    /**
     * currentDeviceId is read once when the chain is built, not per emission. zip pairs the n-th
     * items of each source.
     */
    private fun zipSessionModel(schedule: Schedule): Observable<StartSessionModel> {
        val currentDeviceId = settingsLogic.currentDeviceId

        return Observable.zip(
            Observable.just(schedule),
            blocklistsLogic.getLatestModel().map { it.blocklists },
            settingsLogic.getDeviceInfoListFromCache(),
            { a, b, c -> createModel(a, b, c, currentDeviceId) }
        )
    }

    /**
     * Shows the template. If it has no blocklists or no devices, loadDictionaries also runs, and
     * the template is shown again once those lists load.
     */
    private fun getSessionTemplate() {
        sessionsLogic
            .getSessionTemplate()
            .doOnNext {
                val needBlocklists = it.blocklists.isEmpty()
                val needDevices = it.devices.isEmpty()
                loadDictionaries(needBlocklists, needDevices)
            }
            .subscribe(UpdateSessionObserver())
    }

    private fun loadDictionaries(
        needLoadBlocklists: Boolean,
        needLoadDevices: Boolean
    ) {
        LogHelper.d(TAG, "Load Dictionaries is required")

        // Each side is either an already-satisfied just(true) or the matching loader. Only the
        // device flag passes through; the blocklist result is just logged.
        Observable
            .zip(
                if (!needLoadBlocklists) Observable.just(true)

                else blocklistsLogic
                    .getLatestModel(),

                if (!needLoadDevices) Observable.just(true)
                else settingsLogic
                    .getDeviceInfoListFromCache()
                    .map { true },

                { blocklistsResult: Any, devicesLoaded: Boolean ->
                    LogHelper.d(TAG, "Load result: $blocklistsResult and $devicesLoaded")
                    devicesLoaded
                }
            )
            .filter { it == true }
            .flatMap { sessionsLogic.getSessionTemplate() }
            .doOnNext {
                LogHelper.d(TAG, "After loading dictionaries: d.size ${it.devices.size} and b.size ${it.blocklists.size}")
            }
            .subscribe(UpdateSessionObserver())
    }

    /**
     * createModel only calls this with a positive value, so the guard matters only for other
     * callers.
     */
    private fun scheduleDeleteDisallow(timeUntilDeleteDisallow: Long) {
        if (timeUntilDeleteDisallow < 0L) {
            return
        }

        deleteTimeoutSubscription?.unsubscribe()

        // After the delay, on the main thread, the local model is marked non-deletable and the
        // view is refreshed through updateLocal.
        deleteTimeoutSubscription = Observable
            .fromCallable<Boolean> { false }
            .delay(timeUntilDeleteDisallow, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateLocal { it.copy(deleteAllowed = false) } }
    }

    /**
     * The view receives two flags: accessibility permission is missing, and the device zone id
     * differs from the account zone name.
     */
    private fun updateHintVisibility() {
        val accountTimeZone = settingsLogic.accountDetails.timeZoneName

        val device = DateTime.now().zone.id

        view?.updateHintPresence(
            !permissionsStateProvider.isAccessibilityProvided,
            device != accountTimeZone
        )
    }

    /**
     * Only one create may be in flight at a time.
     */
    override fun createSession(defaultName: String) {
        if (createSub != null) {
            return
        }

        // The steps are: read the template, create a schedule from it, read the template again,
        // then pair the result with the new schedule. The view gets the refreshed template and
        // then the created notice.
        createSub = sessionsLogic
            .getSessionTemplate()
            .flatMap { sessionsLogic.createSchedule(it, defaultName) }
            .flatMap { s -> Observable.zip(Observable.just(s), sessionsLogic.getSessionTemplate(), { a, b -> Pair(a, b) }) }
            .doOnUnsubscribe { createSub = null }
            .subscribe(object : PresenterRxObserver<Pair<Schedule, StartSessionModel>> (){
                override fun onNext(t: Pair<Schedule, StartSessionModel>) {
                    super.onNext(t)
                    view?.onDataLoaded(t.second)
                    view?.onScheduleCreated()
                }
            })
    }

    override fun deleteSession(id: Long) {
        // Blocked only when the loaded model explicitly forbids it; a null `update` lets the
        // delete through.
        if (update?.deleteAllowed == false) {
            return
        }

        sessionsLogic
            .deleteSchedule(id)
            .doOnNext { analytics.onDeleteSession(update?.type ?: 0) }
            .subscribe(BooleanRxObserver {
                runViewAction { view?.onDeleteSuccess() }
            })
    }

    override fun loadSession(id: Long?) {
        // A new model is about to load, so the old delete timer no longer applies.
        deleteTimeoutSubscription?.unsubscribe()

        (id == null)
            .let {
                if (it) getSessionTemplate()
                else getSession(id!!)
            }
    }

    /**
     * Does nothing unless an existing schedule is loaded. A loading dialog covers the request.
     */
    override fun saveChanges(id: Long) {
        update
            ?.let { session ->
                sessionsLogic
                    .updateSchedule(id, session)
                    .doOnSubscribe { view?.showLoadingDialog(null) }
                    .doOnUnsubscribe { view?.dismissLoadingDialog() }
                    .subscribe(BooleanRxObserver {
                        runViewAction { view?.onUpdateSuccess() }
                    })
            }
    }

    /**
     * Delivered by EventBus on the main thread; refreshes the account info and both hints.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun subscribeAccountDetails(event: AccountInfoEvent) {
        view?.onAccountInfoUpdate(event.accountInfo)
        updateHintVisibility()
    }

    /**
     * With an id and a running session, dropping any currently selected blocklist fails with
     * -1310. For example, selected {1,2} with items [2,3] fails because 1 is missing. An empty
     * selection fails with -1311. Without an id, the template is edited instead.
     */
    override fun updateBlocklists(id: Long?, items: List<Long>) {
        id?.let {
            // This return leaves updateBlocklists itself, not just the let block.
            update ?: return
            val partialModification = update!!.isRunning &&
                !update!!.blocklists.filter { it.selected }.map { it.id }.all { it in items }

            when {
                partialModification -> view?.onError(FreedomException(-1310))
                items.isEmpty() -> view?.onError(FreedomException(-1311))
                else -> updateLocal {
                    val blocklists = it.blocklists.map { bl -> bl.copy(selected = items.contains(bl.id)) }
                    it.copy(blocklists = blocklists)
                }
            }
        } ?: updateTemplate {
            it.copy(blocklists = it.selectBlocklists(items))
        }
    }

    /**
     * Same rules as updateBlocklists applied to devices: a running session may not lose a selected
     * device (-1312), and the selection may not be empty (-1313).
     */
    override fun updateDevices(id: Long?, items: List<Long>) {
        id?.let {
            update ?: return
            val partialModification = update!!.isRunning &&
                !update!!.devices.filter { it.selected }.map { it.id }.all { it in items }

            when {
                partialModification -> view?.onError(FreedomException(-1312))
                items.isEmpty() -> view?.onError(FreedomException(-1313))
                else -> updateLocal {
                    val devices = it.devices.map { d -> d.copy(selected = items.contains(d.id)) }
                    it.copy(devices = devices)
                }
            }
        } ?: updateTemplate {
            it.copy(devices = it.selectDevices(items))
        }
    }

    /**
     * The id chooses the target: the local copy of an existing schedule, or the stored template
     * when the id is null.
     */
    override fun updateEndTime(id: Long?, hours: Int, minutes: Int) {
        id?.let {
            updateLocal { session -> session.copy(endTime = session.selectEndTime(hours, minutes)) }
        } ?: updateTemplate {
            it.copy(endTime = it.selectEndTime(hours, minutes))
        }
    }

    override fun updateLength(id: Long?, length: Long) {
        id?.let {
            updateLocal { session -> session.copy(length = length) }
        } ?: updateTemplate {
            it.copy(length = length)
        }
    }

    /**
     * Name edits change the model without pushing a new one to the view.
     */
    override fun updateName(id: Long?, name: String) {
        id?.let {
            updateLocal(false) { session -> session.copy(name = name) }
        } ?: updateTemplate(false) {
            it.copy(name = name)
        }
    }

    override fun updateRepeatDays(id: Long?, days: List<Int>) {
        id?.let {
            update ?: return
            // A running session may add days but not drop any it already has. For example, days
            // [1,3] for a running session on [1,2] fails with -1314. An empty list fails with
            // -1315.
            val partialModification = update!!.isRunning && update!!.recurringDays.any { it !in days }

            when {
                partialModification -> view?.onError(FreedomException(-1314))
                days.isEmpty() -> view?.onError(FreedomException(-1315))
                else -> updateLocal { it.copy(recurringDays = days) }
            }
        } ?: updateTemplate {
            it.copy(recurringDays = days)
        }
    }

    override fun updateStartTime(id: Long?, hours: Int, minutes: Int) {
        id?.let {
            updateLocal { session -> session.copy(startTime = session.selectStartTime(hours, minutes)) }
        } ?: updateTemplate {
            it.copy(startTime = it.selectStartTime(hours, minutes))
        }
    }

    override fun isSameTimeZone(): Boolean {
        // Only the exact string "valid" counts as the same time zone.
        return userPrefs.timeZoneState == "valid"
    }

    override fun isTrialAccount(): Boolean {
        return settingsLogic.accountDetails.accountType == "trial"
    }

    /**
     * Applies to the template only. A missing end time defaults to start plus 25 minutes, so a
     * 10:00 start gives 10:25.
     */
    override fun updateType(type: Int) {
        updateTemplate { session ->
            session.copy(type = type,
                endTime = session.endTime ?: session.startTime?.plusMinutes(25))
        }
    }

    /**
     * Replaces `update` with the mutated copy; it is a no-op when no schedule is loaded.
     */
    private fun updateLocal(updateView: Boolean = true, mutation: (StartSessionModel) -> StartSessionModel) {
        update ?: return

        update = mutation(update!!)

        if (updateView) {
            // Skips the refresh if `update` has been cleared by the time the action runs.
            runViewAction { view?.onDataLoaded(update ?: return@runViewAction) }
        }
    }

    /**
     * Wraps the lambda in a SessionLogic.Mutator. Subscribing starts the template update, and only
     * with updateView is the result shown.
     */
    private fun updateTemplate(updateView: Boolean = true, mutation: (StartSessionModel) -> StartSessionModel) {
        val info = sessionsLogic.updateSessionTemplate(object : SessionLogic.Mutator() {
            override fun mutate(source: StartSessionModel): StartSessionModel {
                return mutation(source)
            }
        })

        if (!updateView) {
            info.subscribe()
        } else {
            info.subscribe(UpdateSessionObserver())
        }
    }

    /**
     * Pushes each emitted model to the view, if one is attached.
     */
    inner class UpdateSessionObserver : PresenterRxObserver<StartSessionModel>() {
        override fun onNext(t: StartSessionModel) {
            view?.onDataLoaded(t)
        }
    }

    companion object {
        const val TAG = "SessionDetailsPresenter"
    }
}
