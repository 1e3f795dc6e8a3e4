/*
 * Sends the email and password, with this device's install id, to the auth endpoint. A success
 * passes through HandleAuthResultUseCase, which keeps the token. An error goes to handleError.
 * handleThreadsRx3 then applies the two schedulers this class is given.
 */
package to.freedom.android2.domain.model.use_case.authentication

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import java.net.HttpURLConnection

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * Signs in with an email and a password.
 */
class SignInUserUseCase(
    private val endpoint: FreedomEndpoint,
    private val prefs: ApiPrefs,
    private val analytics: Analytics,
    private val handleAuthResultUseCase: HandleAuthResultUseCase,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler,
) : BaseUseCase() {

    /**
     * Every failure is reported to analytics before it is mapped; a wrong email or password
     * (HTTP 401) becomes -1101.
     */
    private fun handleError(email: String, throwable: Throwable): Observable<Boolean> {
        // Only an ApiException carries an HTTP code. For any other error httpCode is null, so it
        // is reported without a code and can never match 401.
        val httpCode = (throwable as? ApiException)?.code
        analytics.reportAuthIssue(Analytics.AuthReportType.SIGN_IN, email, throwable.message, httpCode)
        return Observable.error(
            if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Only the cause is kept, so a 401 ApiException becomes -1101 with this fixed text
                // and not with its exceptionDetails.
                FreedomException(-1101, "SignIn: Login/password is wrong", throwable.cause)
            } else handleAuthResultUseCase.mapError(throwable)
        )
    }

    /**
     * @return true once signed in; failures are emitted as [FreedomException]
     */
    operator fun invoke(email: String, password: String): Observable<Boolean> =
        endpoint.auth(prefs.installId, email, password)
            .map { handleAuthResultUseCase.invoke(it) }
            .onErrorResumeNext { e: Throwable -> handleError(email, e) }
            .handleThreadsRx3()
}
