package to.freedom.android2.domain.model

import java.io.IOException
import java.net.HttpURLConnection
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.api.isAuthException

/**
 * Whether a background job that failed with this error should be retried: true for transient
 * failures (no network, I/O errors, timeouts, throttling and server errors), false for auth errors
 * and every other failure, which a retry would only repeat.
 */
fun Throwable.isJobRecoverable(): Boolean = when {
    // Checked first, so an auth error is never retried even when a later branch would match it.
    isAuthException -> false
    this is IOException -> true
    this is FreedomException -> code == FreedomException.CODE_NO_NETWORK || isRecoverableHttpCode(code)
    this is ApiException -> isRecoverableHttpCode(code)
    else -> cause?.isJobRecoverable() ?: false
}

/**
 * 408, 429 and any 5xx retry; e.g. 503 retries, while 404 does not.
 */
private fun isRecoverableHttpCode(code: Int): Boolean =
    code == HttpURLConnection.HTTP_CLIENT_TIMEOUT || code == 429 || code in 500..599
