/*
 * Everything starts in onViewAttached and stops in onBeforeViewDetached: session polling and
 * logout in disposables, and the one-shot account read in accountSub. Without an access token
 * nothing starts and the view is sent to sign in. Logout is guarded by executingRequest so that
 * only one runs at a time.
 */
package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.api.isAuthException
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.ShouldShowTimeZoneIssueUseCase
import to.freedom.android2.domain.model.use_case.session.PollSessionInfoUseCase
import to.freedom.android2.mvp.presenter.MainPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.MainView
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo

/**
 * The main screen: each time it is shown, a signed-out user is sent to sign in; otherwise the
 * permissions and the session state are read again, a time zone issue is reported, and a trial
 * account is offered the upgrade (once at first, then at most once per remote-config delay).
 */
class MainPresenterImpl(
    eventBus: EventBus,
    private val appPrefs: AppPrefs,
    private val apiPrefs: ApiPrefs,
    private val remotePrefs: RemotePrefs,
    private val userPrefs: UserPrefs,
    private val settingsLogic: SettingsLogic,
    private val analytics: Analytics,
    private val platformToolsManager: PlatformToolsManager,
    private val shouldShowTimeZoneIssueUseCase: ShouldShowTimeZoneIssueUseCase,
    private val pollSessionInfoUseCase: PollSessionInfoUseCase,
    private val permissionsStateProvider: PermissionsStateProvider,
    private val freedomServiceManager: FreedomServiceManager
) : BlockingPresenterImpl<MainView>(eventBus), MainPresenter {

    companion object {
        private const val TAG = "MainPresenter"
    }

    /**
     * Holds session polling and the logout request; cleared before each detach.
     */
    private val disposables = CompositeDisposable()

    /**
     * An RxJava 1 subscription, so it is kept apart from the RxJava 3 disposables.
     */
    private var accountSub: rx.Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // An empty token counts as signed out; the early return skips every other step.
        if (apiPrefs.accessToken.isEmpty()) {
            view?.onNotAuthenticated()
            return
        }
        permissionsStateProvider.fetchState()
        // Only an auth failure in the result sends the user to sign in; other errors are logged.
        pollSessionInfoUseCase(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.exceptionOrNull()?.isAuthException == true) view?.onNotAuthenticated()
            }, { LogHelper.w(TAG, "Session state is not polled", it) })
            .addTo(disposables)
        if (shouldShowTimeZoneIssueUseCase()) {
            // The analytics event is sent each time the dialog is shown.
            analytics.onTimeZoneChangedDialog(false)
            view?.showTimeZoneIssue()
        }
        // first() takes only the current account, so one attach makes at most one offer.
        accountSub = settingsLogic.observeAccountInfo()
            .first()
            .subscribe({ offerUpgrade(it.account) }, { LogHelper.w(TAG, "Account is not loaded", it) })
    }

    override fun onBeforeViewDetached() {
        disposables.clear()
        accountSub?.unsubscribe()
        // A logout cleared with the disposables never calls back, so its request ends here.
        executingRequest = false
        super.onBeforeViewDetached()
    }

    private fun offerUpgrade(account: AccountDetails) {
        if (!account.isTrialAccount) return
        val now = DateTime.now()
        // The next daily offer is due at the last showing plus the remote delay: shown at 10:00
        // with a delay of 86400 seconds, it is due at 10:00 the next day, and !isBefore also
        // accepts that exact moment.
        val nextDaily = appPrefs.upgradeAccountShownFromMainScreen
            .plusSeconds(remotePrefs.getUpgradeAccountOnMainScreenDelaySeconds().toInt())
        // The initial dialog wins over the daily one; when neither applies, the prefs stay as they
        // are.
        val placement = when {
            appPrefs.showTodayInitialDialog -> FentenoManager.Placement.TODAY_INITIAL
            !now.isBefore(nextDaily) -> FentenoManager.Placement.TODAY_DAILY
            else -> return
        }
        // Both are written, so the initial dialog shows only once and the daily delay counts from
        // this showing.
        appPrefs.showTodayInitialDialog = false
        appPrefs.upgradeAccountShownFromMainScreen = now
        view?.showUpgradeAccount(placement)
    }

    override fun logout() {
        // Taps while a logout is running are ignored.
        if (executingRequest) return
        executingRequest = true
        // Playback and background updates are stopped before the logout request is sent.
        freedomServiceManager.stopMediaPlayback()
        freedomServiceManager.stopBackgroundUpdates()
        settingsLogic.logout()
            .subscribe({
                executingRequest = false
                view?.onLogoutSuccess()
            }, {
                executingRequest = false
                view?.onError(it)
            })
            .addTo(disposables)
    }

    override fun postponeTimeZoneIssue() {
        analytics.onTimeZoneChangedAction(false, false)
        // The analytics event comes first, then the issue is marked postponed in the user prefs.
        userPrefs.timeZoneState = UserPrefs.TimeZoneState.POSTPONED
    }
}
