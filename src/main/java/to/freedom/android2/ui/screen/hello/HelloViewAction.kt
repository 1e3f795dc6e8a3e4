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
}
