/*
 * Backs the settings tab. It merges account, profile and locked-mode streams, permission state,
 * local user and app preferences and remote config into one SettingsTabViewState held in LiveData,
 * and turns view actions into preference writes, SettingsLogic calls or one-shot events. Each
 * source change runs a small check helper that copies one field into the state with updateValue,
 * so fields owned by other sources are kept. Preference writes are not reflected in the state
 * directly: the prefs observers pick up the write and refresh the matching field. Subscriptions
 * stored in the shared CompositeDisposable are released in onCleared.
 */
package to.freedom.android2.ui.screen.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo

@Suppress("TooManyFunctions")
class SettingsViewModel(
    private val settingsLogic: SettingsLogic,
    private val remotePrefs: RemotePrefs,
    private val permissionsStateProvider: PermissionsStateProvider,
    private val freedomServiceManager: FreedomServiceManager,
    private val analytics: Analytics,
    private val appPrefs: AppPrefs,
    private val userPrefs: UserPrefs,
    private val crashlyticsManager: CrashlyticsManager,
    private val foregroundScheduler: Scheduler,
    private val backgroundScheduler: Scheduler
) : ViewModel(),
    SettingsTabContract {

    /**
     * Starts from a default SettingsTabViewState. Every change is a copy inside updateValue, so
     * each writer replaces only its own fields.
     */
    private val viewState = AppMutableLiveData(SettingsTabViewState())
    /**
     * Carries one-shot actions such as dialogs, navigation and errors, wrapped in
     * SettingsTabViewEvent. These are kept apart from the persistent view state.
     */
    private val viewEvent = MutableLiveData<SettingsTabViewEvent>()
    private val disposables = CompositeDisposable()

    /**
     * Only these keys reach userPrefsSubject. PREF_END_SESSION_CREDITS_COUNT has no branch of its
     * own in updateViewStateByUserPrefs, so a change to it refreshes every user-pref field. It
     * also re-runs the combiner in observeAccountProfileAndLockedState, which recomputes the
     * opt-out state.
     */
    private val observedUserPrefs = setOf(
        UserPrefs.Pref.PREF_NOTIFICATIONS_BLOCKING,
        UserPrefs.Pref.PREF_DND,
        UserPrefs.Pref.PREF_SHOW_SESSIONS_BLOG_POST_LIST,
        UserPrefs.Pref.PREF_NTF_SESSION_START,
        UserPrefs.Pref.PREF_NTF_SESSION_END,
        UserPrefs.Pref.PREF_NOTIFY_ABOUT_BLOCK,
        UserPrefs.Pref.PREF_DND_MODE_LEVEL,
        UserPrefs.Pref.PREF_END_SESSION_CREDITS_COUNT
    )
    /**
     * Seeded with the first key of the set, which is PREF_NOTIFICATIONS_BLOCKING because setOf
     * keeps insertion order. The combined account stream therefore does not wait for a real
     * preference change before its first emission.
     */
    private val userPrefsSubject: BehaviorSubject<UserPrefs.Pref> = BehaviorSubject.createDefault(observedUserPrefs.first())
    /**
     * Changes to any other app preference are filtered out in observeAppPrefs.
     */
    private val observedAppPrefs = setOf(
        AppPrefs.Pref.PREF_COLOR_THEME,
        AppPrefs.Pref.PREF_ACCESSIBILITY_SHUT_DOWN_INFORM_STATE,
        AppPrefs.Pref.PREF_LANGUAGE_TAG,
    )

    /**
     * The combined account/profile/locked stream subscribes first. The two null-argument updates
     * then fill every preference-derived field before any change arrives. Remote config is read
     * once here and is never observed afterwards.
     */
    init {
        observeAccountProfileAndLockedState()
        observePermissionState()
        updateViewStateByUserPrefs()
        observeUserPrefs()
        updateViewStateByAppPrefs()
        observeAppPrefs()
        updateRemoteConfigPrefs()
    }

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<SettingsTabViewEvent>) = viewEvent.observe(owner, observer)

    override fun observeState(owner: LifecycleOwner, observer: Observer<SettingsTabViewState>) = viewState.observe(owner, observer)

    /**
     * Disposes the subscriptions that were added to disposables. Calls made in the action handlers
     * that are not added there are not affected.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Several actions carry a nullable payload. A null value opens a dialog prefilled with the
     * current setting, and a non-null value applies it.
     */
    override fun onViewAction(action: SettingsTabViewAction) {
        when (action) {
            is SettingsTabViewAction.SetHoursFormat -> setHoursFormat(action.is24Hours)
            is SettingsTabViewAction.SetBlockNotificationsEnabled -> setBlockNotificationsEnabled(action.enable)
            is SettingsTabViewAction.SetDndEnabled -> setDndEnabled(action.enabled)
            is SettingsTabViewAction.SetDndModeLevel -> setDndModeLevel(action.level)
            is SettingsTabViewAction.SetDeviceName -> setDeviceName(action.name)
            is SettingsTabViewAction.EnableBatteryOptimisation -> onOptimisationClicked()
            is SettingsTabViewAction.SetSessionHistoryStoredEnabled -> setSessionHistoryStoredEnabled(action.enable)
            is SettingsTabViewAction.OnThemeOptionClicked -> showChangeThemeDialog()
            is SettingsTabViewAction.SetTheme -> setTheme(action.isNightTheme)
            is SettingsTabViewAction.SetShowBlogPostOnSessionsTab -> setShowBlogPostOnSessionsTab(action.enable)
            is SettingsTabViewAction.SetNotificationAboutSessionStateEnabled ->
                setNotificationAboutSessionStateEnabled(action.isStart, action.enable)
            is SettingsTabViewAction.SetNotificationAboutBlockPerformedEnabled -> setNotificationAboutBlockPerformedEnabled(action.enable)
            is SettingsTabViewAction.TryToggleLockedMode -> tryToggleLockedMode(action.enable)
            is SettingsTabViewAction.SetLockedMode -> setLockedMode(action.value)
            is SettingsTabViewAction.Dialog.ShareWithFriend -> {
                // When the remote guest-pass flag is on, the guest-pass dialog replaces the plain
                // share dialog and the click is reported to analytics.
                if (remotePrefs.isGuestPassEnabled()) {
                    analytics.onShareGuestPassClicked()
                    push(SettingsTabViewAction.Dialog.GuestPass)
                } else {
                    push(action)
                }
            }
            is SettingsTabViewAction.Dialog.GiftFreedom -> {
                val link = remotePrefs.getGiftFreedomLink()
                // A missing or empty remote link drops the action. Otherwise the action is
                // re-pushed with the link filled in from remote config.
                if (link.isNullOrEmpty()) return
                push(SettingsTabViewAction.Dialog.GiftFreedom(link))
            }
            is SettingsTabViewAction.OptOutEndingSessionCredits -> onOptOutEndingLockedSessionClicked(action.confirmed)
            is SettingsTabViewAction.Dialog.Dismiss -> {
                // Clearing visibleDialogId hides whichever dialog the state was showing.
                viewState.updateValue { it.copy(visibleDialogId = null) }
            }
            else -> {
                // Actions without a branch are only logged and have no other effect.
                LogHelper.w(TAG, "Action is not supported $action")
            }
        }
    }

    /**
     * Refreshes only the field tied to the changed key. For example, a PREF_LANGUAGE_TAG change
     * re-reads the language tag and nothing else.
     */
    private fun observeAppPrefs() {
        appPrefs.observePreferences(
            filter = { it in observedAppPrefs },
            observer = { updateViewStateByAppPrefs(pref = it) }
        ).addTo(disposables)
    }

    private fun updateRemoteConfigPrefs() {
        val notifyAboutBlockingVisible = remotePrefs.isNotifyAboutBlockingChangeAllowed()
        val isBlogPostVisible = remotePrefs.isBlogPostsEnabled()
        val isGuestPassVisible = remotePrefs.isGuestPassEnabled()
        val giftFreedomLink = remotePrefs.getGiftFreedomLink()
        // Gift Freedom shows only when the link is neither null nor empty, the same test the
        // GiftFreedom action applies.
        val giftFreedomVisible = giftFreedomLink.isNullOrEmpty().not()

        viewState.updateValue {
            it.copy(
                isNotifyAboutBlockingVisible = notifyAboutBlockingVisible,
                isBlogPostsEnabled = isBlogPostVisible,
                isGuestPassEnabled = isGuestPassVisible,
                isGiftFreedomVisible = giftFreedomVisible
            )
        }
    }

    /**
     * Works in two stages. The prefs observer pushes changed keys into the subject, and the
     * subject drives view updates on foregroundScheduler. With BackpressureStrategy.LATEST, only
     * the newest pending key is kept while the consumer is busy.
     */
    private fun observeUserPrefs() {
        userPrefsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe { updateViewStateByUserPrefs(pref = it) }
            .addTo(disposables)

        // The same subject feeds observeAccountProfileAndLockedState, so every observed pref
        // change also re-runs that combiner.
        userPrefs.observePreferences(
            filter = { it in observedUserPrefs },
            observer = { userPrefsSubject.onNext(it) }
        ).addTo(disposables)
    }

    /**
     * A null key, which is the default, or any unmatched key such as
     * PREF_END_SESSION_CREDITS_COUNT refreshes all seven fields. A known key refreshes just its
     * own field.
     */
    private fun updateViewStateByUserPrefs(pref: UserPrefs.Pref? = null) {
        when (pref) {
            UserPrefs.Pref.PREF_NOTIFICATIONS_BLOCKING -> checkBlockNotificationsState()
            UserPrefs.Pref.PREF_DND -> checkDndState()
            UserPrefs.Pref.PREF_SHOW_SESSIONS_BLOG_POST_LIST -> checkBlogPostsOnSessionsTabState()
            UserPrefs.Pref.PREF_NTF_SESSION_START -> checkNotificationAboutStartSessionState()
            UserPrefs.Pref.PREF_NTF_SESSION_END -> checkNotificationAboutEndSessionState()
            UserPrefs.Pref.PREF_NOTIFY_ABOUT_BLOCK -> checkNotificationAboutBlockPerformed()
            UserPrefs.Pref.PREF_DND_MODE_LEVEL -> checkDndModeLevelState()
            else -> {
                checkBlockNotificationsState()
                checkDndState()
                checkBlogPostsOnSessionsTabState()
                checkNotificationAboutStartSessionState()
                checkNotificationAboutEndSessionState()
                checkNotificationAboutBlockPerformed()
                checkDndModeLevelState()
            }
        }
    }

    /**
     * Same dispatch as for user prefs: null refreshes theme, accessibility hints and language
     * together.
     */
    private fun updateViewStateByAppPrefs(pref: AppPrefs.Pref? = null) {
        when (pref) {
            AppPrefs.Pref.PREF_COLOR_THEME -> checkThemeState()
            AppPrefs.Pref.PREF_ACCESSIBILITY_SHUT_DOWN_INFORM_STATE -> checkAccessibilityHintsState()
            AppPrefs.Pref.PREF_LANGUAGE_TAG -> checkLanguageState()
            else -> {
                checkThemeState()
                checkAccessibilityHintsState()
                checkLanguageState()
            }
        }
    }

    /**
     * combineLatestArray emits only after each of the four sources has emitted at least once.
     * Because the subject is seeded, only the three SettingsLogic streams gate the first emission.
     * The lambda destructures the Object array and casts each element back to its type. It writes
     * the view state as a side effect, and the returned value is ignored by the handler-less
     * subscribe().
     */
    private fun observeAccountProfileAndLockedState() {
        val observables = arrayOf(
            settingsLogic.observeAccountInfoRx3(),
            settingsLogic.observeLockedModeStateRx3(),
            settingsLogic.observeProfileInfoRx3(),
            userPrefsSubject.subscribeOn(backgroundScheduler)
        )

        // There is no observeOn, so the combiner runs on the thread of whichever source emitted
        // last. subscribeOn only chooses where the subscription itself happens.
        Observable.combineLatestArray(
            observables,
            { (accountInfo, lockedMode, profileInfo, pref) ->
                accountInfo as AccountInfoModel
                lockedMode as LockedModeState
                profileInfo as ProfileInfoModel
                val isPremium = accountInfo.account.isPremiumAccount
                // Opt-out state: a non-premium account gives NONE. A premium account with a
                // non-null credit count gives AVAILABLE, and a premium account with a null count
                // gives DONE.
                val optOutAvailableState = when {
                    !isPremium -> SettingsTabViewState.OptOutState.NONE
                    userPrefs.endSessionCreditsCount != null -> SettingsTabViewState.OptOutState.AVAILABLE
                    else -> SettingsTabViewState.OptOutState.DONE
                }
                // On the first emission the key is the seeded PREF_NOTIFICATIONS_BLOCKING, so only
                // the notification-blocking fields are refreshed here.
                updateViewStateByUserPrefs(pref = pref as UserPrefs.Pref)
                viewState.updateValue {
                    it.copy(
                        accountInfo = accountInfo,
                        lockedModeState = lockedMode,
                        profileInfo = profileInfo,
                        optOutEndingLockedSessionsState = optOutAvailableState,
                        isSessionHistoryStored = profileInfo.sessionHistoryStored
                    )
                }
            }
        )
            .subscribeOn(foregroundScheduler)
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Both the DnD notice and the notification-blocking notice depend on permission flags, so
     * these two checks are repeated after the new permissions are stored.
     */
    private fun observePermissionState() {
        permissionsStateProvider.observePermissionState()
            .subscribeOn(foregroundScheduler)
            .subscribe { permissionsState ->
                viewState.updateValue { it.copy(permissions = permissionsState) }
                updateViewStateByUserPrefs(pref = UserPrefs.Pref.PREF_DND)
                updateViewStateByUserPrefs(pref = UserPrefs.Pref.PREF_NOTIFICATIONS_BLOCKING)
            }
            .addTo(disposables)
    }

    private fun checkLanguageState() = viewState.updateValue { it.copy(languageTag = appPrefs.getLanguageTag()) }

    private fun checkAccessibilityHintsState() = viewState.updateValue { it.copy(accessibilityHintsState = appPrefs.accessibilityHintsState) }

    private fun checkThemeState() = viewState.updateValue { it.copy(isNightTheme = appPrefs.isNightTheme()) }

    private fun checkBlogPostsOnSessionsTabState() = viewState.updateValue { it.copy(isBlogPostsOnSessionsTabEnabled = userPrefs.isBlogPostsOnSessionsTabEnabled) }

    private fun checkNotificationAboutBlockPerformed() {
        viewState.updateValue { it.copy(isNotificationAboutBlockPerformedEnabled = userPrefs.isNotificationAboutBlockPerformedEnabled) }
    }

    private fun checkNotificationAboutStartSessionState() {
        viewState.updateValue { it.copy(isNotificationAboutStartSessionStateEnabled = userPrefs.isNotificationAboutSessionStateEnabled(isStart = true)) }
    }

    private fun checkNotificationAboutEndSessionState() {
        viewState.updateValue { it.copy(isNotificationAboutEndSessionStateEnabled = userPrefs.isNotificationAboutSessionStateEnabled(isStart = false)) }
    }

    private fun checkBlockNotificationsState() {
        // The warning shows only when blocking is switched on and read-notifications access is
        // missing. Blocking on with access granted gives no notice, and blocking off never shows
        // it.
        val isAlertVisible = userPrefs.isNotificationsBlockingEnabled && !permissionsStateProvider.isReadNotificationsProvided
        val isSwitchIsEnabled = userPrefs.isNotificationsBlockingEnabled
        viewState.updateValue { it.copy(showNotificationsPermissionRequiredNotice = isAlertVisible, isNotificationsBlockingEnabled = isSwitchIsEnabled) }
    }

    private fun checkDndState() {
        val isDndEnabled = userPrefs.isDoNotDisturbEnabled
        val isReadGranted = permissionsStateProvider.isReadNotificationsProvided
        // isDndGranted is true whenever isNotificationPolicyProvided is false or null. Example:
        // DnD on, read access missing and the policy flag false gives showDndNotice = true. With
        // the policy flag true, the notice stays hidden.
        val isDndGranted = permissionsStateProvider.isNotificationPolicyProvided != true
        val isDndDisabledByPermissions = isDndEnabled && !isReadGranted && isDndGranted
        viewState.updateValue { it.copy(showDndLevel = isDndEnabled, showDndNotice = isDndDisabledByPermissions) }
    }

    private fun checkDndModeLevelState() {
        val level = userPrefs.dndModeLevel
        viewState.updateValue { it.copy(dndModeLevel = level) }
    }

    /**
     * A null value opens the format dialog with the stored value. A non-null value is written
     * through SettingsLogic, and a failure is pushed as OnUpdateFailed.
     */
    private fun setHoursFormat(is24Hours: Boolean? = null) {
        if (is24Hours == null) {
            push(SettingsTabViewAction.Dialog.ChangeHourFormat(userPrefs.is24HourFormat))
        } else {
            settingsLogic.set24HourFormat(is24Hours)
                .subscribe(
                    {},
                    { push(SettingsTabViewAction.OnUpdateFailed(it)) }
                )
        }
    }

    /**
     * Only writes the preference. The switch and the permission notice update when the change
     * comes back through observeUserPrefs.
     */
    private fun setBlockNotificationsEnabled(enable: Boolean) = userPrefs.setNotificationBlockingEnabled(enable)

    private fun setNotificationAboutBlockPerformedEnabled(enable: Boolean) {
        userPrefs.isNotificationAboutBlockPerformedEnabled = enable
    }

    private fun setNotificationAboutSessionStateEnabled(isStart: Boolean, enable: Boolean) =
        userPrefs.setNotificationAboutSessionStateEnabled(isStart, enable)

    /**
     * Applies the value directly, without the checks that tryToggleLockedMode performs.
     */
    private fun setLockedMode(value: Boolean) = settingsLogic.setLockedModeEnabled(value)

    /**
     * prevState is captured before the async work, and later updates reset its isLocked to false.
     * If no state exists yet, lockedModeState becomes null. Observable.just emits once, so zip
     * produces at most one pair, and settingsLogic.accountDetails is read on the calling thread
     * when the chain is built.
     */
    private fun tryToggleLockedMode(enable: Boolean) {
        val prevState = viewState.value?.lockedModeState
        Observable.zip(
            Observable.just(settingsLogic.accountDetails),
            settingsLogic.lockedModeStateRx3,
            { accountDetails, lockedState ->
                if (lockedState.isLocked == enable) {
                    // Requesting the state that is already current fails with -1005. The error
                    // handler ignores that code, so nothing visible happens.
                    throw FreedomException(-1005)
                }
                // Trial accounts have to upgrade before enabling locked mode
                if (enable && accountDetails.isTrialAccount) {
                    throw FreedomException(-1011)
                }
                // The requested value is passed on to map, which performs the actual toggle.
                enable
            }
        )
            .map { enable: Boolean ->
                if (!enable) {
                    // Disabling is applied immediately. Enabling only opens the confirmation
                    // dialog, and the lock itself is set later through SetLockedMode.
                    settingsLogic.setLockedModeEnabled(locked = false)
                } else {
                    push(SettingsTabViewAction.Dialog.EnableLockedMode)
                }
                // In both branches the switch is shown unlocked. When enabling, it stays off until
                // the confirmation dialog leads to SetLockedMode.
                viewState.updateValue { it.copy(lockedModeState = prevState?.copy(isLocked = false)) }
            }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({}) { exception ->
                (exception as? FreedomException)?.also { fEx ->
                    if (fEx.code == -1011) {
                        // Trial accounts get the switch reset and are sent to the upgrade flow
                        // with the settings locked-mode placement. Other errors are dropped
                        // silently.
                        viewState.updateValue { it.copy(lockedModeState = prevState?.copy(isLocked = false)) }
                        push(SettingsTabViewAction.StartUpgradeAccount(FentenoManager.Placement.SETTINGS_LOCKED_MODE))
                    }
                }
            }
    }

    /**
     * The dialog opens preselected with the stored theme.
     */
    private fun showChangeThemeDialog() {
        val isNightTheme = appPrefs.isNightTheme()
        push(SettingsTabViewAction.Dialog.ChangeTheme(isNightTheme))
    }

    private fun setTheme(isNightTheme: Boolean?) {
        // Choosing the current theme does nothing. A null value is compared, stored and reported
        // just like true or false.
        if (isNightTheme == appPrefs.isNightTheme()) return
        appPrefs.setNightTheme(isNightTheme)
        analytics.switchDarkMode(isNightTheme)
        push(SettingsTabViewAction.OnThemeSelected(isNightTheme))
    }

    private fun setShowBlogPostOnSessionsTab(enabled: Boolean) {
        userPrefs.setShowBlogPostOnSessionsTab(enabled)
    }

    private fun setSessionHistoryStoredEnabled(isEnabled: Boolean) {
        settingsLogic.setSessionHistoryStored(isEnabled).subscribe(
            {},
            { push(SettingsTabViewAction.OnUpdateFailed(it)) }
        )
    }

    /**
     * Order of choice: remote hint text, when present, is opened directly. Without it, a blank API
     * template falls back to the app-killer URL, and otherwise the instructions screen opens.
     */
    private fun onOptimisationClicked() {
        val optimisationHints = remotePrefs.getFreedomOptimisationHints()
        if (!optimisationHints.isNullOrBlank()) {
            push(SettingsTabViewAction.OpenOptimisationHints(optimisationHints))
        } else {
            val customUrl = remotePrefs.getDontKillMyAppApiTemplate()
            if (customUrl.isNullOrBlank()) {
                push(SettingsTabViewAction.OpenOptimisationHints(remotePrefs.getAppKillerUrl()))
            } else {
                push(SettingsTabViewAction.OpenOptimisationInstructions)
            }
        }
        // Set on every path. The observeAppPrefs observer then refreshes accessibilityHintsState.
        appPrefs.accessibilityHintsState = AppPrefs.AccessibilityHintState.SHOWN
    }

    /**
     * A null name reads the cached account and opens the rename dialog with the current device
     * name. Otherwise the name is saved, and a failure is pushed as OnUpdateFailed.
     */
    private fun setDeviceName(name: String?) {
        if (name == null) {
            settingsLogic.getCurrentAccountInfoFromCache()
                .subscribe { push(SettingsTabViewAction.Dialog.ChangeDeviceName(it.device.name)) }
        } else {
            settingsLogic.setCurrentDeviceName(name)
                .subscribe(
                    { },
                    { push(SettingsTabViewAction.OnUpdateFailed(it)) }
                )
        }
    }

    /**
     * A null level opens the bottom sheet with the stored level. A level of 2 is logged to
     * Crashlytics and still stored. After the write, the service manager is asked to update
     * session status.
     */
    private fun setDndModeLevel(level: Int?) {
        if (level == null) {
            push(SettingsTabViewAction.Dialog.DndLevelBottomSheet(userPrefs.dndModeLevel))
        } else {
            if (level == 2) {
                crashlyticsManager.log("The DnD mode LEVEL IS INVALID: $level")
            }
            userPrefs.dndModeLevel = level
            freedomServiceManager.requestUpdateSessionStatus()
        }
    }

    /**
     * analytics.dndModeEnabled is called for both enabling and disabling. The service manager is
     * then asked to refresh session status once the new value is stored.
     */
    private fun setDndEnabled(enabled: Boolean) {
        analytics.dndModeEnabled()
        userPrefs.isDoNotDisturbEnabled = enabled
        freedomServiceManager.requestUpdateSessionStatus()
    }

    /**
     * Without confirmation, the dialog depends on the credit count: null opens the information
     * dialog, and non-null opens the confirmation. A confirmed opt-out runs on backgroundScheduler
     * and closes the dialog only on completion. Errors are logged, and the dialog stays open.
     */
    private fun onOptOutEndingLockedSessionClicked(confirmed: Boolean) {
        if (!confirmed) {
            viewState.updateValue {
                val dialogId = if (userPrefs.endSessionCreditsCount == null) {
                    SettingsTabViewState.DialogId.END_LOCKED_MODE_SESSION_INFORMATION
                } else {
                    SettingsTabViewState.DialogId.DISABLE_STOP_LOCKED_SESSION_CONFIRMATION
                }
                it.copy(visibleDialogId = dialogId)
            }
            return
        }
        settingsLogic.disableEndLockedSessionCredits()
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .doOnComplete { viewState.updateValue { it.copy(visibleDialogId = null) } }
            .subscribe(
                { result -> LogHelper.i(TAG, "OptOut result: $result") },
                { exception -> LogHelper.w(TAG, "OptOut issue on call", exception) }
            )
    }

    /**
     * postValue can be called from any thread and delivers on the main thread. If several events
     * are posted before delivery, LiveData keeps only the last one.
     */
    internal fun push(action: SettingsTabViewAction) {
        viewEvent.postValue(SettingsTabViewEvent(action))
    }

    companion object {
        const val TAG = "SettingsViewModel"
    }
}
