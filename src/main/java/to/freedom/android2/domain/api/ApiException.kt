package to.freedom.android2.domain.api

import java.net.HttpURLConnection
import to.freedom.android2.domain.model.FreedomException

/**
 * A failed backend call: [code] is the HTTP status, [errors] the per-field errors the server listed
 * in the response body (each with its API code, e.g. "email_invalid"), and [exceptionDetails] the
 * user-facing description the server gave, if any.
 */
class ApiException(
    val code: Int,
    message: String? = null,
    val exceptionDetails: String? = null,
    val errors: List<ExceptionInfo> = emptyList(),
    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * False whenever errors is empty, which is the default.
     */
    fun containsApiCode(apiCode: String): Boolean = errors.any { it.code == apiCode }

    /**
     * Returns the first match only, if the server listed the same code more than once. Null when
     * there is no match.
     */
    fun getApiExceptionInfo(apiCode: String): ExceptionInfo? = errors.firstOrNull { it.code == apiCode }

    /**
     * exceptionDetails and cause are left out of this text.
     */
    override fun toString(): String = "ApiException(code=$code, message=$message, errors=$errors)"
}

/**
 * True for errors that mean the stored credentials are no longer accepted (HTTP 401), whether the
 * call failure is still an [ApiException] or was already converted into a [FreedomException].
 */
val Throwable.isAuthException: Boolean
    get() = when (this) {
        is ApiException -> code == HttpURLConnection.HTTP_UNAUTHORIZED
        is FreedomException -> code == HttpURLConnection.HTTP_UNAUTHORIZED
        else -> false
    }
