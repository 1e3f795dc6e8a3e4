package to.freedom.android2.domain.model.use_case.authentication

import android.os.Build

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * Signs in, or up, with the authorization code that the Apple sign-in page redirected back with.
 */
class SignInWithAppleUseCase(
    private val endpoint: FreedomEndpoint,
    private val prefs: ApiPrefs,
    private val handleAuthResultUseCase: HandleAuthResultUseCase,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler,
) : BaseUseCase() {

    /**
     * @param userName the user's name as the page gave it (empty when it gave none)
     * @param isSignUp true when the user chose to create an account
     * @return true once signed in; API failures are emitted as FreedomException
     */
    operator fun invoke(code: String, userName: String, isSignUp: Boolean = false): Observable<Boolean> =
        endpoint.socialAuth(AuthRequestDto.AppleSso(code, userName, prefs.installId, Build.MODEL))
            .map { handleAuthResultUseCase.invoke(it, isSignUp) }
            .onErrorResumeNext { e: Throwable -> Observable.error(handleAuthResultUseCase.mapError(e)) }
            .handleThreadsRx3()
}
