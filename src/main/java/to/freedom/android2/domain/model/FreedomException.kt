package to.freedom.android2.domain.model

/**
 * The app's own error, identified by [code]: negative values are app codes (e.g. -1001 no network,
 * -1003 invalid server data), positive values keep the HTTP code of a failed call.
 */
class FreedomException(
    errCode: Int,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * isJobRecoverable retries only on CODE_NO_NETWORK or on a retryable HTTP code here.
     */
    val code: Int = errCode

    override fun toString(): String = "FreedomException(code=$code, message=$message)"

    companion object {
        /**
         * FreedomEndpointImpl sets this code for any IOException raised during a call.
         */
        const val CODE_NO_NETWORK = -1001
    }
}
