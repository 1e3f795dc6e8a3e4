package to.freedom.android2.mvp.view

/**
 * View for password reset and sign-in/sign-up results, each success reported through its own
 * callback.
 */
interface AuthView : MvpView {
    /**
     * Call when resetting password was successfully
     */
    fun onResetPasswordSuccess()

    /**
     * Call when sign-in/sign-up successfully
     */
    fun onSigningSuccess()
}
