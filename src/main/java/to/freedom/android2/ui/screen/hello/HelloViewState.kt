/*
 * Holds the immutable state of the hello screen: the form shown, typed credentials and their
 * validation result, progress status, optional Apple SSO parameters, link targets and an auth
 * outcome; defaults give a loading hello form with empty fields and no error.
 */
package to.freedom.android2.ui.screen.hello

import to.freedom.android2.domain.model.enums.AuthOutcome
import to.freedom.android2.ui.core.StateContract

data class HelloViewState(
    val status: Status = Status.LOADING,
    val form: Form = Form.HELLO,
    val email: String = "",
    val password: String = "",
    val validation: Validation = Validation.NONE,
    val showPassword: Boolean = false,
    val ssoInfo: SsoInfo? = null,
    val exception: Throwable? = null,
    val privacyLink: String? = null,
    val termsOfUseLink: String? = null,
    val aboutFreedomLink: String? = null,
    val additionalHelpLink: String? = null,
    val outcome: AuthOutcome? = null,
) : StateContract {
    enum class Status { LOADING, IDLE, PROGRESS, SUCCESS, ERROR }
    enum class Form { HELLO, SIGN_IN, SIGN_UP, SIGN_IN_WITH_APPLE, SIGN_UP_WITH_APPLE, RESET }
    enum class Validation { NONE, EMPTY_EMAIL, BAD_EMAIL, EMPTY_PASSWORD, SHORT_PASSWORD, VALID }

    /**
     * Sealed so each SSO provider carries its own fields; Apple is its only case.
     */
    sealed class SsoInfo {
        data class Apple(
            val ssoUrl: String,
            val redirectUrl: String,
            val successSsoHost: String,
            val paramNameList: Set<String>,
        ) : SsoInfo()
    }
}
