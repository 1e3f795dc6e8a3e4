package to.freedom.android2.ui.screen.hello

import to.freedom.android2.ui.core.ActionContract

/**
 * Actions the hello screens send to their shared view model.
 */
sealed class HelloViewAction : ActionContract {

    /**
     * Switches the shown form; with no form given it goes back to the first, hello one.
     */
    data class ChangeForm(val form: HelloViewState.Form = HelloViewState.Form.HELLO) : HelloViewAction()

    /**
     * The Apple sign-in page redirected back with [data]: the expected query parameters that came
     * back non-empty, by name.
     */
    data class AppleSsoSuccess(val data: Map<String, String>) : HelloViewAction()

    /**
     * Sends the form shown: signs in or up with [email] and [password], or asks for a password
     * reset link for [email]. The fields are validated first; an invalid one sends nothing.
     */
    data class Submit(val email: String, val password: String = "") : HelloViewAction()

    /**
     * Shows the password in plain text when [show] is true. It is kept in the state, so a new view
     * renders it the same way.
     */
    data class ShowPassword(val show: Boolean) : HelloViewAction()

    /** Google signed the user in and gave [idToken]. */
    data class GoogleSsoSuccess(val idToken: String) : HelloViewAction()

    /** Signing in with Google or Apple failed with [error]. */
    data class SsoFailure(val error: Throwable) : HelloViewAction()
}
