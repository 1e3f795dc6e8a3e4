/*
 * Inflates its layout, fits it to the system windows, and wires the back, system details and
 * delete account buttons. navigationManager comes from the generated Hilt base class.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.databinding.ActivityAboutBinding
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.utils.fitSystemWindows

/**
 * About the app, with the ways to the system details and to asking for the account's deletion.
 */
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var sessionPrefs: SessionPrefs

    private lateinit var binding: ActivityAboutBinding

    /**
     * The about text is set from a string resource, not from the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitSystemWindows(binding.root, binding.aboutLogo, binding.actionSystemDetails)
        binding.message.setText(R.string.about_message)
        binding.actionBack.setOnClickListener { finish() }
        binding.actionSystemDetails.setOnClickListener { navigationManager.startSystemDetails(this) }
        binding.actionDeleteAccount.setOnClickListener { requestAccountDeletion() }
    }

    /**
     * The deletion is asked of support by email, naming the signed-in account.
     */
    private fun requestAccountDeletion() {
        // The account's email is read when the button is tapped, so the message names whoever is
        // signed in at that moment.
        navigationManager.startEmailClient(
            this,
            getString(R.string.support_service_email),
            getString(R.string.about_delete_account_email_subject),
            getString(R.string.about_delete_account_email_body, sessionPrefs.getAccountDetails().email)
        )
    }

    companion object {
        /**
         * The intent carries no extras; the screen needs none.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, AboutActivity::class.java)
    }
}
