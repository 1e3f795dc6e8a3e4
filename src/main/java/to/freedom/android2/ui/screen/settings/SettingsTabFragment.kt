/*
 * Drives the settings tab from a view model. Each emitted SettingsTabViewState is turned into
 * text, checked states and visibility across the screen's sections. Each user tap is forwarded as
 * a SettingsTabViewAction. One-shot SettingsTabViewEvents open dialogs, bottom sheets and other
 * screens. onCreateView inflates the binding and sets up the toolbar. onViewCreated then wires
 * every listener through configureUI before it subscribes to state and events, so that listeners
 * and view tags exist before the first render. Dialog results come back through the listener
 * callbacks, keyed by request code, or as actions from the Compose dialogs, and always end up as
 * further view model actions.
 */
package to.freedom.android2.ui.screen.settings

import android.app.NotificationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import to.freedom.android2.Config
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.databinding.FragmentTabSettingsBinding
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel
import to.freedom.android2.ui.activity.BaseMvpActivity
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.StabilityInstructionsActivity
import to.freedom.android2.ui.compose.component.AlertDialog
import to.freedom.android2.ui.compose.component.DialogButtonInfo
import to.freedom.android2.ui.compose.utils.stringRes
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.dialog.PromptDialogFragment
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.UiUtils.hideSelf
import to.freedom.android2.utils.openWebsite
import java.util.Locale
import javax.inject.Inject

/**
 * Hosted as one tab of the main screen. It implements both dialog listener interfaces because the
 * fragment dialogs it builds call setTargetFragment(this) and report their buttons back to
 * onPositiveButtonClicked and onPromptDialogPositive.
 */
@AndroidEntryPoint
class SettingsTabFragment :
    Hilt_SettingsTabFragment(),
    MainScreenTab,
    AlertDialogFragment.AlertDialogListener,
    PromptDialogFragment.PromptDialogListener {

    /**
     * TAG labels debug logs for actions and dialog ids that the when blocks do not handle.
     */
    companion object {
        private const val TAG = "SettingsTabFragment"

        /**
         * Request codes only need to differ from each other and match the cases in
         * onPositiveButtonClicked and onPromptDialogPositive.
         */
        private const val DIALOG_ENABLE_LOCKED_MODE = 2
        private const val DIALOG_CHANGE_DEVICE_NAME = 3
    }

    /**
     * Set in onCreateView. Every access uses safe calls, so updates arriving while there is no
     * view do nothing.
     */
    private var binding: FragmentTabSettingsBinding? = null

    /**
     * onTabOpened uses this flag to invalidate the options menu only when the tab goes from closed
     * to open.
     */
    override var isTabOpened: Boolean = false

    /**
     * A HashSet, so adding the same lambda instance twice stores it only once.
     */
    override val viewActions = HashSet<(MainScreenTab) -> Unit>()

    /**
     * Only queues the action; nothing in this class runs or clears the set.
     */
    override fun addPendingAction(action: (MainScreenTab) -> Unit) {
        viewActions.add(action)
    }

    /**
     * Field-injected by Hilt, so it is usable from onViewCreated onward but not during
     * construction.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Scoped to this fragment through viewModels(), so the view model survives view recreation
     * while the fragment lives.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Redraws the whole screen from one state. Every updater overwrites values instead of toggling
     * them, so applying the same state twice gives the same screen. updateAdvancedBlockingSection
     * can send an action back through updateDndLevel, and assigning isChecked on a switch fires
     * its listener whenever the value changes.
     */
    private fun applyViewState(state: SettingsTabViewState, binding: FragmentTabSettingsBinding?) {
        updateAccountDetailsSection(state.accountInfo, state.languageTag, state.lockedModeState)
        updateAdvancedBlockingSection(
            state.accountInfo, state.lockedModeState,
            state.isSessionHistoryStored, state.optOutEndingLockedSessionsState, state.showDndLevel, state.isNotificationsBlockingEnabled, state.dndModeLevel
        )
        updateBlockingToolsSection(
            state.permissions, state.showNotificationsPermissionRequiredNotice, state.showDndNotice, state.accessibilityHintsState
        )
        updateNotificationsSection(
            state.permissions, state.isNotificationAboutStartSessionStateEnabled, state.isNotificationAboutEndSessionStateEnabled, state.isNotificationAboutBlockPerformedEnabled
        )
        updateUserPreferencesSection(
            state.profileInfo, state.isNightTheme, state.languageTag, state.isBlogPostsOnSessionsTabEnabled, state.isBlogPostsEnabled
        )
        updateRemoteConfigPrefs(
            state.isNotifyAboutBlockingVisible, state.isGuestPassEnabled, state.isGiftFreedomVisible
        )

        // Runs last. It replaces the Compose content so that state.visibleDialogId decides which
        // Compose dialog is shown.
        updateComposeView(state)
    }

    /* region: Common config */

    private fun showChangeDeviceNameDialog(currentName: String?) {
        // Two guards: parentFragmentManager throws when the fragment is not attached, and the tag
        // lookup stops a second prompt from stacking on one already showing.
        if (isAdded && parentFragmentManager.findFragmentByTag("CHANGE_DEVICE_NAME") == null) {
            // Without a host activity there is no context for the builder, so the request is
            // dropped.
            val activity = this.activity ?: return
            val dialog =
                PromptDialogFragment.PromptDialogBuilder(activity)
                    .setRequestCode(DIALOG_CHANGE_DEVICE_NAME)
                    .setTitle("Update device name")
                    .setInitialValue(currentName)
                    .setIsAllowedSameValue(true)
                    .setCancelable(true)
                    .setPositiveButtonText(R.string.common_action_save)
                    .setNegativeButtonText(R.string.common_action_cancel)
                    .setTargetFragment(this)
                    .build()
            // Checked again just before showing, since building the dialog happens between the
            // first check and show().
            if (isAdded) {
                dialog.show(parentFragmentManager, "CHANGE_DEVICE_NAME")
            }
        }
    }

    /* endregion */

    /* region: UI configuration */

    private fun configureUI() {
        // Only wires listeners and static text. Listeners read no state and just forward taps, so
        // configureUI must run once per created view before any state is applied.
        binding?.toolbarFrame?.toolbarTitle?.text = getString(R.string.main_screen_tab_more_title)
        configureAccountDetails()
        configureAdvancedBlocking()
        configureBlockingTools()
        configureNotifications()
        configureUserPreferences()
        configureShareFreedom()
        configureHelp()
        configureAbout()
    }

    private fun configureAbout() {
        // The three About links go to screens or web pages and do not involve the view model.
        binding?.sectionAbout?.aboutFreedomLink?.setOnClickListener { navigationManager.startAbout(activity) }
        binding?.sectionAbout?.systemDetailsLink?.setOnClickListener { navigationManager.startSystemDetails(activity) }
        binding?.sectionAbout?.privacyPolicyLink?.setOnClickListener { context?.openWebsite(getString(R.string.site_privacy_policy)) }
        binding?.appVersionTitle?.setOnClickListener { navigationManager.startAdminActivity(activity) }
        // A disabled view gets no clicks, so the admin screen is reachable from the version label
        // only in non-release builds.
        binding?.appVersionTitle?.isEnabled = !Config.isReleaseBuild()
        binding?.appVersionTitle?.text = getString(R.string.settings_field_app_version_template, "2.8.519")
    }

    private fun configureAccountDetails() {
        // Starts disabled; updateAccountDetailsSection enables it for trial accounts only, so the
        // upgrade click works only for them.
        binding?.sectionAccountDetails?.accountType?.isEnabled = false
        binding?.sectionAccountDetails?.accountType?.setOnClickListener {
            navigationManager.startUpgradeAccount(activity, placement = FentenoManager.Placement.SETTINGS_UPGRADE_TO_PREMIUM)
        }
        // Sent without a name. handleViewEvent opens the prompt for a ChangeDeviceName event, and
        // the typed name returns through onPromptDialogPositive as SetDeviceName(value).
        binding?.sectionAccountDetails?.deviceName?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetDeviceName())
        }
        // The time zone row, its notice and the notice action all lead to the same time zone
        // screen in MainActivity.
        binding?.sectionAccountDetails?.timeZone?.setOnClickListener {
            navigateToTimeZoneFragment()
        }
        binding?.sectionAccountDetails?.timeZoneNotice?.setOnClickListener {
            navigateToTimeZoneFragment()
        }
        binding?.sectionAccountDetails?.timeZoneNoticeAction?.setOnClickListener {
            navigateToTimeZoneFragment()
        }
    }

    private fun configureAdvancedBlocking() {
        // Tapping the row toggles the switch, so row and switch share one path through the checked
        // listener below.
        binding?.sectionAdvancedBlocking?.lockedMode?.setOnClickListener {
            binding?.sectionAdvancedBlocking?.lockedModeSwitch?.toggle()
        }

        // Sends the requested state rather than setting it. The confirmation for turning it on
        // arrives as a Dialog.EnableLockedMode event, and its positive button sends
        // SetLockedMode(true).
        binding?.sectionAdvancedBlocking?.lockedModeSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onViewAction(SettingsTabViewAction.TryToggleLockedMode(isChecked))
        }
        binding?.sectionAdvancedBlocking?.lockedModePremium?.setOnClickListener {
            navigationManager.startUpgradeAccount(activity, placement = FentenoManager.Placement.SETTINGS_LOCKED_MODE)
        }

        // Both views send the action without a confirmation flag. Only the Compose confirmation
        // dialog sends OptOutEndingSessionCredits(true).
        binding?.sectionAdvancedBlocking?.disableEndingLockedModeSession?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.OptOutEndingSessionCredits())
        }
        binding?.sectionAdvancedBlocking?.endLockedModeSessionDisabled?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.OptOutEndingSessionCredits())
        }

        binding?.sectionAdvancedBlocking?.hideNotifications?.setOnClickListener {
            binding?.sectionAdvancedBlocking?.hideNotificationsSwitch?.toggle()
        }
        // The notice is shown by updateBlockingToolsSection when notification access is missing;
        // tapping it asks for that access.
        binding?.sectionAdvancedBlocking?.hideNotificationsNotice?.setOnClickListener {
            navigationManager.requestPermissionReadNotifications(context)
        }
        binding?.sectionAdvancedBlocking?.hideNotificationsSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onViewAction(SettingsTabViewAction.SetBlockNotificationsEnabled(isChecked))
        }

        // The hour format row belongs to the user preferences section but is wired here. The
        // choice comes back as a Dialog.ChangeHourFormat event and opens
        // showChangeHoursFormatDialog.
        binding?.sectionUserPreferences?.hourFormat?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetHoursFormat())
        }

        // Outside experimental builds the session history row is hidden and its switch gets no
        // listener. updateAdvancedBlockingSection still sets its checked state.
        if (Config.isExperimentalBuild()) {
            binding?.sectionAdvancedBlocking?.sessionsHistory?.setOnClickListener {
                binding?.sectionAdvancedBlocking?.sessionsHistorySwitch?.toggle()
            }
            binding?.sectionAdvancedBlocking?.sessionsHistorySwitch?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onViewAction(SettingsTabViewAction.SetSessionHistoryStoredEnabled(isChecked))
            }
        } else {
            binding?.sectionAdvancedBlocking?.sessionsHistory?.visibility = View.GONE
        }

        // When Config.hasM() is false, the three DND views are hidden and no listeners are
        // attached. updateDndLevel returns early under the same check.
        if (Config.hasM()) {
            binding?.sectionAdvancedBlocking?.dndMode?.setOnClickListener {
                binding?.sectionAdvancedBlocking?.dndModeSwitch?.toggle()
            }
            binding?.sectionAdvancedBlocking?.dndModeSwitch?.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onViewAction(SettingsTabViewAction.SetDndEnabled(isChecked))
            }
            // Sent without a level; the picker opens when a DndLevelBottomSheet event carries the
            // current level.
            binding?.sectionAdvancedBlocking?.dndLevel?.setOnClickListener {
                viewModel.onViewAction(SettingsTabViewAction.SetDndModeLevel())
            }
            binding?.sectionAdvancedBlocking?.dndNotice?.setOnClickListener {
                navigationManager.requestPermissionNotificationPolicy(context)
            }
        } else {
            binding?.sectionAdvancedBlocking?.dndNotice?.hideSelf()
            binding?.sectionAdvancedBlocking?.dndMode?.hideSelf()
            binding?.sectionAdvancedBlocking?.dndLevel?.hideSelf()
        }
    }

    private fun configureBlockingTools() {
        // The websites row view is passed along with the activity to the accessibility permission
        // request.
        binding?.sectionBlockingTools?.websites?.setOnClickListener {
            navigationManager.requestPermissionAccessibility(activity, binding?.sectionBlockingTools?.websites)
        }
        binding?.sectionBlockingTools?.dnd?.setOnClickListener { navigationManager.requestPermissionNotificationPolicy(context) }
        binding?.sectionBlockingTools?.adminActionAllow?.setOnClickListener { navigationManager.requestDeviceAdminPermission(activity) }
        binding?.sectionBlockingTools?.notifications?.setOnClickListener { navigationManager.requestPermissionReadNotifications(context) }
        // Goes through the view model instead of navigating directly. handleViewEvent has cases
        // for OpenOptimisationInstructions and OpenOptimisationHints.
        binding?.sectionBlockingTools?.batteryOptimisation?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.EnableBatteryOptimisation)
        }
    }

    private fun configureNotifications() {
        // Inside let, the binding is non-null, so the nested views are used without safe calls.
        binding?.let { binding ->
            binding.sectionNotifications.aboutSessionStart.setOnClickListener {
                binding.sectionNotifications.aboutSessionStartSwitch.toggle()
            }
            binding.sectionNotifications.aboutSessionEnd.setOnClickListener {
                binding.sectionNotifications.aboutSessionEndSwitch.toggle()
            }
            // The first argument picks the notification: true means the session-start one, false
            // the session-end one.
            binding.sectionNotifications.aboutSessionStartSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onViewAction(SettingsTabViewAction.SetNotificationAboutSessionStateEnabled(true, isChecked))
            }
            binding.sectionNotifications.aboutSessionEndSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onViewAction(SettingsTabViewAction.SetNotificationAboutSessionStateEnabled(false, isChecked))
            }
            // Hidden by default; updateRemoteConfigPrefs shows it later when
            // isNotifyAboutBlockingVisible is true, because that runs on every state.
            binding.sectionNotifications.aboutBlockPerformed.visibility = View.GONE
            binding.sectionNotifications.aboutBlockPerformed.setOnClickListener {
                binding.sectionNotifications.aboutBlockPerformedSwitch.toggle()
            }

            binding.sectionNotifications.aboutBlockPerformedSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onViewAction(SettingsTabViewAction.SetNotificationAboutBlockPerformedEnabled(isChecked))
            }

            // Both the notice and its fix action ask for the post-notifications permission.
            binding.sectionNotifications.notice.setOnClickListener { navigationManager.requestPermissionPostNotifications(context) }
            binding.sectionNotifications.noticeActionFix.setOnClickListener { navigationManager.requestPermissionPostNotifications(context) }

            // Views that get disabled while posting notifications is not permitted
            binding.sectionNotifications.notice.tag = listOf(
                binding.sectionNotifications.aboutBlockPerformed,
                binding.sectionNotifications.aboutBlockPerformedSwitch,
                binding.sectionNotifications.aboutSessionStart,
                binding.sectionNotifications.aboutSessionStartSwitch,
                binding.sectionNotifications.aboutSessionEnd,
                binding.sectionNotifications.aboutSessionEndSwitch
            )
        }
    }

    private fun configureUserPreferences() {
        // Same row-toggles-switch pattern, so all changes pass through the checked listener.
        binding?.sectionUserPreferences?.showBlogPostsOnSessionsTab?.setOnClickListener {
            binding?.sectionUserPreferences?.showBlogPostsOnSessionsTabSwitch?.toggle()
        }
        // The theme picker opens on a Dialog.ChangeTheme event. The choice is sent as SetTheme and
        // applied in onThemeSelected when OnThemeSelected arrives.
        binding?.sectionUserPreferences?.colorTheme?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.OnThemeOptionClicked)
        }
        binding?.sectionUserPreferences?.showBlogPostsOnSessionsTabSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onViewAction(SettingsTabViewAction.SetShowBlogPostOnSessionsTab(isChecked))
        }
        // Opens language selection only when the host is MainActivity; with any other host the
        // safe cast makes the tap do nothing.
        binding?.sectionUserPreferences?.language?.setOnClickListener {
            navigateToLanguageFragment()
        }
    }

    private fun configureShareFreedom() {
        // The label changes with isGuestPassEnabled in updateRemoteConfigPrefs, but the tap always
        // sends ShareWithFriend. handleViewEvent also has a separate GuestPass case.
        binding?.sectionShareFreedom?.guestPass?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.Dialog.ShareWithFriend)
        }
        // Sent without a URL; the matching event opens the site only when it carries a non-null
        // url.
        binding?.sectionShareFreedom?.giftFreedom?.setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.Dialog.GiftFreedom())
        }
        binding?.sectionShareFreedom?.leaveAReview?.setOnClickListener {
            // return@setOnClickListener leaves only this click lambda, not configureShareFreedom.
            val activity = this.activity ?: return@setOnClickListener
            // Uses this app's own package name, so the store page shown is this app's details.
            val packageName = activity.applicationContext.packageName
            navigationManager.openGooglePlayAppDetails(activity, packageName)
        }
    }

    private fun configureHelp() {
        // A local non-null copy lets the rest of configureHelp skip safe calls; with no view
        // nothing is wired.
        val binding = binding ?: return
        binding.sectionHelp.let { sectionHelp ->
            sectionHelp.freedomSupport.setOnClickListener {
                // Address and subject come from string resources, so both can be localised.
                val email = getString(R.string.support_service_email)
                val emailTitle = getString(R.string.freedom_support_email_subject)
                navigationManager.startEmailClient(activity, email, emailTitle)
            }
            sectionHelp.giveFeedback.setOnClickListener {
                navigationManager.startFeedback(activity)
            }
            sectionHelp.recentReleases.setOnClickListener { context?.openWebsite(getString(R.string.site_recent_releases)) }
            sectionHelp.featureRequests.setOnClickListener { context?.openWebsite(getString(R.string.site_feature_requests)) }
        }
    }

    /* endregion */

    /* region State handling */

    private fun updateRemoteConfigPrefs(
        isNotifyAboutBlockingVisible: Boolean,
        isGuestPassEnabled: Boolean,
        isGiftFreedomVisible: Boolean,
    ) {
        // Runs on every state after configureNotifications, so its visibility choice overrides the
        // GONE set there.
        binding?.let {
            it.sectionNotifications.aboutBlockPerformed.visibility = if (isNotifyAboutBlockingVisible) View.VISIBLE else View.GONE
            // Only the label changes here; the click action set in configureShareFreedom stays the
            // same.
            it.sectionShareFreedom.guestPass.text = if (isGuestPassEnabled) {
                getString(R.string.settings_action_share_guest_pass)
            } else {
                getString(R.string.settings_action_share_freedom_with_a_friend)
            }
            it.sectionShareFreedom.giftFreedom.visibility = if (isGiftFreedomVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateAccountDetailsSection(
        accountInfo: AccountInfoModel?,
        languageTag: String?,
        lockedModeState: LockedModeState?,
    ) {
        // With no account info the section keeps whatever values it already had.
        if (accountInfo == null) return

        // A given tag picks the locale for capitalisation and zone names, for example "de-DE"
        // gives German names; otherwise the device default locale is used.
        val locale = languageTag?.run {
            Locale.forLanguageTag(this) ?: Locale.getDefault()
        } ?: Locale.getDefault()

        val accountDetails = accountInfo.account

        binding?.sectionAccountDetails?.emailField?.text = accountDetails.email
        // Capitalised with the chosen locale, so "trial" becomes "Trial".
        binding?.sectionAccountDetails?.accountTypeField?.text =
            accountDetails.accountType.capitalize(locale)

        val isTrialAccount = accountDetails.isTrialAccount
        // Trial accounts get a clickable account type row and a visible upgrade action; other
        // accounts get neither.
        binding?.sectionAccountDetails?.accountType?.isEnabled = isTrialAccount
        binding?.sectionAccountDetails?.actionUpgradeAccount?.visibility = if (isTrialAccount) View.VISIBLE else View.GONE

        binding?.sectionAccountDetails?.deviceNameField?.text = accountInfo.device.name

        // Joda forID returns the default zone for a null id and throws IllegalArgumentException
        // for an unknown one.
        val systemTimeZone = DateTimeZone.forID(accountInfo.account.timeZoneName)
        // The device zone is Joda's default zone, which DateTime.now() uses.
        val currentTimeZone = DateTime.now().zone
        // One instant is used for both offsets and both names, so a DST change between calls
        // cannot make them disagree.
        val millis = DateTime.now().millis
        // Compares current offsets, not zone ids. An account in America/New_York viewed in
        // Europe/London in winter gives -5h against 0h, so the notice shows. Europe/Paris against
        // Europe/Berlin gives equal offsets, so it stays hidden.
        val shouldShowNotice = currentTimeZone.getOffset(millis) != systemTimeZone.getOffset(millis)
        // Fills the template with the long and the short localised name of the account zone at
        // this instant.
        val timeZoneName = getString(
            R.string.time_zone_full_template,
            systemTimeZone.getName(millis, locale),
            systemTimeZone.getShortName(millis, locale)
        )
        binding?.sectionAccountDetails?.timeZoneTitle?.text =
            getString(R.string.settings_field_time_zone_select_title_template, timeZoneName)
        binding?.sectionAccountDetails?.timeZoneNotice?.visibility = if (shouldShowNotice) View.VISIBLE else View.GONE

        // While a locked session is active, the time zone row is disabled and dimmed to half
        // opacity; otherwise it is fully enabled.
        lockedModeState?.let { mode ->
            val enabled = !mode.isSessionActive
            binding?.sectionAccountDetails?.timeZone?.isEnabled = enabled
            binding?.sectionAccountDetails?.timeZone?.alpha = if (enabled) 1f else 0.5f
        }
    }

    private fun updateAdvancedBlockingSection(
        accountInfo: AccountInfoModel?,
        lockedModeState: LockedModeState?,
        isSessionHistoryStored: Boolean,
        optOutState: SettingsTabViewState.OptOutState?,
        showDndLevel: Boolean,
        isNotificationsBlockingEnabled: Boolean,
        dndModeLevel: Int
    ) {
        // Returns when there is no view, so the DND label in updateDndLevel is also skipped.
        val section = binding?.sectionAdvancedBlocking ?: return

        // A null locked mode state leaves the locked mode views unchanged. isBlocked disables both
        // the switch and the row tap.
        lockedModeState?.let { mode ->
            section.lockedModeSwitch.isChecked = mode.isLocked
            section.lockedModeSwitch.isEnabled = !mode.isBlocked
            section.lockedMode.isClickable = !mode.isBlocked
            // The premium badge shows unless the account is known to be premium, so a null
            // accountInfo also shows it.
            section.lockedModePremium.visibility = if (!(accountInfo?.account?.isPremiumAccount ?: false)) View.VISIBLE else View.GONE
        }

        // Listeners from configureAdvancedBlocking are already attached, so these assignments fire
        // them when the value changes and send the matching action back; assigning an unchanged
        // value fires nothing.
        section.hideNotificationsSwitch.isChecked = isNotificationsBlockingEnabled
        // One flag drives both the DND switch and whether the level row is shown.
        section.dndModeSwitch.isChecked = showDndLevel
        section.dndLevel.visibility = if (showDndLevel) View.VISIBLE else View.GONE
        updateDndLevel(dndModeLevel)
        section.sessionsHistorySwitch.isChecked = isSessionHistoryStored

        // AVAILABLE shows the opt-out row and DONE shows the disabled notice; any other value, or
        // null, hides both.
        section.disableEndingLockedModeSession.visibility = if (SettingsTabViewState.OptOutState.AVAILABLE == optOutState) View.VISIBLE else View.GONE
        section.endLockedModeSessionDisabled.visibility = if (SettingsTabViewState.OptOutState.DONE == optOutState) View.VISIBLE else View.GONE
    }

    /**
     * Maps an interruption filter to its label. Any unmapped value, such as
     * INTERRUPTION_FILTER_ALL, is shown as priority and also sent to the view model as
     * SetDndModeLevel(INTERRUPTION_FILTER_PRIORITY), so the stored level is moved to priority.
     */
    private fun updateDndLevel(level: Int) {
        if (!Config.hasM()) return

        val levelName = when (level) {
            NotificationManager.INTERRUPTION_FILTER_NONE -> R.string.settings_field_notification_do_not_disturb_level_none_title
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> R.string.settings_field_notification_do_not_disturb_level_alarms_title
            NotificationManager.INTERRUPTION_FILTER_PRIORITY -> R.string.settings_field_notification_do_not_disturb_level_priority_title
            else -> {
                viewModel.onViewAction(SettingsTabViewAction.SetDndModeLevel(NotificationManager.INTERRUPTION_FILTER_PRIORITY))
                R.string.settings_field_notification_do_not_disturb_level_priority_title
            }
        }

        // The level name is resolved first and inserted into the template, giving text like the
        // template with "Alarms" filled in.
        val dndLevelText = getString(R.string.settings_field_notification_do_not_disturb_level_template, getString(levelName))
        binding?.sectionAdvancedBlocking?.dndLevelField?.text = dndLevelText
    }

    private fun updateBlockingToolsSection(
        state: PermissionsStateModel?,
        showNotificationsPermissionRequiredNotice: Boolean,
        showDndNotice: Boolean,
        accessibilityHintState: Int
    ) {
        // Without permission state the whole section, including the notices below, keeps its
        // previous values.
        if (state == null) return

        // Each call pairs one permission with its enable button and its row; see
        // configurePermission for the three outcomes.
        configurePermission(state.admin, binding?.sectionBlockingTools?.adminActionAllow, binding?.sectionBlockingTools?.admin)
        configurePermission(state.accessibility, binding?.sectionBlockingTools?.websitesActionAllow, binding?.sectionBlockingTools?.websites)
        configurePermission(
            state.readNotifications,
            binding?.sectionBlockingTools?.notificationsActionAllow,
            binding?.sectionBlockingTools?.notifications
        )
        configurePermission(
            state.dnd,
            binding?.sectionBlockingTools?.dndActionAllow,
            binding?.sectionBlockingTools?.dnd
        )

        // Value 2 selects the light title and hint strings and 0 hides the row. For example, 1
        // shows the row with the regular strings, and 2 shows it with the light ones.
        val isMIUI = accessibilityHintState == 2
        binding?.sectionBlockingTools?.batteryOptimisationTitle?.text =
            getString(if (isMIUI) R.string.settings_battery_optimise_title_light else R.string.settings_battery_optimise_title)
        binding?.sectionBlockingTools?.batteryOptimiseHint?.text =
            getString(if (isMIUI) R.string.settings_battery_optimise_hint_light else R.string.settings_battery_optimise_hint)
        binding?.sectionBlockingTools?.batteryOptimisation?.visibility =
            if (accessibilityHintState != 0) View.VISIBLE else View.GONE

        // These notices sit in the advanced blocking section but are driven here with the
        // permission state.
        binding?.sectionAdvancedBlocking?.dndNotice?.visibility = if (showDndNotice) View.VISIBLE else View.GONE
        binding?.sectionAdvancedBlocking?.hideNotificationsNotice?.visibility = if (showNotificationsPermissionRequiredNotice) View.VISIBLE else View.GONE
    }

    /**
     * Three outcomes. Null hides the row. True disables and activates the button, shows the
     * enabled label and disables the row. False enables both, with the enable label, so a tap can
     * start the permission request.
     */
    private fun configurePermission(isGranted: Boolean?, button: TextView?, frame: View?) {
        if (isGranted == null) {
            frame?.visibility = View.GONE
        } else {
            button?.isEnabled = !isGranted
            button?.isActivated = isGranted
            button?.setText(
                if (isGranted) {
                    R.string.common_state_enabled
                } else {
                    R.string.common_action_enable
                }
            )
            frame?.isEnabled = !isGranted
        }
    }

    private fun updateNotificationsSection(
        permissionsStateModel: PermissionsStateModel?,
        isNotificationAboutStartSessionStateEnabled: Boolean,
        isNotificationAboutEndSessionStateEnabled: Boolean,
        isNotificationAboutBlockPerformedEnabled: Boolean
    ) {
        // Returns when there is no view, before the tag cast below is reached.
        val section = binding?.sectionNotifications ?: return
        section.aboutSessionStartSwitch.isChecked = isNotificationAboutStartSessionStateEnabled
        section.aboutSessionEndSwitch.isChecked = isNotificationAboutEndSessionStateEnabled
        section.aboutBlockPerformedSwitch.isChecked = isNotificationAboutBlockPerformedEnabled

        // The tag holds the list set in configureNotifications. The cast needs that list, which
        // the order in onViewCreated ensures: configureUI runs before the first state. The views
        // stay enabled unless postNotifications is exactly false, so null counts as allowed.
        @Suppress("UNCHECKED_CAST")
        (section.notice.tag as List<View>).forEach { view ->
            view.isEnabled = permissionsStateModel?.postNotifications != false
        }

        // Shown only when posting notifications is known to be refused; null hides it.
        section.notice.visibility = if (permissionsStateModel?.postNotifications == false) View.VISIBLE else View.GONE
    }

    private fun updateUserPreferencesSection(
        profileInfo: ProfileInfoModel?,
        isNightTheme: Boolean?,
        languageTag: String?,
        isBlogPostsOnSessionsTabEnabled: Boolean,
        isBlogPostsEnabled: Boolean
    ) {
        // Theme title comes first; it depends only on the night-theme flag.
        updateColorThemeTitle(isNightTheme)
        // The language name is shown in that language, so tag "fr" gives "français"; without a tag
        // the device locale is used.
        val locale = languageTag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
        binding?.sectionUserPreferences?.languageTitle?.text =
            getString(R.string.settings_section_language_template, locale.getDisplayLanguage(locale))

        // With no profile info the hour format title keeps its previous text.
        profileInfo?.let {
            val hoursFormat = if (it.is24HoursFormat) {
                getString(R.string.settings_field_hours_format_value_24)
            } else {
                getString(R.string.settings_field_hours_format_value_12)
            }
            binding?.sectionUserPreferences?.hourFormatTitle?.text =
                getString(R.string.settings_field_hours_format_title_template, hoursFormat)
        }
        // The row is hidden when blog posts are off, but its switch is still synced so it is
        // correct if the row reappears.
        binding?.sectionUserPreferences?.showBlogPostsOnSessionsTab?.visibility = if (isBlogPostsEnabled) View.VISIBLE else View.GONE
        binding?.sectionUserPreferences?.showBlogPostsOnSessionsTabSwitch?.isChecked = isBlogPostsOnSessionsTabEnabled
    }

    /**
     * Uses the same three-way mapping as onThemeSelected and showChangeThemeDialog: true is night,
     * false is day, null follows the system.
     */
    private fun updateColorThemeTitle(isNightTheme: Boolean?) {
        val textValue = when (isNightTheme) {
            true -> getString(R.string.settings_field_color_theme_value_night)
            false -> getString(R.string.settings_field_color_theme_value_day)
            null -> getString(R.string.settings_field_color_theme_value_system_default)
        }

        val colorTheme = getString(R.string.settings_field_color_theme_title, textValue)
        binding?.sectionUserPreferences?.colorThemeTitle?.text = colorTheme
    }

    /**
     * Called on every insets pass, so the menu is cleared before inflating to avoid duplicate
     * items.
     */
    private fun createMenuOptions(toolbar: Toolbar) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.main)
        val logoutMenuItem = toolbar.menu.findItem(R.id.action_logout)
        val historyMenuItem = toolbar.menu.findItem(R.id.action_history)
        logoutMenuItem?.isVisible = true
        historyMenuItem?.isVisible = false

        // Toolbar menu clicks go to the same handler as the options menu.
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it!!) }
    }

    /**
     * Used for StartUpgradeAccount events, whose placement comes from the view model instead of a
     * fixed value.
     */
    private fun startUpgradeAccount(placement: FentenoManager.Placement) {
        navigationManager.startUpgradeAccount(activity, placement = placement)
    }

    /**
     * Logout needs the host to be MainActivity; the hard cast throws ClassCastException with any
     * other host. Other items go to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_logout -> {
                (activity as MainActivity).showLogoutDialog()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /* endregion */

    /* region: Fragment lifecycle */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // configureUI must run before the observers so that listeners and the notification tag
        // exist for the first state. Both observers follow viewLifecycleOwner, so they stop when
        // the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        configureUI()

        viewModel.observeState(viewLifecycleOwner) { state ->
            applyViewState(state, binding)
        }
        viewModel.observeEvent(viewLifecycleOwner) { viewEvent ->
            handleViewEvent(viewEvent)
        }
    }

    /**
     * Invalidates the options menu only on a closed-to-open change; onTabClosed resets the flag so
     * the next open does it again.
     */
    override fun onTabOpened() {
        if (!isTabOpened) {
            isTabOpened = true
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onTabClosed() {
        isTabOpened = false
    }

    /**
     * Keeps the binding for all later updates. The insets listener pads the toolbar by the system
     * bar top inset, so a 63 px status bar gives 63 px of top padding, rebuilds the menu, and
     * returns the insets unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        val layout = FragmentTabSettingsBinding.inflate(inflater, container, false).also { binding = it }.root
        layout.setOnApplyWindowInsetsListener { view, insets ->
            val toolbarHeight = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The !! requires this layout to contain a Toolbar with id toolbar.
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
            createMenuOptions(toolbar)
            toolbar.setPadding(0, toolbarHeight, 0, 0)
            insets
        }
        return layout
    }

    /* endregion */

    /* region view event handling */

    private fun handleViewEvent(viewEvent: SettingsTabViewEvent?) {
        // Acts only when the event yields an action. A null event or a null result returns without
        // effect, and each return inside the branches leaves the whole handler.
        val action = viewEvent?.handle() ?: return
        when (action) {
            is SettingsTabViewAction.OnThemeSelected -> onThemeSelected(action.isNightTheme)
            is SettingsTabViewAction.OnUpdateFailed -> onUpdateFailed(action.throwable)
            // Opens the guest pass screen only when an activity is present.
            SettingsTabViewAction.Dialog.GuestPass -> {
                val activity = this.activity ?: return
                navigationManager.startGuestPassScreen(activity)
            }

            // Shares a text that puts both store links into the fallback template, with the
            // section title as subject.
            SettingsTabViewAction.Dialog.ShareWithFriend -> {
                val activity = this.activity ?: return
                val subject = getString(R.string.settings_section_share_freedom)
                val message = getString(
                    R.string.guest_pass_fallback_message,
                    getString(R.string.ios_store_link),
                    getString(R.string.android_store_link)
                )
                navigationManager.shareText(activity, subject, message)
            }
            is SettingsTabViewAction.Dialog.ChangeHourFormat -> showChangeHoursFormatDialog(action.is24HoursFormat)
            is SettingsTabViewAction.Dialog.ChangeTheme -> showChangeThemeDialog(action.isNightTheme)
            // Shows the confirmation whose positive button later sends SetLockedMode(true) through
            // onPositiveButtonClicked.
            SettingsTabViewAction.Dialog.EnableLockedMode -> showEnableLockedModeDialog()

            is SettingsTabViewAction.Dialog.ChangeDeviceName -> showChangeDeviceNameDialog(action.currentName)
            is SettingsTabViewAction.Dialog.DndLevelBottomSheet -> showSelectDndLevelBottomSheet(action.dndModeLevel)

            // The instructions screen takes no URL, while hints are opened only when the event
            // carries a URL.
            SettingsTabViewAction.OpenOptimisationInstructions -> openOptimisationInstructions()
            is SettingsTabViewAction.OpenOptimisationHints -> action.url?.let { openOptimisationHints(it) }
            is SettingsTabViewAction.StartUpgradeAccount -> startUpgradeAccount(action.placement)

            is SettingsTabViewAction.Dialog.GiftFreedom -> {
                val activity = this.activity ?: return
                val url = action.url ?: return
                activity.openWebsite(url)
            }

            else -> LogHelper.d(TAG, "unhandled action in view event")
        }
    }

    /**
     * Passes the error to the host's onError when the host is a BaseMvpActivity; otherwise it is
     * dropped.
     */
    private fun onUpdateFailed(throwable: Throwable) {
        (activity as? BaseMvpActivity<*, *>)?.onError(throwable)
    }

    /**
     * setDefaultNightMode sets the mode for every AppCompat activity in the process, not just this
     * screen.
     */
    private fun onThemeSelected(isNightTheme: Boolean?) {
        when (isNightTheme) {
            true -> AppCompatDelegate.MODE_NIGHT_YES
            false -> AppCompatDelegate.MODE_NIGHT_NO
            null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }.also { AppCompatDelegate.setDefaultNightMode(it) }
    }

    /**
     * Works only inside MainActivity; other hosts ignore the request.
     */
    private fun navigateToLanguageFragment() {
        (activity as? MainActivity)?.toggleLanguageSelection(true)
    }

    /**
     * Same rule as the language screen: it needs a MainActivity host.
     */
    private fun navigateToTimeZoneFragment() {
        (activity as? MainActivity)?.toggleTimeZone(true)
    }

    /**
     * The root view is passed only for layout parameters, since attachToRoot is false. The check
     * mark shows beside the current format. Each choice sends SetHoursFormat with the new value
     * and dismisses the sheet.
     */
    private fun showChangeHoursFormatDialog(is24HoursFormat: Boolean) {
        val rootView = binding?.root ?: return
        val activity = this.activity ?: return
        val dialog = BottomSheetDialog(activity)
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_select_hours_format, rootView, false)
        val currentSelectorViewId = if (is24HoursFormat) R.id.hoursFormat24Check else R.id.hoursFormat12Check
        dialogView.findViewById<View>(currentSelectorViewId).visibility = View.VISIBLE

        dialogView.findViewById<View>(R.id.hoursFormat12Title).setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetHoursFormat(false))
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.hoursFormat24Title).setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetHoursFormat(true))
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * If the binding is gone the parent is null and the sheet inflates without parent layout
     * parameters. Each of the three rows sends SetTheme and dismisses.
     */
    private fun showChangeThemeDialog(isNightTheme: Boolean?) {
        val activity = this.activity ?: return
        val dialog = BottomSheetDialog(activity)
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_select_color_theme, binding?.sectionUserPreferences?.colorTheme, false)
        val currentSelectorViewId = when (isNightTheme) {
            true -> R.id.nightThemeCheck
            false -> R.id.dayThemeCheck
            null -> R.id.systemDefaultCheck
        }
        dialogView.findViewById<View>(currentSelectorViewId).visibility = View.VISIBLE

        dialogView.findViewById<View>(R.id.systemDefaultTitle).setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetTheme(null))
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.dayThemeTitle).setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetTheme(false))
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.nightThemeTitle).setOnClickListener {
            viewModel.onViewAction(SettingsTabViewAction.SetTheme(true))
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Same guard pattern as the device name prompt: it must be attached, and at most one dialog
     * per tag may exist.
     */
    private fun showEnableLockedModeDialog() {
        if (isAdded && parentFragmentManager.findFragmentByTag("ENABLE_LOCKED_MODE") == null) {
            val activity = this.activity ?: return
            val dialog = AlertDialogFragment.AlertDialogBuilder(activity)
                .setRequestCode(DIALOG_ENABLE_LOCKED_MODE)
                .setTitle(R.string.dialog_enable_locked_mode_title)
                .setMessage(R.string.dialog_enable_locked_mode_message)
                .setNegativeButtonText(R.string.common_action_cancel)
                .setPositiveButtonText(R.string.dialog_enable_locked_mode_enable)
                .setTargetFragment(this)
                .build()
            if (isAdded) {
                dialog.show(parentFragmentManager, "ENABLE_LOCKED_MODE")
            }
        }
    }

    /**
     * Returns if the fragment has no root view to pass as parent. NONE preselects the first radio,
     * ALARMS the second, and any other level the third.
     */
    private fun showSelectDndLevelBottomSheet(dndModeLevel: Int) {
        val activity = this.activity ?: return
        val dialog = BottomSheetDialog(activity)
        val dialogView = activity.layoutInflater.inflate(
            R.layout.dialog_select_dnd_level,
            view as? ViewGroup ?: return,
            false
        )
        val radioLevel1 = dialogView.findViewById<RadioButton>(R.id.dndModeLevel1RadioButton)
        val radioLevel2 = dialogView.findViewById<RadioButton>(R.id.dndModeLevel2RadioButton)
        val radioLevel3 = dialogView.findViewById<RadioButton>(R.id.dndModeLevel3RadioButton)
        val currentSelector = when (dndModeLevel) {
            NotificationManager.INTERRUPTION_FILTER_NONE -> radioLevel1
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> radioLevel2
            else -> radioLevel3
        }
        currentSelector.isChecked = true

        val radios = listOf(radioLevel1, radioLevel2, radioLevel3)
        // Each tap checks only the tapped radio by comparing ids, sends the level, and leaves the
        // sheet open. With ALARMS current, tapping the first radio sends INTERRUPTION_FILTER_NONE.
        radios.forEach { radioButton ->
            radioButton.setOnClickListener {
                val dndFilterLevel = when (it.id) {
                    R.id.dndModeLevel1RadioButton -> NotificationManager.INTERRUPTION_FILTER_NONE
                    R.id.dndModeLevel2RadioButton -> NotificationManager.INTERRUPTION_FILTER_ALARMS
                    else -> NotificationManager.INTERRUPTION_FILTER_PRIORITY
                }

                radios.forEach { anotherRadioButton ->
                    anotherRadioButton.isChecked = it.id == anotherRadioButton.id
                }
                viewModel.onViewAction(SettingsTabViewAction.SetDndModeLevel(dndFilterLevel))
            }
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Only the locked-mode confirmation is acted on; other request codes are ignored.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        when (requestCode) {
            DIALOG_ENABLE_LOCKED_MODE -> viewModel.onViewAction(SettingsTabViewAction.SetLockedMode(true))
        }
    }

    /**
     * Cancelling any alert dialog changes nothing.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) = Unit

    /**
     * A null value is ignored; otherwise the entered text, even if unchanged, is sent as the new
     * device name.
     */
    override fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle?) {
        when (requestCode) {
            DIALOG_CHANGE_DEVICE_NAME -> value?.run { viewModel.onViewAction(SettingsTabViewAction.SetDeviceName(value)) }
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached to a context.
     */
    private fun openOptimisationInstructions() {
        val context = requireContext()
        startActivity(StabilityInstructionsActivity.createIntent(context))
    }

    /**
     * The activity serves as the context for opening the URL; without one nothing opens.
     */
    private fun openOptimisationHints(url: String) {
        val context = activity ?: return
        context.openWebsite(url)
    }

    /* endregion */

    private fun updateComposeView(state: SettingsTabViewState) {
        // The content is replaced on each state, so the Compose part always reflects the latest
        // state.
        binding?.composeView?.setContent {
            // Provides the lifecycle-compose LocalLifecycleOwner with the owner from the compose
            // ui platform local, so code reading either local sees the same owner.
            CompositionLocalProvider(LocalLifecycleOwner provides androidx.compose.ui.platform.LocalLifecycleOwner.current) {
                SettingsTabComposeScreen(state)
            }
        }
    }

    /**
     * Only two dialog ids draw anything; any other value renders no dialog and just writes a debug
     * log.
     */
    @Composable
    fun SettingsTabComposeScreen(state: SettingsTabViewState) {
        when (state.visibleDialogId) {
            SettingsTabViewState.DialogId.DISABLE_STOP_LOCKED_SESSION_CONFIRMATION -> DisableEndingLockedModeSessionsConfirmationDialog()
            SettingsTabViewState.DialogId.END_LOCKED_MODE_SESSION_INFORMATION -> DisableEndLockedSessionDialog()
            else -> LogHelper.d(TAG, "unhandled action in view event")
        }
    }

    @Composable
    private fun DisableEndingLockedModeSessionsConfirmationDialog() {
        // Go back and dismissing both send Dismiss. Only the negative disable button sends the
        // confirmed OptOutEndingSessionCredits(true).
        AlertDialog(
            title = R.string.dialog_opt_out_end_locked_session_title.stringRes(),
            message = R.string.dialog_opt_out_end_locked_session_message.stringRes(),
            warning = R.string.dialog_opt_out_end_locked_session_warning.stringRes(),
            positiveButton = DialogButtonInfo(
                text = R.string.common_action_go_back.stringRes(),
                onClick = { viewModel.onViewAction(SettingsTabViewAction.Dialog.Dismiss) }
            ),
            negativeButton = DialogButtonInfo(
                text = R.string.common_action_disable.stringRes(),
                onClick = { viewModel.onViewAction(SettingsTabViewAction.OptOutEndingSessionCredits(true)) },
                colorState = DialogButtonInfo.State.NEGATIVE
            ),
            onDismiss = { viewModel.onViewAction(SettingsTabViewAction.Dialog.Dismiss) }
        )
    }

    @Composable
    private fun DisableEndLockedSessionDialog() {
        // An information-only dialog: its single button and dismissing both send Dismiss.
        AlertDialog(
            title = R.string.dialog_end_locked_session_disabled_title.stringRes(),
            message = R.string.dialog_end_locked_session_disabled_message.stringRes(),
            negativeButton = DialogButtonInfo(
                text = R.string.common_action_go_back.stringRes(),
                onClick = { viewModel.onViewAction(SettingsTabViewAction.Dialog.Dismiss) }
            ),
            onDismiss = { viewModel.onViewAction(SettingsTabViewAction.Dialog.Dismiss) }
        )
    }
}
