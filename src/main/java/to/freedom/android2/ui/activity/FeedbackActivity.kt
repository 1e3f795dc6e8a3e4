/*
 * Shows a feedback form with a contact email, a reason spinner, a body and a statistics switch,
 * and sends it to support by email. Other screens open it through the companion's intent builders.
 * The intent action decides which device-info template, if any, replaces the body once the
 * presenter calls onDataLoaded. The form is read back through feedbackTemplate, which goes to the
 * presenter on every pause and on the toolbar submit click. The presenter answers submit by
 * calling sendEmailWithFeedback, which clears and closes the form only when the email client
 * reports success.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.databinding.ActivityFeedbackBinding
import to.freedom.android2.domain.model.dto.FeedbackTemplateDto
import to.freedom.android2.domain.model.entity.FeedbackModel
import to.freedom.android2.mvp.presenter.FeedbackPresenter
import to.freedom.android2.mvp.view.FeedbackView
import to.freedom.android2.utils.FileUtils
import to.freedom.android2.utils.fitSystemWindows

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackView, FeedbackPresenter>(), FeedbackView {

    companion object {
        const val ACTION_SESSION_ISSUE = "ACTION_SESSION_ISSUE"
        const val ACTION_PERMISSION_REVOKED_HELP = "ACTION_PERMISSION_REVOKED_HELP"
        const val ACTION_PERMISSION_FOREGROUND_KILLED_HELP = "ACTION_PERMISSION_FOREGROUND_KILLED_HELP"

        const val EXTRA_ISSUE_REASON = "issue_reason"
        const val EXTRA_PERMISSION = "permissionId"

        /**
         * The new-task flag lets a non-activity context, such as a service, start this screen, and
         * clear-top reuses an existing instance in that task.
         */
        fun getForegroundKilledIntent(context: Context): Intent {
            return Intent(context, FeedbackActivity::class.java)
                .setAction(ACTION_PERMISSION_FOREGROUND_KILLED_HELP)
                .setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * displayName may be null, in which case getTemplateForSessionIssueReport substitutes an
         * empty string for the app-info part.
         */
        fun getConcludedSessionReport(context: Context, displayName: String?): Intent {
            return Intent(context, FeedbackActivity::class.java)
                .setAction(ACTION_SESSION_ISSUE)
                .putExtra(EXTRA_ISSUE_REASON, displayName)
        }

        /**
         * The permission id is read back with -1 meaning missing. Only ids 0 and 2 get a named
         * permission in the body, and onCreate also reports the id to analytics.
         */
        fun getRevokedPermissionIntent(context: Context, permission: Int): Intent =
            Intent(context, FeedbackActivity::class.java)
                .setAction(ACTION_PERMISSION_REVOKED_HELP)
                .setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_PERMISSION, permission)

        /**
         * This carries no action, so onDataLoaded keeps the loaded reason and body untouched.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, FeedbackActivity::class.java)

        fun createNewTaskIntent(context: Context): Intent =
            Intent(context, FeedbackActivity::class.java).setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
    }

    private lateinit var binding: ActivityFeedbackBinding

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitSystemWindows(binding.root, binding.toolbarFrame.root, binding.bodyField, false)
        configureToolbar()
        configureUI()
        // This runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        if (intent?.action == ACTION_PERMISSION_REVOKED_HELP) {
            // A missing extra is reported as -1.
            val id = intent?.getIntExtra(EXTRA_PERMISSION, -1) ?: -1
            analytics.onPermissionRevokedHelp(id)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The current form goes to the presenter before super.onPause, so edits are handed over each
     * time the screen leaves the foreground.
     */
    override fun onPause() {
        presenter.updateFeedbackTemplate(feedbackTemplate)
        super.onPause()
    }

    override fun onDataLoaded(data: FeedbackTemplateDto) {
        binding.emailField.setText(data.email)
        binding.termSpinner.setSelection(data.reason)
        binding.bodyField.setText(data.body)

        // This runs after the loaded values are applied, so a matching action overwrites the
        // loaded reason and body but keeps the email.
        when (intent?.action) {
            ACTION_SESSION_ISSUE -> addSessionIssueInfo()
            ACTION_PERMISSION_FOREGROUND_KILLED_HELP -> addForegroundKillInfo()
            ACTION_PERMISSION_REVOKED_HELP -> addPermissionInfo()
        }

        // Puts the cursor after the last character. For example, a 40-character body gives
        // selection 40.
        binding.bodyField.setSelection(binding.bodyField.text.toString().length)
        binding.bodyField.requestFocus()
    }

    private fun addSessionIssueInfo() {
        // Index 2 of the reason array set in configureUI.
        binding.termSpinner.setSelection(2)
        binding.bodyField.setText(getTemplateForSessionIssueReport())
    }

    private fun addForegroundKillInfo() {
        binding.termSpinner.setSelection(2)
        binding.bodyField.setText(getTemplateForForegroundKilled())
    }

    private fun addPermissionInfo() {
        val permissionId = intent?.getIntExtra(EXTRA_PERMISSION, -1) ?: -1
        // Without a valid id, the loaded reason and body stay as they were.
        if (permissionId == -1) return
        binding.termSpinner.setSelection(2)
        binding.bodyField.setText(getTemplateForPermission(permissionId))
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarFrame.toolbarTitle.setText(R.string.feedback_activity_title)
        binding.toolbarFrame.toolbarAction.setText(R.string.feedback_action_submit)
    }

    private fun configureUI() {
        binding.termSpinner.setAdapter(
            ArrayAdapter<String>(
                this, R.layout.widget_simple_dropdown_item_1line,
                resources.getStringArray(R.array.feedback_field_term_values)
            )
        )
        // The template is built at click time, so it reflects whatever is in the fields at that
        // moment.
        binding.toolbarFrame.toolbarAction.setOnClickListener { presenter.submitFeedback(feedbackTemplate) }
    }

    /**
     * This is rebuilt from the widgets on every read, with no cached copy. The reason is the
     * spinner position, which indexes the same array that sendEmailWithFeedback uses.
     */
    override val feedbackTemplate: FeedbackTemplateDto
        get() = FeedbackTemplateDto(
            email = binding.emailField.text.toString(),
            reason = binding.termSpinner.selectedItemPosition,
            body = binding.bodyField.text.toString(),
            isSendingStatistics = binding.sendStatisticsSwitch.isChecked
        )

    override fun sendEmailWithFeedback(feedbackModel: FeedbackModel) {
        val receiverEmail = getString(R.string.support_service_email)
        // The reason must be a valid index into the spinner's string array, or this lookup throws.
        val reason = resources.getStringArray(R.array.feedback_field_term_values)[feedbackModel.reason]
        val bodyContent = StringBuilder().apply {
            append(feedbackModel.feedbackText)
            // The body is the feedback text, then a blank line and the contact line only when a
            // contact email was given, then a blank line and the account details.
            if (feedbackModel.feedbackEmail.isNotEmpty()) {
                append("\n\n")
                append(getString(R.string.feedback_email_part_contact_email_template, feedbackModel.feedbackEmail))
            }
            append("\n\n")
            append(
                getString(
                    R.string.feedback_email_part_account_details_template,
                    feedbackModel.userEmail,
                    feedbackModel.deviceId
                )
            )
        }.toString()
        // With no report string, no statistics file is written and null is passed as the
        // attachment.
        val statisticsFile = if (feedbackModel.reportString == null) {
            null
        } else {
            FileUtils.saveUsageStatisticsReport(this, feedbackModel.reportString)
        }
        val wasSent = navigationManager.startEmailClient(this, receiverEmail, reason, bodyContent, statisticsFile)
        // Fields are cleared before finish(), so the onPause that follows passes an empty email
        // and body to the presenter. On failure, the form stays filled for another try.
        if (wasSent) {
            binding.emailField.setText(null)
            binding.bodyField.setText(null)
            finish()
        }
    }

    private fun getTemplateForPermission(permissionId: Int): String {
        // 0 = accessibility, 2 = notifications
        val permissionName = when (permissionId) {
            0 -> getString(R.string.common_permission_name_accessibility)
            2 -> getString(R.string.common_permission_name_notifications)
            else -> ""
        }
        // Any id other than 0 or 2 gives an empty permission name, but the device details are
        // still filled in.
        return getString(
            R.string.feedback_body_permission_issue_template,
            permissionName,
            Build.BRAND,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            Build.VERSION.RELEASE
        )
    }

    private fun getTemplateForSessionIssueReport(): String {
        // If the extra is absent or null, prefillContent is null and an empty string replaces the
        // app-info part.
        val prefillContent = intent?.extras?.getString(EXTRA_ISSUE_REASON)
            ?.let { getString(R.string.feedback_body_session_issue_app_info_template, it) }
        return getString(
            R.string.feedback_body_session_issue_template,
            prefillContent ?: "",
            Build.BRAND,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            Build.VERSION.RELEASE
        )
    }

    /**
     * Uses the same device fields as the other templates, without permission or app info.
     */
    private fun getTemplateForForegroundKilled(): String {
        return getString(
            R.string.feedback_body_foreground_issue_template,
            Build.BRAND,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            Build.VERSION.RELEASE
        )
    }
}
