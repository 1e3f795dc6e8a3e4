/*
 * Implements AuthLogic over FreedomEndpoint and ApiPrefs. signIn sends the install id with the
 * credentials, stores the returned access token and emits true. isLoggedIn reads that same stored
 * token, so it becomes true only after a response carried a non-empty token. Sign-in failures are
 * reported to analytics and mapped to FreedomException, and both streams go through
 * handleThreadsRx3 from SimpleLogic.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.Observable

import java.net.HttpURLConnection

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.api.dto.AuthDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.logic.AuthLogic

class AuthLogicImpl(
    private val endpoint: FreedomEndpoint,
    private val prefs: ApiPrefs,
    private val analytics: Analytics
):AuthLogic, SimpleLogic(){

    /**
     * Rejects a null or empty token with code -1003 before touching prefs, so a bad response never
     * overwrites a stored token.
     */
    private fun parseAuthResponse(dto: AuthDto): Boolean {
        if (dto.accessToken.isNullOrEmpty()) {
            throw FreedomException(-1003, "Access token is empty or null " + dto.accessToken)
        }

        prefs.accessToken = dto.accessToken

        return true
    }

    override fun resetPassword(login:String): Observable<Boolean>  =
        endpoint.resetPassword(login).handleThreadsRx3()

    override fun signIn(
        login: String,
        password: String
    ): Observable<Boolean> = endpoint
            .auth(deviceHash = prefs.installId, login = login, password = password)
            .map { this.parseAuthResponse(it) }
            .onErrorResumeNext { throwable: Throwable ->

                val httpCode = if( throwable is ApiException) throwable.code else null
                // Every failure is reported here; httpCode is null when the error is not an
                // ApiException.
                analytics.reportAuthIssue(Analytics.AuthReportType.SIGN_IN, login, throwable.message, httpCode)

                // A 401 and an API code of -1101 both become -1101, so HTTP 401 turns into
                // FreedomException(-1101) and callers test one code for wrong credentials.
                if (throwable is ApiException) {
                    //handle wrong password
                    if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED || httpCode == -1101) {
                        return@onErrorResumeNext Observable.error(FreedomException(
                            -1101,
                            "SignIn: Login/password is wrong",
                            throwable.cause
                        )
                        )
                    }

                    // Other API errors keep their code, and a null message becomes "Unknown".
                    return@onErrorResumeNext Observable.error(FreedomException(
                        throwable.code,
                        throwable.message ?: "Unknown",
                        throwable.cause
                    )
                    )
                }

                // Non-API errors, including the -1003 FreedomException from parseAuthResponse,
                // pass through unchanged.
                return@onErrorResumeNext Observable.error(throwable)

            }
            .handleThreadsRx3()

    override fun isLoggedIn() = prefs.accessToken.isNotEmpty()
}
