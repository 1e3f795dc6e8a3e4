/*
 * Shows a diagnostic screen with account IDs, local and server time, permission states, push token
 * status, platform-services availability and the accessibility shortcut mode, and lets the user
 * act on each of them. onCreate inflates the layout, sets up the toolbar and click listeners, and
 * only then attaches to the presenter. The presenter reports back through onDataLoaded, which
 * fills the text fields and rebuilds the permission rows from PermissionState entries. Clicks go
 * to the presenter, freedomServiceManager or navigationManager. The toolbar action saves a
 * screenshot to an internal file and shares it.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import to.freedom.android2.R
import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.databinding.ActivitySystemDetailsBinding
import to.freedom.android2.databinding.ComponentSystemPermissionStateBinding
import to.freedom.android2.mvp.presenter.SystemDetailsPresenter
import to.freedom.android2.mvp.view.SystemDetailsView
import to.freedom.android2.mvp.viewmodel.SystemDetailsViewModel
import to.freedom.android2.utils.FileUtils
import to.freedom.android2.utils.UiUtils
import to.freedom.android2.utils.fitSystemWindows

@AndroidEntryPoint
class SystemDetailsActivity :
    Hilt_SystemDetailsActivity<SystemDetailsView, SystemDetailsPresenter>(),
    SystemDetailsView {

    @Inject
    lateinit var platformToolsManager: PlatformToolsManager

    private lateinit var binding: ActivitySystemDetailsBinding
    /**
     * Starts as an empty default and is replaced by each onDataLoaded call.
     */
    private var model = SystemDetailsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySystemDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitSystemWindows(binding.root, binding.toolbarFrame.root, binding.scrollView)
        configureToolbar()
        configureUi()

        // Runs after configureUi so the binding and listeners exist before any presenter callback
        // touches the views.
        attachToPresenter()
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarFrame.toolbarTitle.setText(R.string.system_details_activity_title)
        binding.toolbarFrame.toolbarAction.setText(R.string.system_details_action_screenshot)
        binding.toolbarFrame.toolbarAction.setOnClickListener {
            shareScreenshot()
        }
    }

    private fun configureUi() {
        binding.userIdFrame.setOnClickListener {
            presenter.onEmergencyLogout()
        }
        binding.pushTokenCheck.setOnClickListener {
            freedomServiceManager.schedulePushTokenUpdate(forceRefresh = true)
        }
        // onDataLoaded sets isChecked in code, so this listener also fires when the loaded value
        // differs from the current one, passing that loaded value back to the presenter.
        binding.detailedLoggingSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setDetailedEventsEnabled(isChecked)
        }
        binding.googleServicesFrame.setOnClickListener {
            fixPlatformServices()
        }
        binding.googleServicesAction.setOnClickListener {
            fixPlatformServices()
        }
        binding.accessibilityShortcutFrame.setOnClickListener {
            fixAccessibilityServices()
        }
        binding.accessibilityAction.setOnClickListener {
            fixAccessibilityServices()
        }
        // Both start out not clickable; updateGoogleServicesInfo turns them on only for code 1.
        binding.googleServicesFrame.isClickable = false
        binding.googleServicesAction.isClickable = false
    }

    private fun fixAccessibilityServices() {
        navigationManager.requestPermissionAccessibility(this, binding.permissionsFrame)
    }

    private fun fixPlatformServices() {
        navigationManager.resolvePlatformServiceIssue(this)
    }

    /**
     * Rows whose stateValue was null are skipped, so the number of rows can be smaller than the
     * number of entries built in updatePermissionsInfo.
     */
    private fun providePermissionState(state: PermissionState) {
        if (!state.exists) return
        // Each call inflates a fresh row; the local binding shadows the activity field, which is
        // why the last line uses this.binding.
        val binding = ComponentSystemPermissionStateBinding.inflate(layoutInflater)
        binding.title.setText(state.title)
        binding.value.run {
            // Reversed labels show "enabled" when the state value is false
            setText(
                if (state.enabled xor state.reversedStateLabel) {
                    // Example: enabled=false with reversedStateLabel=true gives false xor true =
                    // true, so the enabled title is shown; enabled=true with reversed=true gives
                    // the disabled title.
                    R.string.system_details_permission_status_enabled_title
                } else {
                    R.string.system_details_permission_status_disabled_title
                }
            )
            // isEnabled follows whether a fix action exists (isCritical), while isActivated
            // follows the raw state, so the two flags can differ on the same row.
            isEnabled = state.isCritical
            isActivated = state.enabled
        }
        binding.action.run {
            // INVISIBLE rather than GONE keeps the action's space, so row layouts stay aligned
            // whether or not the button is shown.
            if (state.enabled || state.fixAction == null) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    state.fixAction.invoke()
                }
            }
        }
        this.binding.permissionsFrame.addView(binding.root)
    }

    private fun shareScreenshot() {
        val bitmap = UiUtils.createScreenshot(this)
        // The timestamp makes each saved file name distinct per second.
        val title = "System Details ${DateTime.now().toString("YYYY-MM-dd HH:mm:ss")}"
        val uri = FileUtils.saveInternalFile(this, title, bitmap)
        navigationManager.shareImage(this, uri)
    }

    /**
     * A null code leaves the section untouched. Code 0 disables the frame and hides the action but
     * still shows the "ok" text, with no recommendation line. Codes 1 to 3 pick a specific mode,
     * and any other nonzero value also shows "ok" with the recommendation.
     */
    private fun updateAccessibilityShortcutInfo(code: Int?) {
        code ?: return
        val isDisabled = code == 0
        binding.accessibilityShortcutFrame.isEnabled = !isDisabled
        binding.accessibilityShortcutValue.isEnabled = !isDisabled
        binding.accessibilityAction.isGone = isDisabled
        val stateText = getString(
            when (code) {
                1 -> R.string.system_details_accessibility_shortcut_volume
                2 -> R.string.system_details_accessibility_shortcut_system
                3 -> R.string.system_details_accessibility_shortcut_both
                else -> R.string.system_details_accessibility_shortcut_ok
            }
        )
        val fullText = SpannableStringBuilder()
            .append(getString(R.string.system_details_accessibility_shortcut_title))
            .append(if (code == 3) "\n" else " ")
            .append(stateText)
            .apply {
                if (!isDisabled) {
                    append('\n')
                    append(getString(R.string.system_details_accessibility_shortcut_recommendation))
                }
            }
        // Only the state part is bolded inside the combined text.
        binding.accessibilityShortcutValue.text = UiUtils.boldSubString(fullText.toString(), stateText)
    }

    /**
     * Null leaves the section unchanged; 0 means OK and 1 means fixable, the only case that makes
     * the frame and action clickable; every other value is shown as broken.
     */
    private fun updateGoogleServicesInfo(code: Int?) {
        code ?: return
        when (code) {
            0 -> {
                binding.googleServicesValue.text =
                    getString(R.string.system_details_google_services_ok)
                binding.googleServicesFrame.isClickable = false
                binding.googleServicesAction.isGone = true
            }
            1 -> {
                binding.googleServicesValue.text =
                    getString(R.string.system_details_google_services_fixable)
                binding.googleServicesFrame.isClickable = true
                binding.googleServicesAction.isVisible = true
                binding.googleServicesAction.isClickable = true
            }
            else -> {
                binding.googleServicesValue.text =
                    getString(R.string.system_details_google_services_broken)
                binding.googleServicesFrame.isClickable = false
                binding.googleServicesAction.isGone = true
            }
        }
    }

    private fun updatePermissionsInfo(state: PermissionsStateModel) {
        // Clearing first keeps repeated onDataLoaded calls from stacking duplicate rows.
        binding.permissionsFrame.removeAllViews()
        // Rows are added in this order. Only the accessibility and battery entries carry a
        // fixAction, so only they can count as critical and show a fix button.
        arrayOf(
            PermissionState(
                title = getString(R.string.system_details_field_accessibility_title),
                stateValue = state.accessibility,
                fixAction = ::fixAccessibilityServices
            ),
            PermissionState(
                title = getString(R.string.system_details_field_grant_battery_optimization_title),
                reversedStateLabel = true,
                stateValue = state.ignoreBattery,
                fixAction = { navigationManager.requestPermissionBatteryOptimization(this) }
            ),
            PermissionState(
                title = getString(R.string.system_details_field_admin_title),
                stateValue = state.admin
            ),
            PermissionState(
                title = getString(R.string.system_details_field_notifications_title),
                stateValue = state.readNotifications
            ),
            PermissionState(
                title = getString(R.string.system_details_field_dnd_title),
                stateValue = state.dnd
            ),
            PermissionState(
                title = getString(R.string.system_details_field_root_check_title),
                stateValue = state.rootGranted
            ),
        ).forEach {
            providePermissionState(it)
        }
    }

    /**
     * Fills every section from the loaded model. A null local or server time is shown as
     * TIME_UNDEFINED.
     */
    override fun onDataLoaded(model: SystemDetailsViewModel) {
        this.model = model
        this.binding.userEmailValue.text = model.userEmail
        this.binding.userIdValue.text = model.userId
        this.binding.deviceIdValue.text = model.deviceId
        this.binding.timeInfoValue.text = getString(
            R.string.system_details_field_time_check_template,
            model.localDateTime?.toString(TIME_CHECK_FORMAT) ?: TIME_UNDEFINED,
            model.serverDateTime?.toString(TIME_CHECK_FORMAT) ?: TIME_UNDEFINED,
        )
        updatePermissionsInfo(model.permissionsState)
        this.binding.detailedLoggingSwitch.isChecked = model.isDetailedEventsEnabled
        this.binding.pushTokenCheckValue.text =
            getString(R.string.system_details_field_push_token_title, model.pushTokenStateLabel)
        this.binding.pushTokenCheckValue.isActivated = model.isPushTokenSuccess
        updateGoogleServicesInfo(model.platformServicesAvailability)
        updateAccessibilityShortcutInfo(model.accessibilityServiceShortcutState)
    }

    /**
     * Opens the login screen, then stops the service's foreground session, background updates and
     * media playback.
     */
    override fun onLogoutSuccess() {
        navigationManager.startLogin(this)
        freedomServiceManager.run {
            stopSessionForeground()
            stopBackgroundUpdates()
            stopMediaPlayback()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Derives the flags for one permission row from a nullable state: null means the row is not
     * shown, true means enabled, and false means shown as disabled.
     */
    class PermissionState(
        val title: String,
        val reversedStateLabel: Boolean = false,
        stateValue: Boolean?,
        val fixAction: (() -> Unit)? = null,
    ) {
        val exists = stateValue != null
        val enabled = stateValue == true
        val isCritical = fixAction != null
    }

    companion object {

        /**
         * Builds an explicit intent that other screens use to open this activity.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, SystemDetailsActivity::class.java)

        const val TIME_UNDEFINED = "UNDEFINED"
        /**
         * Joda pattern with milliseconds and both the offset and zone id, so local and server
         * clocks can be compared closely.
         */
        const val TIME_CHECK_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS ZZ ZZZ"
    }
}
