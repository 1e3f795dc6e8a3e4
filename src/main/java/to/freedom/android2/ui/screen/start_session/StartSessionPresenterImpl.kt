/*
 * Runs the start-session screen. It turns view actions into session-model updates or dialog
 * requests, and sends the attached view one view state plus one-off events. Blocklists, devices
 * and session details are combined into a template on the view state, and preferences and account
 * info add the time format, language and warning flags. The view state sits in a BehaviorSubject,
 * so each subscriber gets the latest value, while events go through a PublishSubject that does not
 * replay. Stream subscriptions are made in onViewAttached and cleared in onBeforeViewDetached;
 * session creation keeps its own separate subscription.
 */
package to.freedom.android2.ui.screen.start_session

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.LocalTime
import rx.Subscription
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.entity.BlocklistsModel
import to.freedom.android2.domain.model.entity.SessionDetailsModel
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo

class StartSessionPresenterImpl(
    eventBus: EventBus,
    private val userPrefs: UserPrefs,
    private val appPrefs: AppPrefs,
    private val scheduleLogic: ScheduleLogic,
    private val blocklistsLogic: BlocklistsLogic,
    private val settingsLogic: SettingsLogic,
    private val permissionsStateProvider: PermissionsStateProvider
) : BlockingPresenterImpl<StartSessionView>(eventBus), StartSessionPresenter {
    /**
     * Tracks the schedule creation still in progress. createSession checks it to skip a second
     * request, and onViewAttached unsubscribes it.
     */
    private var createSub: Subscription? = null

    /**
     * Starts from a default state so updateViewState has a value to mutate, and so a view that
     * subscribes again gets the latest state at once.
     */
    private val viewStateSubject: BehaviorSubject<StartSessionViewState> =
        BehaviorSubject.createDefault(
            StartSessionViewState()
        )
    /**
     * Carries one-shot events such as dialog requests. An event sent while no view is subscribed
     * is dropped.
     */
    private val viewEventSubject = PublishSubject.create<StartSessionViewEvent>()

    /**
     * Cleared rather than disposed on detach, so the same container takes the subscriptions of the
     * next attach.
     */
    private var disposables = CompositeDisposable()

    /**
     * Returns early while an earlier creation is still subscribed, so repeated taps do not start a
     * duplicate request. Success and error are passed to the view only if one is attached.
     */
    private fun createSession(defaultName: String) {
        val createSub = this.createSub
        if (createSub != null && !createSub.isUnsubscribed) {
            return
        }

        this.createSub = scheduleLogic.createSchedule(defaultName)
            .subscribe({
                view?.onScheduleCreated()
            }, {
                view?.onError(it)
            })
    }

    /**
     * A null list means the device picker should open. A non-null list is the user's choice and is
     * written into the session model.
     */
    private fun onChangeDevicesSelection(items: List<Long>?) {
        if (items == null) {
            // Observable.just emits one item, so zip emits at most one dialog event for each
            // request.
            Observable.zip(
                settingsLogic.deviceInfoListFromCacheRx3,
                scheduleLogic.sessionModelRx3.map { it.devices }
                    .map { devices -> devices.filter { it.selected }.map { it.id }.toSet() },
                Observable.just(settingsLogic.currentDeviceId)
            ) { allDevices, selectedDevices, currentDeviceId ->
                val items = allDevices.map {
                    // Sorting puts the current device first, because false sorts before true, and
                    // orders the rest by name. For example, a current device "Phone" with others
                    // "Tablet" and "Alpha" gives Phone, Alpha, Tablet.
                    StartSessionViewAction.Dialog.Devices.Item(
                        id = it.id,
                        name = it.name,
                        isCurrent = it.id == currentDeviceId,
                        selected = it.id in selectedDevices
                    )
                }.sortedWith(compareBy({ !it.isCurrent }, { it.name }))

                return@zip StartSessionViewAction.Dialog.Devices(
                    options = items
                )
            }.subscribe(
                {
                    viewEventSubject.onNext(
                        StartSessionViewEvent(action = it)
                    )
                },
                Functions.ON_ERROR_MISSING
            )
        } else {
            // The write is fire-and-forget; its subscription is not kept.
            scheduleLogic.updateSessionModel { it.copy(devices = it.selectDevices(items)) }.subscribe()
        }
    }

    /**
     * A null value opens a dialog. The template's isByLength decides whether it is the length
     * picker or the end-time picker, which is why EndTime and Length share
     * requestOpeningEndTimeOrLengthDialog.
     */
    private fun onChangeEndTime(currentValue: LocalTime?) {
        if (currentValue == null) {
            val currentState = viewStateSubject.value ?: return
            requestOpeningEndTimeOrLengthDialog(currentState)
        } else {
            updateEndTime(currentValue.hourOfDay, currentValue.minuteOfHour)
        }
    }

    private fun onChangeLength(currentValue: Int?) {
        if (currentValue == null) {
            val currentState = viewStateSubject.value ?: return
            requestOpeningEndTimeOrLengthDialog(currentState)
        } else {
            // Minutes arrive as Int and are widened to Long for the model's length field.
            updateLength(currentValue.toLong())
        }
    }

    private fun onChangeStartTime(currentValue: LocalTime?) {
        if (currentValue == null) {
            val currentState = viewStateSubject.value ?: return

            // Seeds the picker with the template's current start time and the 12/24-hour setting.
            val dialogAction = StartSessionViewAction.Dialog.StartTime(
                currentValue = currentState.template.localStartTime,
                is24HourFormat = currentState.is24HourFormat
            )
            viewEventSubject.onNext(
                StartSessionViewEvent(dialogAction)
            )
        } else {
            updateStartTime(currentValue.hourOfDay, currentValue.minuteOfHour)
        }
    }

    private fun requestOpeningEndTimeOrLengthDialog(state: StartSessionViewState) {
        val dialogAction = if (state.template.isByLength) {
            StartSessionViewAction.Dialog.Length(
                currentValue = state.template.lengthMinutes
            )
        } else {
            StartSessionViewAction.Dialog.EndTime(
                currentValue = state.template.localEndTime,
                is24HourFormat = state.is24HourFormat
            )
        }

        viewEventSubject.onNext(
            StartSessionViewEvent(dialogAction)
        )
    }

    private fun updateEndTime(hours: Int, minutes: Int): Subscription {
        return updateTemplate { template ->
            val now = LocalTime.now()
            // Only the hour and minute of the current time are replaced, so seconds and millis
            // carry over. For example, now 10:15:42.300 with 18:30 chosen gives 18:30:42.300.
            val endTime = now.withHourOfDay(hours).withMinuteOfHour(minutes)

            template.copy(endTime = endTime)
        }
    }

    private fun updateLength(length: Long): Subscription {
        return updateTemplate { template ->
            template.copy(length = length)
        }
    }

    /**
     * Returns null when there is no state or the name is unchanged, so identical text events cause
     * no model write.
     */
    private fun updateName(name: String): Subscription? {
        val state = viewStateSubject.value ?: return null

        return if (state.template.name == name) null else {
            updateTemplate { it.copy(name = name) }
        }
    }

    private fun updateOptionalUiVisibility(accountDetails: AccountDetails) {
        updateViewState {
            val isAccessibilityNotEnabled = !permissionsStateProvider.isAccessibilityProvided
            // The timezone warning shows when the device zone id differs from the account's
            // timeZoneName; for example, "Europe/Paris" against "UTC" shows it. The accessibility
            // flag is read again on each account emission.
            val isTimezoneFormatObsolete = DateTime.now().zone.id != accountDetails.timeZoneName

            it.copy(
                showUpgradeAccountButton = accountDetails.isTrialAccount,
                showTimeZoneIssue = isTimezoneFormatObsolete,
                showAccessibilityIssue = isAccessibilityNotEnabled
            )
        }
    }

    private fun updateRepeatDays(days: List<Int>): Subscription {
        return updateTemplate { template ->
            template.copy(recurringDays = days)
        }
    }

    private fun updateStartTime(hours: Int, minutes: Int): Subscription {
        return updateTemplate { template ->
            val now = LocalTime.now()
            val startTime = now.withHourOfDay(hours).withMinuteOfHour(minutes)

            template.copy(startTime = startTime)
        }
    }

    /**
     * Rebuilds the template from the three combined sources. It is called by combineLatest in
     * onViewAttached, not by the update methods.
     */
    private fun updateStateBySources(
        blocklistsMetaModel: BlocklistsModel,
        deviceList: List<DeviceInfo>,
        sessionModel: SessionDetailsModel
    ) {
        val selectedBlocklistIds = sessionModel.blocklists.filter { it.selected }.map { it.id }
        val name = sessionModel.name
        // Keeps only selected blocklists, ordered by id, not by selection order. For example,
        // selected ids 7 "Social" and 2 "News" give "News, Social".
        val blocklistsString = blocklistsMetaModel.blocklists
            .filter { it.id in selectedBlocklistIds }
            .sortedBy { it.id }
            .joinToString(", ") { it.name }

        val selectedDeviceIds = sessionModel.devices.filter { it.selected }.map { it.id }
        val devicesString = deviceList
            .filter { it.id in selectedDeviceIds }
            .sortedBy { it.id }
            .joinToString(", ") { it.name }

        val startTime = sessionModel.startTime
        // Integer division truncates, so 5430 seconds becomes 90 minutes.
        val lengthMin = sessionModel.getDurationSeconds().toInt() / 60
        val repeatDays = sessionModel.recurringDays
        val type = SessionType.values().firstOrNull { it.id == sessionModel.type }
        // A type id that matches no SessionType falls back to NOW.
        val sessionType = type ?: SessionType.NOW

        val template = StartSessionViewState.Template(
            name = name,
            blocklists = blocklistsString,
            devices = devicesString,
            localStartTime = startTime,
            lengthMinutes = lengthMin,
            repeatDays = repeatDays,
            type = sessionType
        )
        updateViewState { it.copy(template = template) }
    }

    /**
     * Every template edit goes through scheduleLogic.updateSessionModel. The view state does not
     * change here; it follows only from emissions of observeSessionDetailsModel.
     */
    private fun updateTemplate(
        mutation: (SessionDetailsModel) -> SessionDetailsModel
    ): Subscription {
        return scheduleLogic.updateSessionModel(mutation).subscribe()
    }

    private fun updateType(type: Int): Subscription {
        // An existing end time is kept. If both end and start are null, endTime stays null.
        return updateTemplate { template ->
            // Without an end time, fall back to 25 minutes after the start
            val endTime = template.endTime ?: template.startTime?.plusMinutes(25)
            template.copy(type = type, endTime = endTime)
        }
    }

    /**
     * Every view-state change goes through here, so a mutator must return a new copy built from
     * the latest state.
     */
    private fun updateViewState(mutator: (StartSessionViewState) -> StartSessionViewState) {
        val state = viewStateSubject.value ?: return
        viewStateSubject.onNext(mutator(state))
    }

    /**
     * Reads the language tag when called, so both the subscribe hook and the preference listener
     * pick up the current value.
     */
    private fun updateViewStateByAppPrefs() {
        val languageTag = appPrefs.getLanguageTag()
        updateViewState {
            it.copy(languageTag = languageTag)
        }
    }

    private fun updateViewStateByUserPrefs() {
        val is24HourFormat = userPrefs.is24HourFormat
        updateViewState {
            it.copy(is24HourFormat = is24HourFormat)
        }
    }

    /**
     * Blocklists changes always open the blocklist dialog. Other field changes update the model,
     * or open a dialog when their value is null. Unhandled actions are only logged.
     */
    override fun onAction(action: StartSessionViewAction) {
        when (action) {
            is StartSessionViewAction.ChangeField.Name -> {
                updateName(action.name)
            }
            is StartSessionViewAction.ChangeField.Type -> {
                updateType(action.type)
            }
            is StartSessionViewAction.ChangeField.RepeatDays -> {
                updateRepeatDays(action.days)
            }
            is StartSessionViewAction.ChangeField.Blocklists -> {
                viewEventSubject.onNext(
                    StartSessionViewEvent(
                        StartSessionViewAction.Dialog.Blocklists
                    )
                )
            }
            is StartSessionViewAction.ChangeField.Devices -> {
                onChangeDevicesSelection(action.items)
            }
            is StartSessionViewAction.ChangeField.StartTime -> {
                onChangeStartTime(action.localTime)
            }
            is StartSessionViewAction.ChangeField.EndTime -> {
                onChangeEndTime(action.localTime)
            }
            is StartSessionViewAction.ChangeField.Length -> {
                onChangeLength(action.length)
            }
            is StartSessionViewAction.CreateSession -> {
                createSession(action.defaultTitle)
            }
            else -> LogHelper.w(TAG, "Action is not supported $action")
        }
    }

    /**
     * Clearing first stops stream callbacks from reaching the view while the base class detaches
     * it.
     */
    override fun onBeforeViewDetached() {
        disposables.clear()
        super.onBeforeViewDetached()
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Account info drives the upgrade, timezone and accessibility flags.
        settingsLogic.observeAccountInfoRx3()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateOptionalUiVisibility(it.account)
            }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)

        // Cancels any creation left from an earlier attach, so its callbacks do not reach this
        // view.
        createSub?.unsubscribe()

        // The doOnSubscribe hook refreshes hour format and language as the subscription starts, so
        // the states this view receives reflect the current preferences.
        viewStateSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                updateViewStateByUserPrefs()
                updateViewStateByAppPrefs()
            }
            .subscribe({
                view?.onViewStateUpdated(it)
            }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)

        viewEventSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onViewEvent(it)
            }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)

        // combineLatest waits until all three sources have emitted, then rebuilds the template on
        // each later emission from any of them. Its work is done inside updateStateBySources, so
        // the emitted values are ignored.
        Flowable.combineLatest(
            blocklistsLogic.observeRx3(),
            settingsLogic.observeDeviceList(),
            scheduleLogic.observeSessionDetailsModel(),
            ::updateStateBySources
        )
            .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING)
            .addTo(disposables)

        // Only hour-format changes refresh the view state.
        userPrefs.observePreferences({ it == UserPrefs.Pref.PREF_HOUR_FORMAT }) {
            updateViewStateByUserPrefs()
        }.addTo(disposables)

        // Only language-tag changes refresh the view state.
        appPrefs.observePreferences({ it == AppPrefs.Pref.PREF_LANGUAGE_TAG }) {
            updateViewStateByAppPrefs()
        }.addTo(disposables)
    }

    companion object {
        const val TAG = "StartSessionPresenter"
    }
}
