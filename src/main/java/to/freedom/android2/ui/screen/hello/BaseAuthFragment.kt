/*
 * Gives each hello screen a shared skeleton. Subclasses build the binding, wire listeners in
 * configureUI and draw each state in updateUI. This class remembers the last state and calls
 * onAuthorizationCompleted when the status turns to SUCCESS. The credentials helpers connect an
 * email and password form to HelloViewAction values and show its validation messages, request
 * errors and progress. getErrorMessage maps failures to text and counts repeated wrong
 * email-and-password failures. The navigation helpers act only while the controller is still on
 * the given destination.
 */
package to.freedom.android2.ui.screen.hello

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import to.freedom.android2.R
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.GoogleSignInManager
import to.freedom.android2.databinding.ComponentAboutTermsPrivacyLinksBinding
import to.freedom.android2.databinding.RedesignFragmentCredentialsBinding
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.enums.AuthOutcome
import to.freedom.android2.ui.activity.UpgradeAccountActivity

/**
 * Base of the hello screens: each renders the state of the view model they share, and a finished
 * sign-in or sign-up hands the user over to the launch screen, which opens the main one. A new
 * account is first shown the onboarding paywall.
 */
abstract class BaseAuthFragment<T : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView and set back to null in onDestroyView.
     */
    protected var binding: T? = null

    /**
     * Scoped to the activity, so every hello screen in the activity shares one model and its
     * state.
     */
    protected val model: HelloViewModel by activityViewModels()

    /** The state last rendered. */
    protected var state: HelloViewState? = null
        private set

    /**
     * Counts the distinct failed requests with code -1101 for this fragment instance; it is only
     * ever increased.
     */
    private var wrongPairCounter = 0
    /**
     * The last -1101 failure that was counted, kept to compare by identity.
     */
    private var lastWrongPairError: Throwable? = null

    /** Starts the upgrade account screen; whatever it ends with, the authorized flow goes on. */
    protected val appleSsoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { startAuthorizedFlow() }

    /**
     * Called from onCreateView; the root of the binding it returns becomes the fragment's view.
     */
    abstract fun createBinding(inflater: LayoutInflater): T

    /**
     * Runs once per view, before the state observer is attached, so listeners exist when the first
     * state is drawn.
     */
    abstract fun configureUI()

    /**
     * Called for every state, before any completion handling.
     */
    abstract fun updateUI(state: HelloViewState?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        // The previous state is kept so that onStateChanged can see transitions.
        model.observeState(viewLifecycleOwner) { newState ->
            val oldState = state
            state = newState
            onStateChanged(oldState, newState)
        }
    }

    override fun onDestroyView() {
        binding = null
        // Cleared with the view, so a new view treats the current state as new; a SUCCESS state
        // delivered to that view runs onAuthorizationCompleted again.
        state = null
        super.onDestroyView()
    }

    open fun onStateChanged(oldState: HelloViewState?, newState: HelloViewState?) {
        updateUI(newState)
        // Completion runs only on the change into SUCCESS: PROGRESS followed by SUCCESS fires it,
        // SUCCESS followed by SUCCESS does not.
        if (newState?.status == HelloViewState.Status.SUCCESS && oldState?.status != HelloViewState.Status.SUCCESS) {
            onAuthorizationCompleted()
        }
    }

    open fun onAuthorizationCompleted() {
        // A new account first goes through the upgrade screen with the onboarding placement, and
        // the launcher's callback then continues the flow. A sign-in continues directly. Any other
        // outcome, null included, does nothing.
        when (state?.outcome) {
            AuthOutcome.SIGNED_UP -> appleSsoLauncher.launch(
                UpgradeAccountActivity.createIntent(requireActivity(), FentenoManager.Placement.ONBOARDING, true),
            )
            AuthOutcome.SIGNED_IN -> startAuthorizedFlow()
            else -> Unit
        }
    }

    open fun startAuthorizedFlow() {
        // The host activity is finished after navigating, so back doesn't return to the hello
        // screens.
        findNavController().navigate(R.id.splashActivity)
        activity?.finish()
    }

    /** Moves to the screen of [destinationId] while this one is shown. */
    protected fun navigate(destinationId: Int, currentId: Int) {
        val navController = findNavController()
        // Skipped when another destination is already current, for example on a second tap after
        // navigation has started.
        if (navController.currentDestination?.id == currentId) navController.navigate(destinationId)
    }

    /** Leaves this screen, unless it has already been left. */
    protected fun popBackStack(currentId: Int) {
        val navController = findNavController()
        // Skipped when the controller has already moved away from currentId, so a repeated call
        // doesn't pop a second screen.
        if (navController.currentDestination?.id == currentId) navController.popBackStack()
    }

    protected fun configureDocs(docs: ComponentAboutTermsPrivacyLinksBinding) {
        // Links are read from the state at click time, so they follow later states; a null link
        // does nothing.
        docs.actionAbout.setOnClickListener { openLink(state?.aboutFreedomLink) }
        docs.actionPrivacy.setOnClickListener { openLink(state?.privacyLink) }
        docs.actionTerms.setOnClickListener { openLink(state?.termsOfUseLink) }
    }

    /** Links the remote config doesn't give are hidden. */
    protected fun updateDocs(docs: ComponentAboutTermsPrivacyLinksBinding, state: HelloViewState) {
        docs.actionAbout.isVisible = state.aboutFreedomLink != null
        docs.actionPrivacy.isVisible = state.privacyLink != null
        docs.actionTerms.isVisible = state.termsOfUseLink != null
    }

    protected fun openLink(link: String?) {
        if (link == null) return
        try {
            // When no app can view the link, a toast is shown instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.common_error_cant_open_web_browser, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets up the credentials form of the sign-in and sign-up screens: [titleId] names it, and
     * its single sign-on goes to [appleForm] for Apple, or through [googleSignInManager].
     */
    protected fun configureCredentials(
        binding: RedesignFragmentCredentialsBinding,
        titleId: Int,
        appleForm: HelloViewState.Form,
        googleSignInManager: GoogleSignInManager,
    ) {
        // Reads both fields at submit time and sends them exactly as typed.
        val submit = {
            model.onViewAction(HelloViewAction.Submit(binding.emailField.text.toString(), binding.passwordField.text.toString()))
        }
        binding.title.setText(titleId)
        binding.actionCommit.setText(titleId)
        binding.back.setOnClickListener { model.onViewAction(HelloViewAction.ChangeForm()) }
        binding.actionCommit.setOnClickListener { submit() }
        // Returns true only for the Done key, which submits; other editor actions are left to
        // default handling.
        binding.passwordField.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) submit() }
        }
        binding.showPassword.setOnCheckedChangeListener { _, checked ->
            model.onViewAction(HelloViewAction.ShowPassword(checked))
        }
        binding.actionForgotPassword.setOnClickListener {
            model.onViewAction(HelloViewAction.ChangeForm(HelloViewState.Form.RESET))
        }
        // Each provider's icon and its text share one listener.
        val appleSso = View.OnClickListener { model.onViewAction(HelloViewAction.ChangeForm(appleForm)) }
        val googleSso = View.OnClickListener { googleSignInManager.signIn(requireActivity()) }
        binding.ssoGroup.actionAppleSso.setOnClickListener(appleSso)
        binding.ssoGroup.actionAppleSsoText.setOnClickListener(appleSso)
        binding.ssoGroup.actionGoogleSso.setOnClickListener(googleSso)
        binding.ssoGroup.actionGoogleSsoText.setOnClickListener(googleSso)
        configureDocs(binding.docs)
    }

    /** Shows [state] on the credentials form: a field that failed validation gets its message. */
    protected fun updateCredentials(binding: RedesignFragmentCredentialsBinding, state: HelloViewState) {
        // The stored email fills the field only while the field is empty, so later states never
        // overwrite what the user has typed.
        if (binding.emailField.text.isEmpty()) binding.emailField.setText(state.email)
        val passwordType = InputType.TYPE_CLASS_TEXT or
            if (state.showPassword) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The password field's type is changed only when the show-password flag changes.
        if (binding.passwordField.inputType != passwordType) binding.passwordField.inputType = passwordType
        val validationMessage = getValidationMessage(state.validation)
        val emailInvalid = state.validation == HelloViewState.Validation.EMPTY_EMAIL ||
            state.validation == HelloViewState.Validation.BAD_EMAIL
        // Email problems go on the email field and every other validation message on the password
        // field; with no validation message, both errors are cleared.
        binding.emailField.error = validationMessage?.takeIf { emailInvalid }
        binding.passwordField.error = validationMessage?.takeUnless { emailInvalid }
        // The text under the form shows a validation message first, else the request error while
        // the status is ERROR, else nothing.
        binding.errorMessage.text = validationMessage
            ?: if (state.status == HelloViewState.Status.ERROR) getErrorMessage(state.exception) else null
        // SUCCESS also counts as busy, so the form can't be sent again while the authorized flow
        // moves on.
        val busy = state.status == HelloViewState.Status.PROGRESS || state.status == HelloViewState.Status.SUCCESS
        binding.progressIndicator.isVisible = busy
        binding.actionCommit.isEnabled = !busy
        updateDocs(binding.docs, state)
    }

    /** The message of a field that failed validation, or null when none did. */
    protected fun getValidationMessage(validation: HelloViewState.Validation): String? = when (validation) {
        HelloViewState.Validation.EMPTY_EMAIL -> getString(R.string.auth_screen_error_sign_up_email_is_empty)
        HelloViewState.Validation.BAD_EMAIL -> getString(R.string.auth_screen_error_sign_up_wrong_email_format)
        HelloViewState.Validation.EMPTY_PASSWORD -> getString(R.string.auth_screen_error_sign_up_password_is_empty)
        HelloViewState.Validation.SHORT_PASSWORD -> getString(R.string.auth_screen_error_password_is_short)
        else -> null
    }

    /**
     * The message of a failed request. From the fourth wrong email or password on, the user is
     * pointed to the password reset.
     */
    protected fun getErrorMessage(exception: Throwable?): String = when (exception) {
        is FreedomException -> when (exception.code) {
            // Known codes map to fixed texts; an unknown code shows the exception's own message
            // when it has one.
            FreedomException.CODE_NO_NETWORK -> getString(R.string.common_error_no_network)
            -1101 -> {
                // Counted once per failed request, however often its state is shown.
                if (exception !== lastWrongPairError) wrongPairCounter++
                lastWrongPairError = exception
                // The counter is never reset, so once it is past 3, every later -1101 failure
                // shows the reset hint.
                if (wrongPairCounter > 3) getString(R.string.auth_screen_error_sign_in_wrong_parameters_many_tries)
                else getString(R.string.auth_screen_error_sign_in_wrong_parameters)
            }
            -1102 -> getString(R.string.auth_screen_error_sign_up_bad_parameters)
            -1103 -> getString(R.string.auth_screen_error_sign_up_exists)
            -1104 -> getString(R.string.auth_screen_error_sign_in_too_many_tries)
            -1106 -> getString(R.string.auth_screen_error_sign_up_email_is_empty)
            -1107 -> getString(R.string.auth_screen_error_sign_up_password_is_empty)
            -1108 -> getString(R.string.auth_screen_error_sign_up_wrong_email_format)
            -1109 -> getString(R.string.auth_screen_error_password_is_short)
            else -> exception.message ?: getString(R.string.common_error_something_went_wrong)
        }
        is ApiException -> exception.exceptionDetails ?: getString(R.string.common_error_something_went_wrong)
        else -> getString(R.string.common_error_something_went_wrong)
    }
}
