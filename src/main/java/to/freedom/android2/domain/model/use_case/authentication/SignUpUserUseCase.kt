package to.freedom.android2.domain.model.use_case.authentication

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.api.ExceptionInfo
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.enums.AuthOption
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * A use-case class to create new user
 *
 * @property endpoint Endpoint for API calls
 * @property prefs Object to work with api preferences
 * @property analytics For reporting sign up events and issues
 * @property handleAuthResultUseCase Use-case that saves the credentials and sets up the new account
 *
 */
class SignUpUserUseCase @Inject constructor(
    private val endpoint: FreedomEndpoint,
    private val prefs: ApiPrefs,
    private val analytics: Analytics,
    private val handleAuthResultUseCase: HandleAuthResultUseCase,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler,
) : BaseUseCase() {

    /**
     * Reports the failure to analytics before converting it, so the report keeps the raw message
     * and HTTP code rather than the mapped one.
     */
    private fun handleError(email: String, throwable: Throwable): Observable<Boolean> {
        analytics.reportAuthIssue(
            Analytics.AuthReportType.SIGN_UP,
            email,
            throwable.message,
            (throwable as? ApiException)?.code
        )

        // Non-API errors pass through unchanged; only ApiException is converted into a
        // FreedomException with a sign-up specific code.
        return Observable.error(
            (throwable as? ApiException)?.let { parseException(it) }
                ?: throwable
        )
    }

    private fun parseException(t: ApiException): FreedomException {
        // Assigned exactly once in every branch below, so the compiler accepts it as a val.
        val info: ExceptionInfo?
        val code: Int = when (t.code) {
            503 -> {
                info = null
                -1104
            }

            400 -> {
                info = null
                -1103
            }

            406 -> {
                // Checks run in this order, so a 406 that carries several API codes maps to the
                // first match, e.g. email_blank wins over email_invalid.
                when {
                    t.containsApiCode("email_blank") -> {
                        info = t.getApiExceptionInfo("email_blank")
                        -1106
                    }

                    t.containsApiCode("password_blank") -> {
                        info = t.getApiExceptionInfo("password_blank")
                        -1107
                    }

                    t.containsApiCode("email_invalid") -> {
                        info = t.getApiExceptionInfo("email_invalid")
                        -1108
                    }

                    t.containsApiCode("password_too_short") -> {
                        info = t.getApiExceptionInfo("password_too_short")
                        -1109
                    }

                    else -> {
                        info = null
                        -1102
                    }
                }
            }

            else -> {
                // Unmapped HTTP codes are kept as the exception code, e.g. 500 stays 500, so they
                // can't collide with the negative sign-up codes.
                info = null
                t.code
            }
        }
        // These three codes get fixed text; every other code prefers the server's per-field
        // message, then the exception message, then "Unknown".
        val message: String = when (code) {
            -1104 -> "Signing: Too many requests (more than 30 over 30 minutes)"
            -1103 -> "SignUp: User already exists"
            -1102 -> "SignUp: Login/password is wrong"
            else -> info?.message ?: t.message ?: "Unknown"
        }
        return FreedomException(code, message, t.cause)
    }


    /**
     * Register new user on server
     * @return true if user registered successfully; API failures are emitted as [FreedomException]
     */
    operator fun invoke(email: String, password: String): Observable<Boolean> {
        // A failure in any step up to the final map reaches handleError, so credential saving
        // errors are reported as sign-up issues too.
        return endpoint.register(prefs.installId, email, password)
            .doOnNext { analytics.userSignedUp(AuthOption.EMAIL) }
            .map { handleAuthResultUseCase.invoke(it, isSignUp = true) }
            .onErrorResumeNext { e: Throwable -> handleError(email, e) }
            .handleThreadsRx3()
    }
}
