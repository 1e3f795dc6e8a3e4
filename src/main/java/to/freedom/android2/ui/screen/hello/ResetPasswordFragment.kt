/*
 * Reset-password screen over the shared model. Its back and commit buttons send ChangeForm and
 * Submit actions, and each state redraws it. When the form is no longer RESET, it pops itself.
 * Once a reset link is reported sent, it swaps the field and button for the sent message.
 */
package to.freedom.android2.ui.screen.hello

import android.view.LayoutInflater

import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import to.freedom.android2.R
import to.freedom.android2.databinding.RedesignFragmentResetPasswordBinding
import to.freedom.android2.domain.model.enums.AuthOutcome

/**
 * Asks for a link to reset the password of an email; once it is sent, tells so, with help for a
 * link that doesn't arrive.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment<RedesignFragmentResetPasswordBinding>() {

    override fun createBinding(inflater: LayoutInflater) = RedesignFragmentResetPasswordBinding.inflate(inflater)

    override fun configureUI() {
        binding?.let { binding ->
            binding.back.setOnClickListener {
                model.onViewAction(HelloViewAction.ChangeForm(HelloViewState.Form.SIGN_IN))
            }
            binding.actionCommit.setOnClickListener {
                model.onViewAction(HelloViewAction.Submit(binding.emailField.text.toString()))
            }
            // The link is read from the state when tapped, not when the listener is set.
            binding.actionNoReceived.setOnClickListener { openLink(state?.additionalHelpLink) }
            configureDocs(binding.docs)
        }
    }

    override fun updateUI(state: HelloViewState?) {
        if (state == null) return
        if (state.form != HelloViewState.Form.RESET) {
            popBackStack(R.id.resetPasswordFragment)
            return
        }
        val binding = binding ?: return
        // Prefills the email from the shared state only into an empty field, so the user's edits
        // aren't overwritten by each new state.
        if (binding.emailField.text.isEmpty()) binding.emailField.setText(state.email)
        val sent = state.status == HelloViewState.Status.SUCCESS && state.outcome == AuthOutcome.PASSWORD_RESET
        binding.title.setText(
            if (sent) R.string.auth_screen_dialog_reset_password_message else R.string.auth_screen_dialog_reset_password_title,
        )
        binding.linkSentTitle.isVisible = sent
        binding.emailField.isVisible = !sent
        binding.actionCommit.isVisible = !sent
        binding.actionCommit.isEnabled = state.status != HelloViewState.Status.PROGRESS
        // Shown only after a link is sent, and only if a help link has loaded.
        binding.actionNoReceived.isVisible = sent && state.additionalHelpLink != null
        // A validation message takes priority; a request's error shows only when validation gives
        // none, e.g. a well-formed email whose request failed.
        binding.emailField.error = getValidationMessage(state.validation)
            ?: if (state.status == HelloViewState.Status.ERROR) getErrorMessage(state.exception) else null
        updateDocs(binding.docs, state)
    }
}
