package to.freedom.android2.domain.model.use_case.authentication

import android.os.Build

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * Signs in, or up, with the ID token of a Google account (GoogleSignInManager gives it).
 */
class SignInWithGoogleUseCase(
    private val endpoint: FreedomEndpoint,
    private val prefs: ApiPrefs,
    private val handleAuthResultUseCase: HandleAuthResultUseCase,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler,
) : BaseUseCase() {

    /**
     * @param isSignUp true when the user chose to create an account
     * @return true once signed in; API failures are emitted as FreedomException
     */
    operator fun invoke(idToken: String, isSignUp: Boolean = false): Observable<Boolean> =
        endpoint
            .socialAuth(AuthRequestDto.GoogleSso(idToken, prefs.installId, Build.MODEL, skipFilterListsInit = true))
            .map { handleAuthResultUseCase.invoke(it, isSignUp) }
            .onErrorResumeNext { e: Throwable -> Observable.error(handleAuthResultUseCase.mapError(e)) }
            .handleThreadsRx3()
}
