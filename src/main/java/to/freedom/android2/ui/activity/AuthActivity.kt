/*
 * Runs a login screen with two forms: sign-in and sign-up share an email and password form, and
 * password reset uses its own email field. Button and keyboard actions first check the fields
 * locally, then pass the values to the presenter, which reports back through the view methods for
 * progress, success and error. formState chooses which form is visible, which fields are checked
 * and which view the progress indicator replaces. The form state and the typed email and password
 * are kept across recreation through the saved-state bundle.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import kotlinx.android.synthetic.main.activity_auth.*

import to.freedom.android2.R
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.mvp.presenter.AuthPresenter
import to.freedom.android2.mvp.view.AuthView
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.utils.UiUtils

class AuthActivity : BaseMvpActivity<AuthView, AuthPresenter>(), AuthView, AlertDialogFragment.AlertDialogListener {

    /**
     * Holds FORM_AUTH or FORM_RESET_PASS, and is read by visibility, validation, progress and
     * changeForm.
     */
    private var formState = FORM_AUTH
    /**
     * Counts -1101 errors for the life of this instance; it is not saved in the bundle and nothing
     * here resets it.
     */
    private var wrongPairCounter = 0

    /**
     * The message is ignored; only the progress view is swapped in.
     */
    override fun showLoadingDialog(message: String?) {
        showProgress(true)
    }

    override fun dismissLoadingDialog() {
        showProgress(false)
    }

    /**
     * FreedomException codes are mapped to on-screen text, while any other throwable goes to the
     * base handling.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is FreedomException) {
            showErrorMessage(getMessageByCode(throwable.code))
        } else {
            super.onError(throwable)
        }
    }

    /**
     * Runs on every resume, not just on first creation.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadData()
    }

    /**
     * configureUI runs before the restore, and formState is restored before updateFormsVisibility
     * so the restored form is the one shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        configureUI()
        // On first launch there is no bundle, so formState keeps its FORM_AUTH default.
        if (savedInstanceState != null) {
            loginEmailField.setText(savedInstanceState.getString(STATE_EMAIL_FIELD))
            loginPasswordField.setText(savedInstanceState.getString(STATE_PASSWORD_FIELD))
            formState = savedInstanceState.getInt(STATE_FORM)
        }

        updateFormsVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_EMAIL_FIELD, loginEmailField.text.toString())
        outState.putString(STATE_PASSWORD_FIELD, loginPasswordField.text.toString())
        outState.putInt(STATE_FORM, formState)
    }

    override fun isThemeDark(): Boolean {
        return false
    }

    /**
     * The OK on the reset-success dialog returns to the auth form, which copies the reset email
     * into the login email field.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        if (requestCode == REQUEST_RESET_PASSWORD) {
            changeForm(FORM_AUTH)
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {

    }

    /**
     * finish() removes this screen from the back stack after the splash screen is started.
     */
    override fun onSigningSuccess() {
        loginErrorMessage.text = null
        startActivity(SplashActivity.createIntent(this))
        finish()
    }

    override fun onResetPasswordSuccess() {
        showResetPasswordSuccessDialog()
    }

    /**
     * The progress text is set before the presenter call so it is ready when showLoadingDialog
     * swaps the progress view in.
     */
    private fun attemptLogin() {
        if (preValidateFields()) {
            loginErrorMessage.text = null
            loginProgressMessage.text = getString(R.string.auth_screen_progress_logging_in)
            presenter.signIn(loginEmailField.text.toString(), loginPasswordField.text.toString())
            UiUtils.hideKeyboard(this)
        }
    }

    /**
     * On the reset form, preValidateFields checks only the reset email field.
     */
    private fun attemptResetPassword() {
        if (preValidateFields()) {
            loginErrorMessage.text = null
            loginProgressMessage.text = getString(R.string.common_message_loading)
            presenter.resetPassword(loginResetPasswordField.text.toString())
            UiUtils.hideKeyboard(this)
        }
    }

    /**
     * Uses the same fields and validation as login; only the presenter call and progress text
     * differ.
     */
    private fun attemptSignUp() {
        if (preValidateFields()) {
            loginErrorMessage.text = null
            loginProgressMessage.text = getString(R.string.auth_screen_progress_signing_up)
            presenter.signUp(loginEmailField.text.toString(), loginPasswordField.text.toString())
            UiUtils.hideKeyboard(this)
        }
    }

    /**
     * from and to are chosen by the current formState before it changes. For example, going from
     * auth to reset copies the login email into the reset field, and the cursor is placed at its
     * end.
     */
    private fun changeForm(formId: Int) {
        val from = if (formState == FORM_AUTH) loginEmailField else loginResetPasswordField
        val to = if (formState == FORM_AUTH) loginResetPasswordField else loginEmailField
        to.setText(from.text.toString())
        to.setSelection(to.length())
        formState = formId
        updateFormsVisibility()
    }

    private fun configureUI() {
        loginAboutLink.setOnClickListener { openFreedomWebsite() }
        loginForgotPassword.setOnClickListener { changeForm(FORM_RESET_PASS) }
        loginActionAuthForm.setOnClickListener { changeForm(FORM_AUTH) }
        loginActionResetPassword.setOnClickListener { attemptResetPassword() }
        loginActionLogIn.setOnClickListener { attemptLogin() }
        loginActionSignUp.setOnClickListener { attemptSignUp() }

        // IME_NULL covers a hardware Enter key as well as the soft Next action.
        loginEmailField.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_NULL -> {
                    loginPasswordField.requestFocus()
                    true
                }

                else -> false
            }
        }

        // Done or Enter on the password field submits a login, never a sign-up.
        loginPasswordField.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_NULL -> {
                    attemptLogin()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * A null or unlisted code falls through to the generic unknown-error text.
     */
    private fun getMessageByCode(code: Int?): String {
        return when (code) {
            -1102 -> getString(R.string.auth_screen_error_sign_up_bad_parameters)
            -1103 -> getString(R.string.auth_screen_error_sign_up_exists)
            -1104 -> getString(R.string.auth_screen_error_sign_in_too_many_tries)
            -1101 -> {
                // The counter is incremented before the comparison. The first three wrong pairs
                // show the normal text; the fourth makes the count 4, which is greater than 3, so
                // the many-tries text is shown.
                wrongPairCounter++
                when (wrongPairCounter > 3) {
                    true -> getString(R.string.auth_screen_error_sign_in_wrong_parameters_many_tries)
                    else -> getString(R.string.auth_screen_error_sign_in_wrong_parameters)
                }
            }
            -1106 -> getString(R.string.auth_screen_error_sign_up_email_is_empty)
            -1107 -> getString(R.string.auth_screen_error_sign_up_password_is_empty)
            -1108 -> getString(R.string.auth_screen_error_sign_up_wrong_email_format)
            -1109 -> getString(R.string.auth_screen_error_password_is_short)
            else -> getString(R.string.common_error_unknown)
        }
    }

    /**
     * A null or empty result means valid. The result is written to the error label either way, so
     * a valid field clears the label, and focus moves only on failure.
     */
    private fun handleValidationResult(validationResult: String?, focus: View?): Boolean {
        val valid = validationResult.isNullOrEmpty()
        loginErrorMessage.text = validationResult
        if (!valid && focus != null) focus.requestFocus()
        return valid
    }

    /**
     * ActivityNotFoundException is thrown when no installed app can handle the view intent, and a
     * toast is shown instead.
     */
    private fun openFreedomWebsite() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.official_web_site))))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.common_error_cant_open_web_browser, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * && short-circuits, so the password is checked only after the email passes. Only the first
     * error is shown and focused, and an unknown state returns false.
     */
    private fun preValidateFields(): Boolean {
        return when (formState) {
            FORM_AUTH -> handleValidationResult(validateEmail(loginEmailField?.text.toString()), loginEmailField)
                    && handleValidationResult(validatePassword(loginPasswordField?.text.toString()), loginPasswordField)
            FORM_RESET_PASS -> handleValidationResult(validateEmail(loginResetPasswordField?.text.toString()), loginResetPasswordField)
            else -> false
        }
    }

    /**
     * The progress view is hidden first so the form holding the error label is visible again.
     */
    private fun showErrorMessage(errorMessage: String) {
        showProgress(false)
        loginErrorMessage.text = errorMessage
    }

    /**
     * Swaps the progress view with the form chosen by formState. animated defaults to false,
     * giving a duration of 0.
     */
    private fun showProgress(show: Boolean, animated: Boolean = false) {
        val visibleForm = if (formState == FORM_AUTH) loginForm else loginResetPasswordForm
        val visible = when (show) {
            true -> loginProgress
            else -> visibleForm
        }
        val hidden = when (show) {
            true -> visibleForm
            else -> loginProgress
        }
        loginForgotPassword.visibility = if (show) View.GONE else View.VISIBLE
        // The forgot-password link is hidden while loading.
        UiUtils.switchViewVisibility(visible, hidden, if (animated) resources.getInteger(android.R.integer.config_shortAnimTime).toLong() else 0)
    }

    /**
     * The request code lets onPositiveButtonClicked tell this dialog's result apart.
     */
    private fun showResetPasswordSuccessDialog() {
        AlertDialogFragment.AlertDialogBuilder(this)
                .setTitle(R.string.auth_screen_dialog_reset_password_title)
                .setMessage(R.string.auth_screen_dialog_reset_password_message)
                .setPositiveButtonText(R.string.common_action_ok_caps)
                .setRequestCode(REQUEST_RESET_PASSWORD)
                .build()
                .show(supportFragmentManager, "REQUEST_RESET_PASSWORD")
    }

    /**
     * The hidden form fades to alpha 0 and becomes GONE only when its animation ends. The shown
     * form becomes VISIBLE at the start and then fades in.
     */
    private fun updateFormsVisibility() {
        val authVisible = when (formState) {
            FORM_AUTH -> true
            else -> false
        }
        val visibleForm = if (authVisible) loginForm else loginResetPasswordForm
        val hiddenForm = if (authVisible) loginResetPasswordForm else loginForm

        hiddenForm.animate().alpha(0f).withEndAction {
            hiddenForm.visibility = View.GONE
        }.start()

        visibleForm.animate().alpha(1f).withStartAction {
            visibleForm.visibility = View.VISIBLE
        }.start()

        // The forgot-password link appears only on the auth form.
        loginForgotPassword.visibility = if (authVisible) View.VISIBLE else View.GONE
    }

    /**
     * The blank check runs first, so empty input gets the empty message rather than the format
     * message. The function returns null when the email is valid, as handleValidationResult
     * expects.
     */
    private fun validateEmail(email: String) = when {
        email.isBlank() -> getString(R.string.auth_screen_error_sign_up_email_is_empty)
        !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.auth_screen_error_sign_up_wrong_email_format)
        else -> null
    }

    private fun validatePassword(password: String) = when {
        // Checks length only, so an empty password also gets the short message; "abc12" (5
        // characters) fails and "abc123" passes.
        password.length < 6 -> getString(R.string.auth_screen_error_password_is_short)
        else -> null
    }

    companion object {
        const val STATE_FORM = "STATE_FORM"
        const val STATE_EMAIL_FIELD = "STATE_EMAIL_FIELD"
        const val STATE_PASSWORD_FIELD = "STATE_PASSWORD_FIELD"

        /**
         * REQUEST_RESET_PASSWORD and FORM_AUTH are both 0 but are used for different things:
         * dialog codes and form states.
         */
        const val REQUEST_RESET_PASSWORD = 0
        const val FORM_AUTH = 0
        const val FORM_RESET_PASS = 1

        fun createIntentClearTask(activity: Activity): Intent {
            // NEW_TASK together with CLEAR_TASK starts this screen as the root of a fresh task,
            // dropping the activities that were there before.
            return Intent(activity, AuthActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
