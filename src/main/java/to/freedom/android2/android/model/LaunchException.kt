package to.freedom.android2.android.model

/**
 * Launch exception. It encapsulates possible launch issues.
 *
 * [code] is the exception code, [message] description message
 */
class LaunchException(val code: Int, message: String = "") : Exception(message) {

    /**
     * Codes identify which launch check failed; each throw site in LaunchModel picks one, and the
     * message names the offending input.
     */
    companion object {
        const val INVALID_SCREEN_NAME = 1000
        const val INVALID_SHORTCUT = 1001
        const val PARAMETER_MISSING = 1002
        const val INVALID_PARAM_VALUE = 1003
    }
}
