/*
 * Builds the screen state for viewing and editing one scheduled blocking session. It merges a
 * draft schedule, devices, blocklists, account info, locked-mode state and user preferences into a
 * single view state. UI actions either edit the draft, or run delete, end and commit operations
 * that move the status through PROGRESS to FINISH or back to VIEW. Dialog requests and failures go
 * out as one-off events, separate from the state. The state recomputes whenever any source emits,
 * and also when a timer re-pushes a preference key.
 */
package to.freedom.android2.ui.screen.session_details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.DraftSchedule
import to.freedom.android2.domain.model.entity.ScheduleChange
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo
import to.freedom.android2.utils.toDateTime
import java.util.concurrent.TimeUnit

/**
 * The scheduler passed in is used only to bring the delete-threshold timer back onto the thread
 * that feeds the preference subject.
 */
class SessionDetailsViewModel(

    private val scheduleLogic: ScheduleLogic,

    private val blocklistsLogic: BlocklistsLogic,

    private val settingsLogic: SettingsLogic,

    private val remotePrefs: RemotePrefs,

    internal val userPrefs: UserPrefs,

    private val foregroundScheduler: Scheduler,

    ) : ViewModel(), SessionDetailsContract {

    /**
     * Starts from a default state, so `value` is non-null here, but its fields may still be unset
     * until the first combined emission arrives.
     */
    private val viewState: AppMutableLiveData<SessionDetailsViewState> =
        AppMutableLiveData(SessionDetailsViewState())

    /**
     * Carries one-off events such as dialogs and failures, kept apart from the persistent view
     * state.
     */
    private val viewEvent: MutableLiveData<SessionDetailsViewEvent> = MutableLiveData()

    /**
     * Seeded with a default key because combineLatest emits only after every source has emitted
     * once. Without the seed, the screen would stay empty until some preference changed.
     */
    private val userPrefsSubject: BehaviorSubject<UserPrefs.Pref> =
        BehaviorSubject.createDefault(UserPrefs.Pref.PREF_HOUR_FORMAT)

    private val disposables = CompositeDisposable()

    /**
     * Only these preference keys cause a recompute; changes to any other key are filtered out.
     */
    private val observedUserPrefs = setOf(
        UserPrefs.Pref.PREF_HOUR_FORMAT,
        UserPrefs.Pref.PREF_END_SESSION_CREDITS_COUNT,
        UserPrefs.Pref.PREF_END_SESSION_CREDITS_RESET_AT
    )

    /**
     * Holds at most one pending threshold timer; it is replaced each time the state is recomputed
     * while still inside the threshold.
     */
    private var deleteTimeoutDisposable: Disposable? = null

    init {
        // Forwards matching preference changes into the subject, which feeds the combined stream
        // below.
        userPrefs.observePreferences(
            { it in observedUserPrefs },
            { userPrefsSubject.onNext(it) }
        )

        // Re-runs applyToViewState with the latest value of all six sources whenever any one of
        // them emits. The combiner's result is ignored because its work is the state update
        // itself. Sources that are Observables are turned into Flowables that keep only the latest
        // item.
        Flowable.combineLatest(
            scheduleLogic.observeDraftSchedule()
                .doOnNext { LogHelper.i(TAG, "Draft update arrived: $it") },
            settingsLogic.observeDeviceList().map { list -> list.associateBy { it.id } },
            blocklistsLogic.observeRx3().map { it.blocklistMap },
            settingsLogic.observeAccountInfoRx3().toFlowable(BackpressureStrategy.LATEST),
            settingsLogic.observeLockedModeStateRx3().map { it.isLocked }
                .toFlowable(BackpressureStrategy.LATEST),
            userPrefsSubject.toFlowable(BackpressureStrategy.LATEST),
            { draft, devicesMap, blocklistsMap, accountInfoModel, isLockedModeEnabled, changedUserPref ->
                applyToViewState(
                    draft,
                    devicesMap,
                    blocklistsMap,
                    accountInfoModel,
                    isLockedModeEnabled,
                    changedUserPref
                )
            }
        ).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING).addTo(disposables)
    }

    override fun observeChange(
        owner: LifecycleOwner,
        observer: Observer<SessionDetailsViewState>
    ) {
        // Delegates to the contract's own implementation rather than to the viewState LiveData
        // used by observeState.
        super.observeChange(owner, observer)
    }

    override fun observeEvent(
        owner: LifecycleOwner,
        observer: Observer<SessionDetailsViewEvent>
    ) {
        // Events go to observers bound to the owner's lifecycle.
        viewEvent.observe(owner, observer)
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<SessionDetailsViewState>) {
        viewState.observe(owner, observer)
    }

    override fun onCleared() {
        // Disposes the combined stream so it stops updating state after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    override fun onViewAction(action: SessionDetailsViewAction) {
        LogHelper.d(TAG, "Handle action $action")

        when (action) {
            is SessionDetailsViewAction.DiscardChanges -> {
                // Discarding only marks the screen finished and commits nothing, so the draft's
                // edits are simply not applied.
                updateState { it.copy(status = SessionDetailsViewState.Status.FINISH) }
            }
            is SessionDetailsViewAction.DeleteSession -> onDeleteSession(action.confirmed)
            is SessionDetailsViewAction.EndSession -> onEndSession(action.confirmed)
            is SessionDetailsViewAction.EndAllSessions -> onEndAllSessions(action.confirmed)
            is SessionDetailsViewAction.CommitChanges -> {
                // Any value the commit emits finishes the screen; an error returns to VIEW and
                // reports the failure.
                finishOnSuccess(scheduleLogic.commitDraftSchedule())
            }
            is SessionDetailsViewAction.Change.Name -> deliver(ScheduleChange.Name(action.value))
            is SessionDetailsViewAction.Change.StartTime -> if (action.value == null) {
                // show picker
                push(
                    SessionDetailsViewEvent.Dialog.StartTime(
                        viewState.value?.is24HourFormat ?: return,
                        viewState.value?.startLocalTime ?: return
                    )
                )
            } else {
                // deliver change
                deliver(ScheduleChange.StartTime(action.value))
            }
            is SessionDetailsViewAction.Change.Length -> if (action.value == null) {
                // show picker
                push(
                    SessionDetailsViewEvent.Dialog.Length(
                        viewState.value?.minutesLength ?: return
                    )
                )
            } else {
                // deliver change
                deliver(ScheduleChange.Length(action.value))
            }
            is SessionDetailsViewAction.Change.EndTime -> if (action.value == null) {
                // show picker
                push(
                    SessionDetailsViewEvent.Dialog.EndTime(
                        viewState.value?.is24HourFormat ?: return,
                        viewState.value?.endLocalTime ?: return
                    )
                )
            } else {
                // deliver change
                deliver(ScheduleChange.EndTime(action.value))
            }
            is SessionDetailsViewAction.Change.RepeatDay -> {
                // Each toggle sends a single weekday with its selected flag, not the whole set of
                // days.
                deliver(ScheduleChange.RecurringDay(action.weekday, action.selected))
            }
            // The devices and blocklists pickers need a session id; with none in the state, the
            // action does nothing.
            SessionDetailsViewAction.Change.Devices -> push(
                SessionDetailsViewEvent.Dialog.Devices(
                    viewState.value?.sessionId ?: return
                )
            )
            SessionDetailsViewAction.Change.Blocklists -> push(
                SessionDetailsViewEvent.Dialog.Blocklists(
                    viewState.value?.sessionId ?: return
                )
            )
            else -> LogHelper.i(TAG, "Action is not supported $action")
        }
    }

    /**
     * Computes the end-session button mode and the display fields, then writes them into the
     * state. It may also arm the threshold timer as a side effect.
     */
    private fun applyToViewState(
        draft: DraftSchedule,
        devicesMap: Map<Long, DeviceInfo>,
        blocklistsMap: Map<Long, Blocklist>,
        accountInfoModel: AccountInfoModel,
        isLockedModeEnabled: Boolean,
        changedUserPref: UserPrefs.Pref
    ) {
        val changed = draft.changedProperties
        // Time is taken in the account's time zone, so activity and elapsed seconds match the
        // schedule's own zone.
        val now = DateTime.now(DateTimeZone.forID(accountInfoModel.account.timeZoneName))
        // With no source schedule, the session counts as inactive with zero seconds passed.
        val actualActive = draft.source?.isActive(now) ?: false
        val passed = draft.source?.getSecondsPassed(now) ?: 0L
        // Example: with a threshold of 300 and 120 seconds passed, 180 seconds remain during which
        // the session can still be ended freely.
        val timeUntilDeleteDisallow = remotePrefs.getDeleteSessionThreshold() - passed
        val creditsCount = userPrefs.endSessionCreditsCount
        var newDateTimeCreditsInfo: DateTime? = null

        // The first matching branch wins. Inactive gives DELETE; active and unlocked gives END;
        // locked within the threshold gives END_UNTIL. Past the threshold, 2 credits give
        // END_BY_CREDITS and -1 gives END_NOT_ALLOWED, while 0 or a missing count gives
        // END_BY_CREDITS_NO_CREDITS.
        val endSessionButtonState = when {
            !actualActive -> SessionDetailsViewState.EndSessionState.DELETE
            !isLockedModeEnabled -> SessionDetailsViewState.EndSessionState.END
            timeUntilDeleteDisallow > 0 -> {
                // The timer shown is the moment the free-end window closes: for example, now plus
                // 180 seconds.
                newDateTimeCreditsInfo = now.plusSeconds(timeUntilDeleteDisallow.toInt())
                scheduleDeleteDisallow(timeUntilDeleteDisallow)
                SessionDetailsViewState.EndSessionState.END_UNTIL
            }
            creditsCount != null && creditsCount > 0 -> {
                SessionDetailsViewState.EndSessionState.END_BY_CREDITS
            }
            creditsCount != null && creditsCount != 0 -> {
                SessionDetailsViewState.EndSessionState.END_NOT_ALLOWED
            }
            else -> {
                SessionDetailsViewState.EndSessionState.END_BY_CREDITS_NO_CREDITS.also {
                    // Кредитов нет: следующий появится через сутки после последнего сброса
                    newDateTimeCreditsInfo =
                        userPrefs.endSessionCreditsResetAt.toDateTime()?.plusDays(1)
                }
            }
        }

        updateState {
            // Changes are allowed only while the session is not active.
            it.copy(
                status = SessionDetailsViewState.Status.VIEW,
                sessionId = draft.sourceId,
                isActive = actualActive,
                isChangesAllowed = !actualActive,
                endSessionButtonState = endSessionButtonState,
                name = changed.name,
                type = changed.type,
                devices = changed.devices
                    .mapNotNull { devicesMap[it]?.name }
                    .sorted()
                    .joinToString(separator = ", "),
                blocklists = changed.blocklists
                    .mapNotNull { blocklistsMap[it]?.name }
                    .sorted()
                    .joinToString(separator = ", "),
                recurringDays = changed.recurringDays,
                startLocalTime = changed.startAt,
                is24HourFormat = userPrefs.is24HourFormat,
                minutesLength = changed.minutesLength,
                endLocalTime = changed.endAt,
                endSessionCredits = creditsCount ?: 0,
                endSessionTimer = newDateTimeCreditsInfo
            )
        }
    }

    /**
     * The draft update feeds back through observeDraftSchedule, which then recomputes the state;
     * the subscription here only starts it.
     */
    private fun deliver(change: ScheduleChange) {
        LogHelper.i(TAG, "Deliver change $change")
        scheduleLogic.updateDraftSchedule(change)
            .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING)
    }

    /**
     * Shows PROGRESS on subscribe and FINISH on any emitted value, true or false. On error it
     * returns to VIEW and pushes the failure as an event.
     */
    private fun finishOnSuccess(source: Observable<Boolean>) {
        source
            .doOnSubscribe { updateState { it.copy(status = SessionDetailsViewState.Status.PROGRESS) } }
            .subscribe(
                { updateState { it.copy(status = SessionDetailsViewState.Status.FINISH) } },
                {
                    updateState { it.copy(status = SessionDetailsViewState.Status.VIEW) }
                    push(SessionDetailsViewEvent.Failure(it))
                }
            )
    }

    /**
     * Without confirmation, asks for confirmation first; the confirmed action then performs the
     * delete.
     */
    private fun onDeleteSession(confirmed: Boolean) {
        if (confirmed) {
            finishOnSuccess(scheduleLogic.deleteSchedule())
        } else {
            push(SessionDetailsViewEvent.Dialog.DeleteSession)
        }
    }

    private fun onEndAllSessions(confirmed: Boolean) {
        if (confirmed) {
            // Credits are used only when the button is in END_BY_CREDITS mode. If the state has no
            // button mode, nothing happens.
            finishOnSuccess(
                scheduleLogic.endAllActiveSessions(
                    useCredits = viewState.value?.endSessionButtonState ?: return ==
                            SessionDetailsViewState.EndSessionState.END_BY_CREDITS
                )
            )
        } else {
            // The confirmation dialog's flag is true when more than one session is active in the
            // cache.
            scheduleLogic.getActiveSchedulesFromCache().map { it.size > 1 }.subscribe(
                { push(SessionDetailsViewEvent.Dialog.EndSession(it)) },
                Functions.ON_ERROR_MISSING
            )
        }
    }

    private fun onEndSession(confirmed: Boolean) {
        if (confirmed) {
            finishOnSuccess(
                scheduleLogic.endSession(
                    useCredits = viewState.value?.endSessionButtonState ?: return ==
                            SessionDetailsViewState.EndSessionState.END_BY_CREDITS
                )
            )
        } else {
            // END and END_UNTIL confirm without the multi-session flag; END_BY_CREDITS checks for
            // other active sessions. DELETE, END_NOT_ALLOWED and no-credits states show no dialog.
            when (viewState.value?.endSessionButtonState ?: return) {
                SessionDetailsViewState.EndSessionState.END,
                SessionDetailsViewState.EndSessionState.END_UNTIL -> {
                    push(SessionDetailsViewEvent.Dialog.EndSession(false))
                }
                SessionDetailsViewState.EndSessionState.END_BY_CREDITS -> {
                    scheduleLogic.getActiveSchedulesFromCache().map { it.size > 1 }.subscribe(
                        { push(SessionDetailsViewEvent.Dialog.EndSession(it)) },
                        Functions.ON_ERROR_MISSING
                    )
                }
                else -> {}
            }
        }
    }

    private fun push(action: SessionDetailsViewAction) {
        // postValue allows calls from any thread. LiveData keeps only the last value if several
        // are posted before the main thread delivers them.
        viewEvent.postValue(SessionDetailsViewEvent(action))
    }

    /**
     * Called on every recompute inside the threshold, so the previous timer is disposed first to
     * keep a single pending one.
     */
    private fun scheduleDeleteDisallow(timeUntilDeleteDisallow: Long) {
        if (timeUntilDeleteDisallow < 0) return
        deleteTimeoutDisposable?.dispose()
        // Re-emit a pref change once deletion is no longer allowed so the state is recomputed
        deleteTimeoutDisposable = Observable.fromCallable { false }
            .delay(timeUntilDeleteDisallow, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(foregroundScheduler)
            .subscribe(
                {
                    // The key must be one the combined stream accepts. With passed seconds now at
                    // or past the threshold, the next run falls through to the credit branches.
                    userPrefsSubject.onNext(UserPrefs.Pref.PREF_END_SESSION_CREDITS_RESET_AT)
                },
                Functions.ON_ERROR_MISSING
            )
    }

    private fun updateState(mutator: (SessionDetailsViewState) -> SessionDetailsViewState) {
        // Applies the mutator to the current state, so partial copies keep every field they do not
        // set.
        viewState.updateValue(mutator)
    }

    companion object {
        const val TAG = "SessionDetailsViewModel"
    }
}
