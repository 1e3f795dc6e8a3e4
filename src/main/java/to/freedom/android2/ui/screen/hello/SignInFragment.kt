/*
 * Sign-in screen over the shared model. Google results reach the model as actions, and the shared
 * credentials setup wires the fields and the Apple entry. A SIGN_IN state redraws the fields.
 * RESET and SIGN_IN_WITH_APPLE navigate onward with this screen's id, and any other form pops this
 * screen.
 */
package to.freedom.android2.ui.screen.hello

import android.os.Bundle
import android.view.LayoutInflater

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import to.freedom.android2.R
import to.freedom.android2.android.integration.GoogleSignInManager
import to.freedom.android2.databinding.RedesignFragmentCredentialsBinding

/**
 * Signs in with an email and a password, or with Google or Apple; leads to the password reset.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<RedesignFragmentCredentialsBinding>() {

    @Inject
    lateinit var googleSignInManager: GoogleSignInManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // googleSignInManager is lateinit, so it must be injected before onCreate runs. Both
        // callbacks only forward the token or the error to the model.
        googleSignInManager.init(
            this,
            { model.onViewAction(HelloViewAction.GoogleSsoSuccess(it)) },
            { model.onViewAction(HelloViewAction.SsoFailure(it)) },
        )
    }

    override fun createBinding(inflater: LayoutInflater) = RedesignFragmentCredentialsBinding.inflate(inflater)

    override fun configureUI() {
        binding?.let {
            configureCredentials(it, R.string.layout_action_sign_in, HelloViewState.Form.SIGN_IN_WITH_APPLE, googleSignInManager)
        }
    }

    override fun updateUI(state: HelloViewState?) {
        if (state == null) return
        when (state.form) {
            HelloViewState.Form.SIGN_IN -> binding?.let { updateCredentials(it, state) }
            HelloViewState.Form.RESET -> navigate(R.id.resetPasswordFragment, R.id.signInFragment)
            HelloViewState.Form.SIGN_IN_WITH_APPLE -> navigate(R.id.appleSsoFragment, R.id.signInFragment)
            else -> popBackStack(R.id.signInFragment)
        }
    }
}
