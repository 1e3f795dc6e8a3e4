/*
 * First hello screen. Its two buttons send ChangeForm actions to the shared model, and the screen
 * moves only when a new state comes back. Each state refreshes the docs view. When the form is
 * SIGN_IN or SIGN_UP, it also calls navigate with that screen's destination and this screen's id.
 */
package to.freedom.android2.ui.screen.hello

import android.view.LayoutInflater

import dagger.hilt.android.AndroidEntryPoint

import to.freedom.android2.R
import to.freedom.android2.databinding.RedesignFragmentHelloBinding

/**
 * The first hello screen: the user chooses to sign in or to sign up.
 */
@AndroidEntryPoint
class HelloFragment : Hilt_HelloFragment<RedesignFragmentHelloBinding>() {

    override fun createBinding(inflater: LayoutInflater) = RedesignFragmentHelloBinding.inflate(inflater)

    override fun configureUI() {
        binding?.let { binding ->
            binding.actionSignIn.setOnClickListener {
                model.onViewAction(HelloViewAction.ChangeForm(HelloViewState.Form.SIGN_IN))
            }
            binding.actionSignUp.setOnClickListener {
                model.onViewAction(HelloViewAction.ChangeForm(HelloViewState.Form.SIGN_UP))
            }
            configureDocs(binding.docs)
        }
    }

    override fun updateUI(state: HelloViewState?) {
        // A null state leaves the screen as it is.
        if (state == null) return
        binding?.let { updateDocs(it.docs, state) }
        // HELLO and the other forms need no move from this screen.
        when (state.form) {
            HelloViewState.Form.SIGN_IN -> navigate(R.id.signInFragment, R.id.helloFragment)
            HelloViewState.Form.SIGN_UP -> navigate(R.id.signUpFragment, R.id.helloFragment)
            else -> Unit
        }
    }
}
