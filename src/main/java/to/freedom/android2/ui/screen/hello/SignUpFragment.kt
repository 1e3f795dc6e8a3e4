/*
 * Sign-up screen over the shared model. It is set up like the sign-in screen, but with the sign-up
 * label and Apple form and the forgotten-password button hidden. A SIGN_UP state redraws the
 * fields, SIGN_UP_WITH_APPLE navigates to the Apple screen, and any other form pops this screen.
 */
package to.freedom.android2.ui.screen.hello

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import to.freedom.android2.R
import to.freedom.android2.android.integration.GoogleSignInManager
import to.freedom.android2.databinding.RedesignFragmentCredentialsBinding

/**
 * Creates an account with an email and a password, or with Google or Apple.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<RedesignFragmentCredentialsBinding>() {

    @Inject
    lateinit var googleSignInManager: GoogleSignInManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // googleSignInManager is lateinit, so it must be injected before onCreate. Google results
        // reach the model, where isSignUp sees SIGN_UP from this screen.
        googleSignInManager.init(
            this,
            { model.onViewAction(HelloViewAction.GoogleSsoSuccess(it)) },
            { model.onViewAction(HelloViewAction.SsoFailure(it)) },
        )
    }

    override fun createBinding(inflater: LayoutInflater) = RedesignFragmentCredentialsBinding.inflate(inflater)

    override fun configureUI() {
        binding?.let {
            configureCredentials(it, R.string.layout_action_sign_up, HelloViewState.Form.SIGN_UP_WITH_APPLE, googleSignInManager)
            // Set after configureCredentials, so this visibility is the last one applied.
            it.actionForgotPassword.isVisible = false
        }
    }

    override fun updateUI(state: HelloViewState?) {
        if (state == null) return
        when (state.form) {
            HelloViewState.Form.SIGN_UP -> binding?.let { updateCredentials(it, state) }
            HelloViewState.Form.SIGN_UP_WITH_APPLE -> navigate(R.id.appleSsoFragment, R.id.signUpFragment)
            else -> popBackStack(R.id.signUpFragment)
        }
    }
}
