package to.freedom.android2.domain.api

/**
 * One error entry of a failed API response: [code] is the API error code (e.g. "password_too_short"),
 * [message] its readable text and [field] the request field it concerns, when given.
 */
data class ExceptionInfo(
    val code: String,
    val message: String? = null,
    val field: String? = null
)
