/*
 * Drives the settings tab: it shows account, general, permission, interface, notification and
 * about sections, plus a second blog-post list that can take over the tab. configureUI attaches
 * the click and switch listeners once the view exists, and then the presenter delivers a
 * SettingsTabViewModel through onDataLoaded, which fills every section from that model and from
 * the preference stores. The blogSubject flag picks whether the settings frame or the blog frame
 * is visible, and it also decides the tab title and back handling. Changes the user makes go to
 * the presenter, to preference stores or to dialogs and activities whose results come back through
 * the dialog listener callbacks and onActivityResult.
 */
package to.freedom.android2.ui.fragment

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.subjects.BehaviorSubject
import to.freedom.android2.Config
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.databinding.FragmentTabSettingsBinding
import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.mvp.presenter.SettingsTabPresenter
import to.freedom.android2.mvp.view.SettingsTabView
import to.freedom.android2.mvp.viewmodel.SettingsTabViewModel
import to.freedom.android2.ui.activity.BaseActivity
import to.freedom.android2.ui.activity.ListSelectionActivity
import to.freedom.android2.ui.activity.ListSelectionActivity.Item
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.StabilityInstructionsActivity
import to.freedom.android2.ui.dialog.AlertDialogFragment.AlertDialogBuilder
import to.freedom.android2.ui.dialog.AlertDialogFragment.AlertDialogListener
import to.freedom.android2.ui.dialog.PromptDialogFragment.PromptDialogBuilder
import to.freedom.android2.ui.dialog.PromptDialogFragment.PromptDialogListener
import to.freedom.android2.ui.widgets.viewholder.BlogPostViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.UiUtils.hideSelf
import to.freedom.android2.utils.openWebsite
import to.freedom.android2.utils.toast
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingsTabFragment : Hilt_SettingsTabFragment<SettingsTabView, SettingsTabPresenter>(),
  SettingsTabView, AlertDialogListener, PromptDialogListener {

  /**
   * Holds the view binding between onCreateView and view teardown; every access uses safe calls,
   * so callbacks that run without a view do nothing.
   */
  private var binding: FragmentTabSettingsBinding? = null

  /**
   * True while the blog list replaces the settings frame; starts false, and getTabTitle,
   * isBackRequired and onBackPressed all read its current value.
   */
  private val blogSubject = BehaviorSubject.create(false)
  /**
   * Last model the presenter delivered; dialogs and toggle handlers read it later, so it must be
   * replaced before any section is redrawn.
   */
  private var model = SettingsTabViewModel()

  /**
   * Post clicks open the post screen, and the adapter's near-end signal asks the presenter for
   * posts older than the given post id.
   */
  private val blogAdapter = BlogAdapter(
    onItemClickListener = {
      navigationManager.startBlogPost(activity, it.id, it.coverUrl)
    },
    onRequestLoadHistoryListener = {
      presenter.loadOlderBlogPosts(it)
    }
  )

  @Inject
  lateinit var appPrefs: AppPrefs

  @Inject
  lateinit var crashlyticsManager: CrashlyticsManager

  @Inject
  lateinit var userPrefs: UserPrefs

  @Inject
  lateinit var remotePrefs: RemotePrefs

  @Inject
  lateinit var navigationManager: NavigationManager

  @Inject
  lateinit var analytics: Analytics

  override val viewResource: Int = R.layout.fragment_tab_settings
  /**
   * The title follows blogSubject, so the host must query it again after the flag flips; the
   * subscription in onCreate calls invalidateOptionsMenu for that reason.
   */
  override fun getTabTitle(): String = if (blogSubject.value) {
      getString(R.string.main_screen_tab_blog_title)
    } else {
      getString(R.string.main_screen_tab_more_title)
    }

  override fun isBackRequired(): Boolean = blogSubject.value

  /**
   * With the blog list showing, back returns to the settings frame and consumes the event;
   * otherwise the base class decides.
   */
  override fun onBackPressed(): Boolean {
    return if (blogSubject.value) {
      blogSubject.onNext(false)
      true
    } else {
      super.onBackPressed()
    }
  }

  /**
   * A full reload replaces the adapter contents and stops the pull-to-refresh spinner that the
   * refresh listener in configureAbout started.
   */
  override fun onBlogPostsLoaded(data: List<BlogPostPreview>, isEndReached: Boolean) {
    binding?.blogListFrame?.isRefreshing = false
    blogAdapter.refreshPosts(data, isEndReached)
  }

  /**
   * Older posts are appended behind the ones already shown, and the end flag stops further
   * near-end requests.
   */
  override fun onBlogPostsHistoryLoaded(data: List<BlogPostPreview>, isEndReached: Boolean) {
    blogAdapter.addHistoryPosts(data, isEndReached)
  }

  /**
   * On any configuration change delivered here, a fresh settings-tab intent is started and the
   * current activity is finished, so the whole screen is rebuilt under the new configuration;
   * nothing happens once the fragment is detached.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    val activity = activity ?: return
    startActivity(MainActivity.getSettingsIntent(activity))
    activity.finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // distinctUntilChanged drops repeated values, so only a real change of the flag swaps which
    // frame is visible; emissions that arrive before the binding exists change nothing.
    blogSubject.distinctUntilChanged()
      .subscribe {
        binding?.settingsFrame?.isVisible = !it
        binding?.blogListFrame?.isVisible = it
        activity?.invalidateOptionsMenu()
      }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentTabSettingsBinding.inflate(inflater, container, false).also {
    binding = it
  }.root

  /**
   * Sections are redrawn in a fixed order from the stored model, and the switch listeners are
   * already attached at this point, so assigning isChecked in these updates runs a listener
   * whenever the new value differs from what the switch shows.
   */
  override fun onDataLoaded(model: SettingsTabViewModel) {
    this.model = model

    updateAccountDetailsSection(model.accountInfo)
    updateGeneralSection(model.accountInfo, model.lockedModeState, model.profileInfo)
    updatePermissionsSection(model.permissions)
    updateInterfaceSection(model.profileInfo)
    updateNotificationsSection()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /// ALERT DIALOG ///

  override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {
    // do nothing
  }

  /**
   * Both request codes come from dialogs this fragment builds with setTargetFragment(this); a
   * language confirmation without its tag or without an activity is ignored.
   */
  override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
    when (requestCode) {
      DIALOG_REQUEST_CODE_LANGUAGE_CHANGE -> {
        // The tag is the one showLanguageChangeConfirmDialog stored in the dialog params; the
        // host's internal locale is updated before the presenter is told.
        val languageTag = params?.getString(DIALOG_PARAM_LANGUAGE_TAG) ?: return
        (activity as? BaseActivity)?.updateInternalLocale(activity ?: return, languageTag)
        presenter.onLanguageChangeConfirmed(languageTag)
      }
      // Only the confirmed path turns locked mode on; tryToggleLockedMode has already reset the
      // switch to the model's state.
      DIALOG_ENABLE_LOCKED_MODE -> setLockedModeConfirmed(true)
    }
  }

  /// PROMPT DIALOG ///

  override fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle?) {
    when (requestCode) {
      // A null value from the prompt is ignored, so the presenter only receives a real name.
      DIALOG_CHANGE_DEVICE_NAME -> presenter.setDeviceName(value ?: return)
    }
  }

  /**
   * Every time the tab opens it falls back to the settings frame first; the latest posts are
   * loaded only while the remote blog flag is on.
   */
  override fun onTabOpened() {
    blogSubject.onNext(false)
    super.onTabOpened()
    if (remotePrefs.isBlogPostsEnabled()) {
      presenter.loadLatestBlogPosts()
    }
  }

  override fun onTimeZoneChangeFailed() {
    toast(R.string.common_error_no_network)
  }

  override fun onUpdateFailed() {
    // No snackbar is shown once the view is gone.
    Snackbar.make(view ?: return, R.string.common_error_something_went_wrong, Snackbar.LENGTH_SHORT).show()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureUI()
    attachToPresenter()
    // The blog-visible flag is restored from saved state and defaults to false; it is pushed after
    // configureUI so the frames and the adapter are already wired.
    blogSubject.onNext(savedInstanceState?.getBoolean(STATE_BLOG_IS_SHOWN) ?: false)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Whatever the result of the time-zone picker, attachToPresenter is called again.
      REQUEST_UPDATE_TIMEZONE -> attachToPresenter()
      REQUEST_CODE_LANGUAGE -> {
        if (resultCode != Activity.RESULT_OK) return
        // The selection screen returns pairs of item id and selected flag; the first pair whose
        // flag is true gives the language tag, for example ("de", true) yields "de". Anything
        // else, or a cancelled result, returns without effect.
        val result = ListSelectionActivity.getIntentData(data) ?: return
        val language = result.firstOrNull { it.second as Boolean }?.first as? String ?: return
        attachToPresenter()
        presenter.onLanguageChanged(language)
      }
    }
  }

  override fun openOptimisationInstructions() {
    startActivity(StabilityInstructionsActivity.createIntent(requireContext()))
  }

  override fun openOptimisationHints(url: String) {
    activity?.openWebsite(url)
  }

  override fun restartApp() {
    navigationManager.restartApp(activity)
  }

  override fun showLanguageChangeConfirmDialog(languageTitle: String, languageTag: String) {
    // The fragment-tag lookup keeps a second confirmation dialog from stacking on one that is
    // already shown; isAdded is checked again just before showing.
    if (!isAdded || parentFragmentManager.findFragmentByTag("CHANGE_LANGUAGE") != null) return

    val dialog = AlertDialogBuilder(activity ?: return)
      .setTitle(getString(R.string.dialog_select_language_confirm_title))
      .setMessage(getString(R.string.dialog_select_language_message, languageTitle))
      .setPositiveButtonText(getString(R.string.common_action_change))
      .setNegativeButtonText(getString(R.string.common_action_cancel_no_thanks))
      .setTargetFragment(this)
      .setParams(Bundle().also { it.putString(DIALOG_PARAM_LANGUAGE_TAG, languageTag) })
      .setRequestCode(DIALOG_REQUEST_CODE_LANGUAGE_CHANGE)
      .build()

    if (isAdded) {
      dialog.show(parentFragmentManager, "CHANGE_LANGUAGE")
    }
  }

  /// private functions ///

  private fun configureAbout() {
    // Wires the about links, the blog list's refresh and adapter, and the version row.
    binding?.sectionAbout?.social?.setOnClickListener { openSocialMediaLinks() }

    binding?.sectionAbout?.aboutFreedomLink?.setOnClickListener { navigationManager.startAbout(activity) }

    binding?.sectionAbout?.systemDetailsLink?.setOnClickListener { navigationManager.startSystemDetails(activity) }

    binding?.sectionAbout?.openFeedbackForm?.setOnClickListener { navigationManager.startFeedback(activity) }

    binding?.sectionAbout?.privacyPolicyLink?.setOnClickListener {
      context?.openWebsite(getString(R.string.site_privacy_policy))
    }

    binding?.blogListFrame?.setOnRefreshListener { presenter.loadLatestBlogPosts() }

    binding?.blogRecyclerView?.adapter = blogAdapter

    binding?.appVersionTitle?.setOnClickListener { navigationManager.startAdminActivity(activity) }
    // The admin screen link is tappable only when Config reports a non-release build.
    binding?.appVersionTitle?.isEnabled = !Config.isReleaseBuild()
    binding?.appVersionTitle?.text = getString(R.string.settings_field_app_version_template, "1.88.404")
  }

  private fun configureAccountDetails() {
    // The account-type row stays disabled until updateAccountDetailsSection finds a trial account.
    binding?.sectionAccountDetails?.accountType?.isEnabled = false
    binding?.sectionAccountDetails?.accountType?.setOnClickListener { navigationManager.startUpgradeAccount(activity) }
    binding?.sectionAccountDetails?.deviceName?.setOnClickListener { showChangeDeviceNameDialog() }
  }

  private fun configureGeneral() {
    // Tapping a row toggles its switch, and the switch listener holds the real handling, so the
    // row and the switch share one code path.
    binding?.sectionGeneral?.lockedMode?.setOnClickListener { binding?.sectionGeneral?.lockedModeSwitch?.toggle() }
    binding?.sectionGeneral?.lockedModeSwitch?.setOnCheckedChangeListener { _, isChecked -> tryToggleLockedMode(isChecked) }
    binding?.sectionGeneral?.lockedModePremium?.setOnClickListener { navigationManager.startUpgradeAccount(activity) }

    binding?.sectionGeneral?.hideNotifications?.setOnClickListener { binding?.sectionGeneral?.hideNotificationsSwitch?.toggle() }
    binding?.sectionGeneral?.hideNotificationsNotice?.setOnClickListener { navigationManager.requestPermissionNotifications(context) }
    binding?.sectionGeneral?.hideNotificationsSwitch?.setOnCheckedChangeListener { _, isEnabled -> setBlockNotificationsEnabled(isEnabled) }

    // The time-zone row and both parts of its notice open the same picker, whose result comes back
    // under REQUEST_UPDATE_TIMEZONE.
    binding?.sectionGeneral?.timeZone?.setOnClickListener { navigationManager.selectTimeZone(activity, REQUEST_UPDATE_TIMEZONE) }
    binding?.sectionGeneral?.timeZoneNotice?.setOnClickListener { navigationManager.selectTimeZone(activity, REQUEST_UPDATE_TIMEZONE) }
    binding?.sectionGeneral?.timeZoneNoticeAction?.setOnClickListener { navigationManager.selectTimeZone(activity, REQUEST_UPDATE_TIMEZONE) }

    // The hour-format row sits in the interface section but is wired here.
    binding?.sectionUserInterface?.hourFormat?.setOnClickListener { showChangeHoursFormatDialog() }

    // Session-history storage can only be changed on experimental builds; elsewhere the row is
    // removed from the layout.
    if (Config.isExperimentalBuild()) {
      binding?.sectionGeneral?.sessionsHistory?.setOnClickListener { binding?.sectionGeneral?.sessionsHistorySwitch?.toggle() }
      binding?.sectionGeneral?.sessionsHistorySwitch?.setOnCheckedChangeListener { _, isChecked -> presenter.setSessionHistoryStoredEnabled(isChecked) }
    } else {
      binding?.sectionGeneral?.sessionsHistory?.visibility = View.GONE
    }

    // When Config.hasM() is false the three do-not-disturb rows are hidden and none of their
    // listeners are attached.
    if (Config.hasM()) {
      binding?.sectionGeneral?.dndMode?.setOnClickListener { binding?.sectionGeneral?.dndModeSwitch?.toggle() }
      binding?.sectionGeneral?.dndModeSwitch?.setOnCheckedChangeListener { _, isChecked -> setDndEnabled(isChecked) }
      binding?.sectionGeneral?.dndLevel?.setOnClickListener { showSelectDndLevelBottomSheet() }
      binding?.sectionGeneral?.dndNotice?.setOnClickListener { navigationManager.requestPermissionNotificationPolicy(context) }
    } else {
      binding?.sectionGeneral?.dndNotice?.hideSelf()
      binding?.sectionGeneral?.dndMode?.hideSelf()
      binding?.sectionGeneral?.dndLevel?.hideSelf()
    }
  }

  private fun configureInterfacePreferences() {
    binding?.sectionUserInterface?.showBlogPostsOnSessionsTab?.setOnClickListener {
      binding?.sectionUserInterface?.showBlogPostsOnSessionsTabSwitch?.toggle()
    }
    binding?.sectionUserInterface?.colorTheme?.setOnClickListener { showChangeThemeDialog() }
    // This preference is written directly, without going through the presenter.
    binding?.sectionUserInterface?.showBlogPostsOnSessionsTabSwitch?.setOnCheckedChangeListener { _, isChecked ->
      userPrefs.setShowBlogPostOnSessionsTab(isChecked)
    }
    binding?.sectionUserInterface?.language?.setOnClickListener { showSelectLanguageDialog() }
  }

  private fun configureNotifications() {
    // setup listeners to toggle on click
    binding?.sectionNotifications?.aboutSessionStart?.setOnClickListener { binding?.sectionNotifications?.aboutSessionStartSwitch?.toggle() }
    binding?.sectionNotifications?.aboutSessionEnd?.setOnClickListener { binding?.sectionNotifications?.aboutSessionEndSwitch?.toggle() }

    // setup change listeners
    binding?.sectionNotifications?.aboutSessionStartSwitch?.setOnCheckedChangeListener { _, isEnabled -> userPrefs.setNotificationAboutSessionStateEnabled(true, isEnabled) }
    binding?.sectionNotifications?.aboutSessionEndSwitch?.setOnCheckedChangeListener { _, isEnabled -> userPrefs.setNotificationAboutSessionStateEnabled(false, isEnabled) }

    // The block-performed row exists only when the remote preference allows it, and its listeners
    // are attached only in that case.
    val isChangeBlockingEnabled = remotePrefs.isNotifyAboutBlockingChangeAllowed()
    binding?.sectionNotifications?.aboutBlockPerformed?.visibility = if (isChangeBlockingEnabled) View.VISIBLE else View.GONE
    if (isChangeBlockingEnabled) {
      // setup listeners to toggle on click
      binding?.sectionNotifications?.aboutBlockPerformed?.setOnClickListener { binding?.sectionNotifications?.aboutBlockPerformedSwitch?.toggle() }

      // setup change listeners
      binding?.sectionNotifications?.aboutBlockPerformedSwitch?.setOnCheckedChangeListener { _, isEnabled -> userPrefs.setNotificationAboutBlockPerformedEnabled(isEnabled) }
    }
  }

  /**
   * A null grant state hides the whole permission row. Otherwise a granted permission shows the
   * enabled label, gets the activated style, and its row and mark are disabled so no new request
   * can start; a missing permission keeps both enabled and shows the enable action.
   */
  private fun configurePermission(isGranted: Boolean?, markView: TextView?, permissionFrame: View?) {
    if (isGranted != null) {
      markView?.isEnabled = !isGranted
      markView?.isActivated = isGranted
      markView?.setText(if (isGranted) R.string.common_state_enabled else R.string.common_action_enable)
      permissionFrame?.isEnabled = !isGranted
    } else {
      permissionFrame?.hideSelf()
    }
  }

  private fun configurePermissions() {
    binding?.sectionPermissions?.websites?.setOnClickListener { navigationManager.requestPermissionAccessibility(activity, binding?.sectionPermissions?.websites) }
    binding?.sectionPermissions?.dnd?.setOnClickListener { navigationManager.requestPermissionNotificationPolicy(context) }
    binding?.sectionPermissions?.adminActionAllow?.setOnClickListener { navigationManager.requestDeviceAdminPermission(activity) }
    binding?.sectionPermissions?.notifications?.setOnClickListener { navigationManager.requestPermissionNotifications(context) }
    binding?.sectionPermissions?.batteryOptimisation?.setOnClickListener { presenter.onOptimisationClicked() }

    // An accessibility-hints state of 2 selects the light wording for the battery-optimisation
    // title and hint; other states use the standard strings.
    val isLightHints = appPrefs.getAccessibilityHintsState() == 2
    binding?.sectionPermissions?.batteryOptimisationTitle?.text = getString(
      if (isLightHints) R.string.settings_battery_optimise_title_light else R.string.settings_battery_optimise_title
    )
    binding?.sectionPermissions?.batteryOptimiseHint?.text = getString(
      if (isLightHints) R.string.settings_battery_optimise_hint_light else R.string.settings_battery_optimise_hint
    )
  }

  /**
   * Section wiring only attaches listeners and static texts; the values arrive later through
   * onDataLoaded.
   */
  private fun configureUI() {
    configureAccountDetails()
    configureGeneral()
    configurePermissions()
    configureInterfacePreferences()
    configureNotifications()
    configureAbout()
  }

  private fun openSocialMediaLinks() {
    val activity = activity ?: return
    // The fragment's root view is only used as the inflation parent; without an activity or a
    // ViewGroup root no sheet is shown.
    val parent = view as? ViewGroup ?: return

    val sheet = BottomSheetDialog(activity)
    val layoutInflater = activity.layoutInflater
    val sheetView = layoutInflater.inflate(R.layout.component_settings_social, parent, false)

    val blogButton = sheetView.findViewById<View>(R.id.settingsLinkBlog)
    // The blog link is hidden while the remote blog flag is off; otherwise a tap switches the tab
    // to the blog list through blogSubject and logs the event.
    if (!remotePrefs.isBlogPostsEnabled()) {
      blogButton.hideSelf()
    } else {
      blogButton.setOnClickListener {
        blogSubject.onNext(true)
        analytics.openFreedomBlogList()
      }
    }

    sheet.setContentView(sheetView)
    sheet.show()
  }

  private fun setBlockNotificationsEnabled(isEnabled: Boolean) {
    userPrefs.setNotificationBlockingEnabled(isEnabled)
    // The notice about the missing notification permission appears only when blocking is on and
    // the permission state is known and false; a null permission state keeps it hidden.
    binding?.sectionGeneral?.hideNotificationsNotice?.isVisible = isEnabled && model.permissions != null && model.permissions?.readNotifications == false
  }

  private fun setColorTheme(isNightTheme: Boolean?) {
    // Picking the theme that is already stored does nothing; null means follow the system setting.
    if (isNightTheme == appPrefs.isNightTheme()) return
    appPrefs.setNightTheme(isNightTheme)
    analytics.switchDarkMode(isNightTheme)

    val themeCode = when (isNightTheme) {
      true -> AppCompatDelegate.MODE_NIGHT_YES
      false -> AppCompatDelegate.MODE_NIGHT_NO
      else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
    updateColorThemeTitle(isNightTheme)
    // The preference and the row title are updated before the global night mode is applied.
    AppCompatDelegate.setDefaultNightMode(themeCode)
  }

  private fun setDndEnabled(isEnabled: Boolean) {
    presenter.setDndEnabled(isEnabled)
    binding?.sectionGeneral?.dndLevel?.isVisible = isEnabled
    // The do-not-disturb notice needs DnD on and both the notification-read and DnD permissions
    // known to be false; a null permission state hides it.
    binding?.sectionGeneral?.dndNotice?.isVisible = isEnabled
      && model.permissions?.readNotifications == false
      && model.permissions?.dnd == false
  }

  private fun showChangeDeviceNameDialog() {
    if (!isAdded || parentFragmentManager.findFragmentByTag("CHANGE_DEVICE_NAME") != null) return

    // The prompt is only offered once account info with a device name has loaded; the entered name
    // comes back through onPromptDialogPositive.
    val deviceName = model.accountInfo?.device?.name ?: return
    val activity = activity ?: return
    val prompt = PromptDialogBuilder(activity)
      .setRequestCode(DIALOG_CHANGE_DEVICE_NAME)
      .setTitle("Update device name")
      .setInitialValue(deviceName)
      .setIsAllowedSameValue(true)
      .setCancelable(true)
      .setPositiveButtonText(R.string.common_action_save)
      .setNegativeButtonText(R.string.common_action_cancel)
      .setTargetFragment(this@SettingsTabFragment)
      .build()

    if (isAdded) {
      prompt.show(parentFragmentManager, "CHANGE_DEVICE_NAME")
    }
  }

  private fun showChangeHoursFormatDialog() {
    val root = binding?.root ?: return
    val activity = activity ?: return
    val profileInfo = model.profileInfo ?: return

    // isOneDigit is true for the 24-hour format and picks which of the two checkmarks is shown.
    val isOneDigit = profileInfo.is24HoursFormat()

    val bottomSheetDialog = BottomSheetDialog(activity)
    val view = activity.layoutInflater.inflate(R.layout.dialog_select_hours_format, root, false)

    val checkmark = if (isOneDigit) {
      view.findViewById<View>(R.id.hoursFormat24Check)
    } else {
      view.findViewById<View>(R.id.hoursFormat12Check)
    }
    checkmark.visibility = View.VISIBLE

    // Each choice goes to the presenter and closes the sheet; the row title changes only once a
    // new model arrives.
    view.findViewById<View>(R.id.hoursFormat12Title).setOnClickListener {
      presenter.setHoursFormat(false)
      bottomSheetDialog.dismiss()
    }
    view.findViewById<View>(R.id.hoursFormat24Title).setOnClickListener {
      presenter.setHoursFormat(true)
      bottomSheetDialog.dismiss()
    }

    bottomSheetDialog.setContentView(view)
    bottomSheetDialog.show()
  }

  private fun showChangeThemeDialog() {
    val activity = activity ?: return

    val isNightTheme = appPrefs.isNightTheme()

    val bottomSheetDialog = BottomSheetDialog(activity)
    val view = activity.layoutInflater.inflate(R.layout.dialog_select_color_theme, binding?.sectionUserInterface?.colorTheme, false)
    // The three-way stored value maps to one checkmark: false for day, true for night, null for
    // system default.
    val checkmark = when (isNightTheme) {
      false -> view.findViewById<View>(R.id.dayThemeCheck)
      true -> view.findViewById<View>(R.id.nightThemeCheck)
      else -> view.findViewById<View>(R.id.systemDefaultCheck)
    }
    checkmark.visibility = View.VISIBLE

    view.findViewById<View>(R.id.systemDefaultTitle).setOnClickListener {
      setColorTheme(null)
      bottomSheetDialog.dismiss()
    }
    view.findViewById<View>(R.id.dayThemeTitle).setOnClickListener {
      setColorTheme(false)
      bottomSheetDialog.dismiss()
    }
    view.findViewById<View>(R.id.nightThemeTitle).setOnClickListener {
      setColorTheme(true)
      bottomSheetDialog.dismiss()
    }

    bottomSheetDialog.setContentView(view)
    bottomSheetDialog.show()
  }

  private fun showEnableLockedModeDialog() {
    // Like the other dialogs, a duplicate is prevented by its fragment tag, and the answer returns
    // through onPositiveButtonClicked with DIALOG_ENABLE_LOCKED_MODE.
    if (!isAdded || parentFragmentManager.findFragmentByTag("ENABLE_LOCKED_MODE") != null) return

    val dialog = (AlertDialogBuilder(activity ?: return))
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

  private fun showSelectDndLevelBottomSheet() {
    val activity = activity ?: return

    val sheet = BottomSheetDialog(activity)
    val layoutInflater = activity.layoutInflater
    val parent = view as? ViewGroup ?: return
    val sheetView = layoutInflater.inflate(R.layout.dialog_select_dnd_level, parent, false)

    val levelButton1 = sheetView.findViewById<RadioButton>(R.id.dndModeLevel1RadioButton)
    val levelButton2 = sheetView.findViewById<RadioButton>(R.id.dndModeLevel2RadioButton)
    val levelButton3 = sheetView.findViewById<RadioButton>(R.id.dndModeLevel3RadioButton)
    // The stored level picks the preselected button; any level other than NONE or ALARMS falls to
    // the third button, which saves PRIORITY when tapped.
    val checkedLevel = when (userPrefs.getDndModeLevel()) {
      NotificationManager.INTERRUPTION_FILTER_NONE -> levelButton1
      NotificationManager.INTERRUPTION_FILTER_ALARMS -> levelButton2
      else -> levelButton3
    }
    checkedLevel.isChecked = true

    val levels = listOf(levelButton1, levelButton2, levelButton3)
    levels.forEach { radio: RadioButton ->
      radio.setOnClickListener { view ->
        val level = when (view.id) {
          R.id.dndModeLevel1RadioButton -> NotificationManager.INTERRUPTION_FILTER_NONE
          R.id.dndModeLevel2RadioButton -> NotificationManager.INTERRUPTION_FILTER_ALARMS
          else -> NotificationManager.INTERRUPTION_FILTER_PRIORITY
        }

        // The checked state is set by hand on all three buttons, so exactly the tapped one stays
        // checked.
        levels.forEach { it.isChecked = view.id == it.id }

        presenter.setDndModeLevel(level)
        // The presenter gets the level and the row label is refreshed at once, without waiting for
        // new data.
        updateDndLevel(level)
      }
    }

    sheet.setContentView(sheetView)
    sheet.show()
  }

  private fun showSelectLanguageDialog() {
    val currentLanguage = appPrefs.getLanguageTag()
    val languageList = appPrefs.getSupportedLanguageList().map {
      val locale = Locale.forLanguageTag(it)
      // Each language is named in its own locale and capitalised with that locale, and the current
      // tag is marked selected; the choice returns under REQUEST_CODE_LANGUAGE.
      val title = locale.getDisplayLanguage(locale).capitalize(locale)
      Item(it, title, it == currentLanguage)
    }

    startActivityForResult(
      ListSelectionActivity.getSingleChoiceIntent(
        activity ?: return,
        getString(R.string.dialog_select_language_title),
        languageList
      ),
      REQUEST_CODE_LANGUAGE
    )
  }

  private fun tryToggleLockedMode(enable: Boolean) {
    // A trial account trying to enable is sent to the upgrade screen. Unchecking the switch calls
    // this method again with false, which then finds nothing to change when the mode is unlocked.
    if (enable && (model.accountInfo?.account?.isTrialAccount() == true)) {
      binding?.sectionGeneral?.lockedModeSwitch?.isChecked = false
      navigationManager.startUpgradeAccount(activity)
      return
    }

    // Without a loaded locked-mode state the switch is left as the user set it.
    val lockedModeState = model.lockedModeState ?: return

    // Turning it off is applied at once, turning it on needs the confirmation dialog, and trial
    // users only see the premium notice.
    if (lockedModeState.isLocked() != enable) {
      if (presenter.isTrialUser()) {
        binding?.sectionGeneral?.lockedModePremium?.visibility = View.VISIBLE
      } else if (!enable) {
        setLockedModeConfirmed(false)
      } else {
        showEnableLockedModeDialog()
      }
    }
    // The switch always goes back to the model's state; the programmatic change runs the listener
    // with a value equal to isLocked(), which does nothing, so no loop arises.
    binding?.sectionGeneral?.lockedModeSwitch?.isChecked = lockedModeState.isLocked()
  }

  private fun setLockedModeConfirmed(value: Boolean) {
    presenter.setLockedMode(value)
  }

  private fun updateAccountDetailsSection(accountInfo: AccountInfoModel?) {
    accountInfo ?: return

    // The locale comes from the host's internal locale tag; without a BaseActivity host or a tag
    // the whole method returns and the section keeps its old values.
    val locale = Locale.forLanguageTag(
      (activity as? BaseActivity)?.getInternalLocaleTag(activity ?: return)
        ?: return
    ) ?: Locale.getDefault()
    binding?.sectionAccountDetails?.emailField?.text = accountInfo.account.email
    binding?.sectionAccountDetails?.accountTypeField?.text = accountInfo.account.accountType.capitalize(locale)
    // Only the exact type string "trial" enables the account-type row and shows the upgrade
    // action.
    val isTrialAccount = accountInfo.account.accountType == "trial"
    binding?.sectionAccountDetails?.accountType?.isEnabled = isTrialAccount
    binding?.sectionAccountDetails?.actionUpgradeAccount?.isVisible = isTrialAccount
    binding?.sectionAccountDetails?.deviceNameField?.text = accountInfo.device.name
  }

  private fun updateColorThemeTitle(isNightTheme: Boolean?) {
    val themeTitle = when (isNightTheme) {
      true -> getString(R.string.settings_field_color_theme_value_night)
      false -> getString(R.string.settings_field_color_theme_value_day)
      else -> getString(R.string.settings_field_color_theme_value_system_default)
    }
    binding?.sectionUserInterface?.colorThemeTitle?.text = getString(R.string.settings_field_color_theme_title, themeTitle)
  }

  /**
   * Turns a stored interruption-filter level into the row label; this does nothing when
   * Config.hasM() is false.
   */
  private fun updateDndLevel(level: Int) {
    if (!Config.hasM()) return

    val levelTitleRes = when (level) {
      NotificationManager.INTERRUPTION_FILTER_NONE -> R.string.settings_field_notification_do_not_disturb_level_none_title
      NotificationManager.INTERRUPTION_FILTER_ALARMS -> R.string.settings_field_notification_do_not_disturb_level_alarms_title
      NotificationManager.INTERRUPTION_FILTER_PRIORITY -> R.string.settings_field_notification_do_not_disturb_level_priority_title
      else -> {
        // An unknown level is logged and the stored preference is rewritten to PRIORITY, so the
        // next read finds a valid value.
        crashlyticsManager.log("The DnD mode LEVEL IS INVALID: $level")
        userPrefs.setDndModeLevel(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        R.string.settings_field_notification_do_not_disturb_level_priority_title
      }
    }
    binding?.sectionGeneral?.dndLevelField?.text = getString(R.string.settings_field_notification_do_not_disturb_level_template, getString(levelTitleRes))
  }

  private fun updateGeneralSection(
    accountInfo: AccountInfoModel?,
    lockedModeState: LockedModeState?,
    profileInfo: ProfileInfoModel?
  ) {
    // lockedMode
    if (lockedModeState != null) {
      binding?.sectionGeneral?.lockedModeSwitch?.isChecked = lockedModeState.isLocked()
      // A blocked locked-mode state disables both the switch and its row, and the time-zone picker
      // is dimmed to half opacity while a session is active.
      binding?.sectionGeneral?.lockedModeSwitch?.isEnabled = !lockedModeState.isBlocked()
      binding?.sectionGeneral?.lockedMode?.isClickable = !lockedModeState.isBlocked()
      binding?.sectionGeneral?.lockedModePremium?.visibility =
        if (accountInfo?.account?.accountType == "trial") View.VISIBLE else View.GONE
      val isPickerEnabled = !lockedModeState.isSessionActive()
      binding?.sectionGeneral?.timeZone?.isEnabled = isPickerEnabled
      binding?.sectionGeneral?.timeZone?.alpha = if (isPickerEnabled) 1.0f else 0.5f
    }

    // timezone
    if (accountInfo != null) {
      // A `return` inside this locale expression leaves the whole method, which also skips the
      // notification, DnD and session-history updates below.
      val locale = Locale.forLanguageTag(
        (activity as? BaseActivity)?.getInternalLocaleTag(activity ?: return)
          ?: return
      ) ?: Locale.getDefault()
      val zone = DateTimeZone.forID(accountInfo.account.timeZoneName)
      val deviceZone = DateTime.now().zone
      val millis = DateTime.now().millis
      // Offsets are compared at the current instant rather than zone IDs: an account zone at
      // +02:00 against a device at +03:00 shows the notice, while two different IDs with the same
      // offset right now do not.
      val isTimeZoneOutOfTime = deviceZone.getOffset(millis) != zone.getOffset(millis)
      val translatedTimeZoneTitle = getString(
        R.string.time_zone_full_template,
        zone.getName(millis, locale),
        zone.getShortName(millis, locale)
      )
      binding?.sectionGeneral?.timeZoneTitle?.text =
        getString(R.string.settings_field_time_zone_select_title_template, translatedTimeZoneTitle)
      binding?.sectionGeneral?.timeZoneNotice?.visibility = if (isTimeZoneOutOfTime) View.VISIBLE else View.GONE
    }

    // notifications
    binding?.sectionGeneral?.hideNotificationsSwitch?.isChecked = userPrefs.isNotificationsBlockingEnabled()

    // dnd
    binding?.sectionGeneral?.dndModeSwitch?.isChecked = userPrefs.isDoNotDisturbEnabled()
    binding?.sectionGeneral?.dndLevel?.isVisible = userPrefs.isDoNotDisturbEnabled()
    // The level label is refreshed from preferences even while DnD is off; updateDndLevel repairs
    // an invalid stored level.
    updateDndLevel(userPrefs.getDndModeLevel())

    //history sessions
    if (profileInfo != null)
      binding?.sectionGeneral?.sessionsHistorySwitch?.isChecked = profileInfo.getSessionHistoryStored()
  }

  private fun updateInterfaceSection(profileInfo: ProfileInfoModel?) {
    // The theme and language titles come from app preferences rather than from the model, so they
    // are filled even when profileInfo is null.
    updateColorThemeTitle(appPrefs.isNightTheme())

    val locale = Locale.forLanguageTag(appPrefs.getLanguageTag())
    binding?.sectionUserInterface?.languageTitle?.text =
      getString(R.string.settings_section_language_template, locale.getDisplayLanguage(locale))

    if (profileInfo != null) {
      val hourFormatTitle = getString(
        if (profileInfo.is24HoursFormat()) {
          R.string.settings_field_hours_format_value_24
        } else {
          R.string.settings_field_hours_format_value_12
        }
      )
      binding?.sectionUserInterface?.hourFormatTitle?.text =
        getString(R.string.settings_field_hours_format_title_template, hourFormatTitle)
    }

    // The blog-on-sessions row is hidden, but its switch still receives the stored value, while
    // the remote blog flag is off.
    binding?.sectionUserInterface?.showBlogPostsOnSessionsTab?.isVisible = remotePrefs.isBlogPostsEnabled()
    binding?.sectionUserInterface?.showBlogPostsOnSessionsTabSwitch?.isChecked = userPrefs.isBlogPostsOnSessionsTabEnabled()
  }

  private fun updateNotificationsSection() {
    // read the preferences into the switches
    binding?.sectionNotifications?.aboutSessionStartSwitch?.isChecked = userPrefs.isNotificationAboutSessionStateEnabled(true)
    binding?.sectionNotifications?.aboutSessionEndSwitch?.isChecked = userPrefs.isNotificationAboutSessionStateEnabled(false)

    // This switch is filled even when configureNotifications hid its row because the remote
    // preference does not allow it.
    binding?.sectionNotifications?.aboutBlockPerformedSwitch?.isChecked = userPrefs.isNotificationAboutBlockPerformedEnabled()
  }

  private fun updatePermissionsSection(state: PermissionsStateModel?) {
    // A null permission state leaves the whole section and both general notices untouched.
    if (state == null) return

    configurePermission(state.admin, binding?.sectionPermissions?.adminActionAllow, binding?.sectionPermissions?.admin)
    configurePermission(state.accessibility, binding?.sectionPermissions?.websitesActionAllow, binding?.sectionPermissions?.websites)
    configurePermission(state.readNotifications, binding?.sectionPermissions?.notificationsActionAllow, binding?.sectionPermissions?.notifications)
    configurePermission(state.dnd, binding?.sectionPermissions?.dndActionAllow, binding?.sectionPermissions?.dnd)

    // The battery-optimisation row is hidden while the accessibility-hints state is 0.
    binding?.sectionPermissions?.batteryOptimisation?.isVisible = appPrefs.getAccessibilityHintsState() != 0
    // The DnD notice treats a null DnD permission like a missing one, while the notification
    // notice reads readNotifications as a plain Boolean.
    binding?.sectionGeneral?.dndNotice?.isVisible = userPrefs.isDoNotDisturbEnabled() && state.dnd != true
    binding?.sectionGeneral?.hideNotificationsNotice?.isVisible = userPrefs.isNotificationsBlockingEnabled() && !state.readNotifications
  }

  companion object {
    /**
     * Dialog codes and activity-result codes are dispatched through different callbacks, so equal
     * values such as 2 in both groups do not collide.
     */
    private const val DIALOG_CHANGE_DEVICE_NAME = 3
    private const val DIALOG_ENABLE_LOCKED_MODE = 2
    private const val DIALOG_PARAM_LANGUAGE_TAG = "LANGUAGE_TAG"
    private const val DIALOG_REQUEST_CODE_LANGUAGE_CHANGE = 1
    private const val REQUEST_CODE_LANGUAGE = 2
    private const val REQUEST_UPDATE_TIMEZONE = 1
    private const val STATE_BLOG_IS_SHOWN = "blogIsShown"
  }

  /**
   * Holds the blog previews for the blog frame and reports when the user scrolls near the end of
   * the loaded posts, so older posts can be requested.
   */
  class BlogAdapter(private val onItemClickListener: (BlogPostPreview) -> Unit, private val onRequestLoadHistoryListener: (Int) -> Unit) :
    RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    private val blogPosts: MutableList<BlogPostPreview> = mutableListOf()

    /**
     * Set from every load; once true, no more near-end requests are made until a refresh reports
     * otherwise.
     */
    private var isBlogEndReached: Boolean = false

    override fun getItemCount(): Int = blogPosts.size

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
      holder.applyPosition(position)

      // request older posts when the list is scrolled close to its end
      if (!blogPosts.isEmpty() && !isBlogEndReached && position >= itemCount - 5) {
        onRequestLoadHistoryListener(blogPosts.last().id)
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
      BlogPostViewHolder(
        itemView = LayoutInflater.from(parent.context)
          .inflate(R.layout.component_list_item_blog_preview, parent, false),
        itemObjectProvider = { blogPosts[it] },
        itemClickListener = {
          if (it >= 0 && it < blogPosts.size) {
            onItemClickListener(blogPosts[it])
          }
        }
      )

    /**
     * Appends older posts and redraws the whole list.
     */
    fun addHistoryPosts(history: List<BlogPostPreview>, isEndReached: Boolean) {
      blogPosts.addAll(history)
      isBlogEndReached = isEndReached
      notifyDataSetChanged()
    }

    /**
     * Replaces all posts in place, so the list the holders read by position stays the same object.
     */
    fun refreshPosts(posts: List<BlogPostPreview>, isEndReached: Boolean) {
      blogPosts.clear()
      blogPosts.addAll(posts)
      isBlogEndReached = isEndReached
      notifyDataSetChanged()
    }
  }
}
