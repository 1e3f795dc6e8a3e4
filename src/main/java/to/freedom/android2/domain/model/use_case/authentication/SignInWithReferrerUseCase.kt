package to.freedom.android2.domain.model.use_case.authentication

import android.os.Build

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * Signs in with the session token of a redemption link (ObtainRedemptionCodeUseCase finds it),
 * exchanging it for an access token, then fetches the account it belongs to.
 */
class SignInWithReferrerUseCase(
    private val settingsLogic: SettingsLogic,
    private val endpoint: FreedomEndpoint,
    private val prefs: ApiPrefs,
    private val handleAuthResultUseCase: HandleAuthResultUseCase,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler,
) : BaseUseCase() {

    /**
     * This bridges the account fetch into an Observable. tryOnError drops an error that comes
     * after disposal instead of passing it to the global error handler.
     */
    private fun fetchAccountInfo(): Observable<AccountInfoModel> = Observable.create { emitter ->
        val subscription = settingsLogic.getCurrentAccountInfoFromServer()
            .subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
        // When take(1) has the first account, or the caller disposes, the fetch is unsubscribed. A
        // failed or empty fetch still yields true, and only exchange failures are mapped.
        emitter.setCancellable(subscription::unsubscribe)
    }

    /**
     * @return true once signed in, even when the account could not be fetched (it is fetched
     * again later); a failed exchange is emitted as FreedomException
     */
    operator fun invoke(sessionToken: String): Observable<Boolean> =
        endpoint.authenticate(AuthRequestDto.Exchange(sessionToken, prefs.installId, Build.MODEL))
            .map { handleAuthResultUseCase.invoke(it) }
            .onErrorResumeNext { e: Throwable -> Observable.error(handleAuthResultUseCase.mapError(e)) }
            .flatMap { fetchAccountInfo().take(1).map { true }.onErrorReturnItem(true).defaultIfEmpty(true) }
            .handleThreadsRx3()
}
