package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import to.freedom.android2.android.integration.BillingManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.LaunchIntentHandler
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.use_case.MigrateAppsBlockingIfNeededUseCase
import to.freedom.android2.domain.model.use_case.VerifyAuthenticationUseCase
import to.freedom.android2.domain.model.use_case.authentication.ObtainRedemptionCodeUseCase
import to.freedom.android2.domain.model.use_case.authentication.SignInWithReferrerUseCase
import to.freedom.android2.mvp.presenter.SplashPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.SplashView
import to.freedom.android2.utils.LogHelper

/**
 * The launch checks: once the remote config is there, a signed-out user with a redemption code
 * (from a launch link or the install referrer) is signed in with it. A signed-in user's account,
 * blocklists, schedules and store purchases are brought up to date and the apps migration is
 * run; their failures don't stop the launch. Then the view opens hello for a signed-out user,
 * else the screen the launch intent names, or the main screen.
 */
class SplashPresenterImpl(
    eventBus: EventBus,
    private val freedomServiceManager: FreedomServiceManager,
    private val fentenoManager: FentenoManager,
    private val launchIntentHandler: LaunchIntentHandler,
    private val remotePrefs: RemotePrefs,
    private val settingsLogic: SettingsLogic,
    private val scheduleLogic: ScheduleLogic,
    private val blocklistsLogic: BlocklistsLogic,
    private val billingManager: BillingManager,
    private val obtainRedemptionCodeUseCase: ObtainRedemptionCodeUseCase,
    private val verifyAuthenticationUseCase: VerifyAuthenticationUseCase,
    private val signInWithReferrerUseCase: SignInWithReferrerUseCase,
    private val migrateAppsBlockingIfNeededUseCase: MigrateAppsBlockingIfNeededUseCase,
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler,
) : PresenterImpl<SplashView>(eventBus), SplashPresenter {

    private var loading: Disposable? = null

    override fun loadData(restart: Boolean) {
        // A restart drops a running check and begins again. Otherwise a check that is running is
        // kept.
        if (restart) loading?.dispose()
        // An ended run is disposed, so a later call starts a fresh one.
        if (loading?.isDisposed == false) return
        view?.showProgress()
        loading = awaitRemoteConfig()
            .andThen(signInWithRedemptionCode())
            .andThen(Single.defer {
                if (verifyAuthenticationUseCase()) updateAccount().andThen(resolveScreen())
                else Single.just<Screen>(Screen.Auth)
            })
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ screen ->
                if (screen != Screen.Auth) {
                    // Synced only for a signed-in user, and before the view leaves the splash.
                    fentenoManager.synchronize()
                    fentenoManager.applyDeeplink()
                }
                runViewAction { view?.openScreen(screen) }
            }, { error ->
                LogHelper.w(TAG, "Launch checks failed", error)
                runViewAction { view?.showError(error) }
            })
    }

    private fun awaitRemoteConfig(): Completable =
        Completable.create { emitter -> remotePrefs.applyOnInitialisationFinished { emitter.onComplete() } }

    /** Only a signed-out user is signed in with a redemption code; a code that can't be read counts as none. */
    private fun signInWithRedemptionCode(): Completable = Completable.defer {
        // Deferred, so the check runs at subscription. A code that is read but fails to sign in
        // fails the launch and shows the error.
        if (verifyAuthenticationUseCase()) Completable.complete()
        else obtainRedemptionCodeUseCase()
            .onErrorComplete()
            .flatMapCompletable { token -> signInWithReferrerUseCase(token).ignoreElements() }
    }

    private fun updateAccount(): Completable {
        // Scheduled whatever the updates below turn out to be.
        freedomServiceManager.schedulePushTokenUpdate()
        // mergeDelayError lets all three run to their end even when one fails. Only then is the
        // error logged and dropped.
        return Completable.mergeDelayError(
            listOf(
                // The migration sends this device's id, which the account info brings
                settingsLogic.getCurrentAccountInfoFromServer().asCompletable()
                    .andThen(migrateAppsBlockingIfNeededUseCase().ignoreElements()),
                blocklistsLogic.getBlocklistsFromServerRx3(bypassCache = true).ignoreElements(),
                sendStorePurchases(),
            )
        ).onErrorComplete { error ->
            LogHelper.w(TAG, "Launch updates failed", error)
            // Every error is swallowed, so fetchData always follows the updates.
            true
        }
            // The session template selects this device, whose id the account info stores
            .doOnComplete { scheduleLogic.fetchData() }
    }

    /**
     * Hands the receipts of the subscriptions the store holds to the server, which decides what
     * they unlock.
     */
    private fun sendStorePurchases(): Completable =
        billingManager.queryPurchases()
            .flatMapIterable { it }
            .filter { billingManager.getPurchaseState(it) != BillingManager.PurchaseState.UNKNOWN }
            .concatMapCompletable { settingsLogic.verifyPurchase(it.originalJson).asCompletable() }

    /**
     * The screen the latest launch intent names, which is then cleared; a session or a blocklist is
     * made the draft its screen shows first. Any other intent, or one that can't be opened, gives
     * the main screen.
     */
    private fun resolveScreen(): Single<Screen> {
        val launchIntent = launchIntentHandler.getLatestLaunchIntent()
        // Cleared before it is opened, so an intent that fails to open is not tried again on the
        // next launch.
        launchIntentHandler.clearLaunchIntent()
        // firstOrError: the first draft emitted is enough, and a stream that ends empty falls back
        // to the main screen.
        val screen: Single<Screen> = when (launchIntent) {
            is Screen.Session -> scheduleLogic.selectDraftSchedule(launchIntent.id).firstOrError().map { launchIntent }
            is Screen.Blocklist -> blocklistsLogic.selectDraftBlocklist(launchIntent.id).firstOrError().map { launchIntent }
            is Screen.Auth -> Single.just(Screen.Main())
            is Screen -> Single.just(launchIntent)
            else -> Single.just(Screen.Main())
        }
        return screen.onErrorReturn { error ->
            LogHelper.w(TAG, "$launchIntent can't be opened", error)
            Screen.Main()
        }
    }

    private fun rx.Observable<*>.asCompletable(): Completable = Completable.create { emitter ->
        val subscription = subscribe({}, emitter::tryOnError, emitter::onComplete)
        // Disposing the Completable unsubscribes the RxJava 1 stream.
        emitter.setCancellable(subscription::unsubscribe)
    }

    companion object {
        private val TAG = LogHelper.getTag("Splash")
    }
}
