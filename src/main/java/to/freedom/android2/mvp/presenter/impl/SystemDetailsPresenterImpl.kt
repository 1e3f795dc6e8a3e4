/*
 * Each part of the screen goes through update, which replaces the model with a changed copy and
 * pushes the whole model to the view. That lets the local values, the server's details and the
 * three platform checks arrive in any order without overwriting one another. Loading starts on
 * every view attach and is cancelled on detach. Emergency logout is refused while one is already
 * running, using the inherited executingRequest flag.
 */
package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Subscription
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.mvp.presenter.SystemDetailsPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.SystemDetailsView
import to.freedom.android2.mvp.viewmodel.SystemDetailsViewModel

/**
 * Gathers what the system details screen shows: who is signed in on which device, the device's and
 * the account's clocks, the permissions, the push token state and the platform checks. Each part
 * is shown as soon as it is known.
 */
class SystemDetailsPresenterImpl(
    eventBus: EventBus,
    private val settingsLogic: SettingsLogic,
    private val permissionsStateProvider: PermissionsStateProvider,
    private val platformToolsManager: PlatformToolsManager,
    private val crashlyticsManager: CrashlyticsManager,
    remotePrefs: RemotePrefs,
    private val apiPrefs: ApiPrefs,
    private val appPrefs: AppPrefs
) : BlockingPresenterImpl<SystemDetailsView>(eventBus), SystemDetailsPresenter {

    /**
     * Parts not yet loaded keep the defaults of SystemDetailsViewModel, because every change
     * copies this model.
     */
    private var model = SystemDetailsViewModel()
    /**
     * Kept apart from disposables so that a reload can cancel the previous details request before
     * starting a new one.
     */
    private var detailsSub: Subscription? = null
    /**
     * Cleared, not disposed, on detach, so it still accepts new subscriptions when a view attaches
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs on every attach, so reopening the screen refreshes the device clock, the details and
     * the checks.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        loadData()
    }

    /**
     * Resets executingRequest because a logout cut off by the detach never reaches its callbacks,
     * and without this a later logout would be refused.
     */
    override fun onViewDetached() {
        detailsSub?.unsubscribe()
        disposables.clear()
        executingRequest = false
        super.onViewDetached()
    }

    /**
     * Each call sees the changes made by earlier calls, since the mutator receives the current
     * model rather than a snapshot.
     */
    private fun update(mutator: (SystemDetailsViewModel) -> SystemDetailsViewModel) {
        model = mutator(model)
        view?.onDataLoaded(model)
    }

    /**
     * The values read from local prefs are shown at once; the rest fill in as their streams emit.
     */
    private fun loadData() {
        update {
            it.copy(
                localDateTime = DateTime.now(),
                pushTokenState = apiPrefs.fcmTokenSendResult,
                isDetailedEventsEnabled = appPrefs.isLoggingScanDetailsEnabled
            )
        }
        detailsSub?.unsubscribe()
        detailsSub = settingsLogic.getSystemDetails().subscribe({ details ->
            // The account's clock: the same instant in the time zone the server keeps for it
            val serverZone = runCatching { DateTimeZone.forID(details.serverTimeZoneId) }.getOrNull()
            // An id that forID rejects leaves serverDateTime null instead of failing the whole
            // details update.
            update {
                it.copy(
                    isLoading = false,
                    userId = details.userId,
                    userEmail = details.userEmail,
                    deviceId = details.deviceId,
                    serverDateTime = serverZone?.let { zone -> DateTime.now(zone) }
                )
            }
        }, {
            // Only the loading state ends; any parts already shown stay on the screen.
            update { model -> model.copy(isLoading = false) }
            view?.onError(it)
        })
        // Errors in this and the two checks below go to the crash reporter, not to the view.
        disposables.add(
            permissionsStateProvider.getLastPermissionState()
                .subscribe({ state -> update { it.copy(permissionsState = state) } }, crashlyticsManager::exception)
        )
        disposables.add(
            platformToolsManager.checkPlatformServicesAvailability()
                .subscribe({ result -> update { it.copy(platformServicesAvailability = result.valueOrLog()) } }, crashlyticsManager::exception)
        )
        disposables.add(
            platformToolsManager.checkAccessibilityShortcutState()
                .subscribe({ result -> update { it.copy(accessibilityServiceShortcutState = result.valueOrLog()) } }, crashlyticsManager::exception)
        )
    }

    /** A failed check stays unknown (null) on the screen and is reported. */
    private fun Result<Int>.valueOrLog(): Int? = onFailure(crashlyticsManager::exception).getOrNull()

    override fun onEmergencyLogout() {
        if (executingRequest) return
        crashlyticsManager.log("Emergency logout from system details")
        executingRequest = true
        disposables.add(
            settingsLogic.logout().subscribe({
                executingRequest = false
                view?.onLogoutSuccess()
            }, {
                executingRequest = false
                crashlyticsManager.exception(it)
                view?.onError(it)
            })
        )
    }

    /**
     * The view is not called, since it already shows the toggle. The model still changes so that a
     * later update does not send the old value back.
     */
    override fun setDetailedEventsEnabled(enabled: Boolean) {
        appPrefs.isLoggingScanDetailsEnabled = enabled
        model = model.copy(isDetailedEventsEnabled = enabled)
    }
}
