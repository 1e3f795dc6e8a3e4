/*
 * Shows one session's settings and lets the user either create a new one or edit an existing one.
 * The mode depends only on whether the arguments carry an id. User input is forwarded to the
 * presenter together with sessionId. The presenter answers through onDataLoaded, which stores the
 * new StartSessionModel in model and redraws every field from it. Pickers, confirmation dialogs
 * and selection activities report back through listener methods and result launchers, which route
 * results by request code to presenter update calls. Because model is lateinit and the repeat-day
 * bubbles are built in onViewCreated, most readers check ::model.isInitialized or rely on
 * isCommitAllowed first.
 */
package to.freedom.android2.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.databinding.FragmentStartSessionBinding
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.StartSessionModel
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.mvp.presenter.SessionDetailsPresenter
import to.freedom.android2.mvp.view.SessionDetailsView
import to.freedom.android2.ui.activity.BaseActivity
import to.freedom.android2.ui.activity.BlocklistSelectionActivity
import to.freedom.android2.ui.activity.ListSelectionActivity
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.dialog.SimpleTimePickerDialogFragment
import to.freedom.android2.ui.dialog.TimeDurationPickerDialogFragment
import to.freedom.android2.ui.widgets.styling.TextChangedWatcher
import to.freedom.android2.utils.DateTimeUtils
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.UiUtils
import to.freedom.android2.utils.replaceWith

/**
 * Dialogs opened here call setTargetFragment(this), so their results come back through the
 * implemented listener interfaces, and the request codes in the companion object tell the results
 * apart.
 */
@AndroidEntryPoint
class SessionDetailsTabFragment : Hilt_SessionDetailsTabFragment<SessionDetailsView, SessionDetailsPresenter>(),
                                  SessionDetailsView,
                                  SimpleTimePickerDialogFragment.Listener,
                                  TimeDurationPickerDialogFragment.Listener,
                                  AlertDialogFragment.AlertDialogListener {

    override val viewResource: Int
        get() = R.layout.fragment_session_details

    override fun getTabTitle(): String = getString(R.string.main_screen_tab_start_session_title)

    @Inject
    lateinit var userPrefs: UserPrefs

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var analytics: Analytics

    /**
     * Null until onCreateView; every view access goes through a safe call, so presenter callbacks
     * that arrive with no view do nothing to the UI.
     */
    var binding: FragmentStartSessionBinding? = null

    /**
     * Set from the host context in onAttach and cleared in onDetach; callers use ?. so events
     * after detach are dropped.
     */
    var callback: Callback? = null

    /**
     * One item per day bubble, where the list index equals the day's position in
     * recurring_days_short and the values stored in model.recurringDays; assigned in
     * setRepeatDays, so it must not be read before onViewCreated.
     */
    private lateinit var repeatDays: List<RepeatDayItem>

    /**
     * Latest data from the presenter, replaced whole on every onDataLoaded.
     */
    private lateinit var model: StartSessionModel

    /**
     * Registered in onCreate because the Activity Result API needs registration before the
     * fragment is started.
     */
    private lateinit var selectBlocklistsLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectDevicesLauncher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Callback.
        callback = context as Callback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only edit mode gets an options menu, which holds the delete action.
        setHasOptionsMenu(!isCreateMode())

        // Reads the items whatever the result code; only selected items count, and ids that do not
        // parse as Long are dropped, e.g. selected ids "3" and "x" give [3].
        selectBlocklistsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val items = BlocklistSelectionActivity.getItemsFromIntent(result.data)
            val selectedIds = items.filter { it.isSelected }.mapNotNull { it.id.toLongOrNull() }
            (presenter as SessionDetailsPresenter).updateBlocklists(sessionId, selectedIds)
        }

        // Only a RESULT_OK result updates devices; a cancelled selection changes nothing.
        selectDevicesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            getListFromActivityResult(result)?.let {
                (presenter as SessionDetailsPresenter).updateDevices(sessionId, it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!isCreateMode()) {
            inflater.inflate(R.menu.session_details, menu)
        }
        else {
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.action_delete_session -> {
                showDeleteSessionDialog()
                true
            }
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val deleteItem = menu.findItem(R.id.action_delete_session)
        // Hidden until a model is loaded; onDataLoaded calls invalidateOptionsMenu, so visibility
        // follows deleteAllowed after each load.
        deleteItem?.isVisible = if (::model.isInitialized) model.deleteAllowed else false

        menu.close()

        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // Keeps the binding for the other methods and returns its root as the content view.
        return FragmentStartSessionBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
    }

    /**
     * Fills placeholder texts, hooks up listeners and builds the day bubbles; the placeholders are
     * overwritten by the first onDataLoaded.
     */
    private fun configureUI() {
        configurePermissionsUI()
        configureTypeRadioButtons()

        setTitles()
        setListeners()
        setRepeatDays()
    }

    private fun configurePermissionsUI() {
        binding?.let { binding ->
            binding.permissionAccessibilityActionAllow.setOnClickListener {
                navigationManager.requestPermissionAccessibility(activity, binding.permissionAccessibilityFrame)
            }
            binding.timeZoneIssueFrame.setOnClickListener { onTimeZoneChangeTap() }
            binding.timeZoneIssueActionAllow.setOnClickListener { onTimeZoneChangeTap() }
        }
    }

    private fun configureTypeRadioButtons() {
        binding?.let {
            if (!isCreateMode()) {
                it.typesGroup.visibility = View.GONE
                it.actionCommit.visibility = View.GONE
                it.actionUpgradeAccount.visibility = View.GONE
            }
            else {
                // Clears any checked type so nothing looks selected until data arrives and
                // onDataLoaded checks the model's type.
                it.typesGroup.check(-1)
                it.actionCommit.text = getString(R.string.session_details_action_start_now)
                it.actionCommit.setOnClickListener { commitSessionTemplate() }
                it.actionUpgradeAccount.setOnClickListener {
                    startUpgradeAccountActivity()
                    analytics.getSchedulingWithPremiumClick()
                }
            }
        }
    }

    private fun onTimeZoneChangeTap() {
        callback?.onTimeZoneChangeClick()
        analytics.onTimeZoneChangedHintClick()
    }

    /**
     * Type 0 maps to type_now, 1 to type_later, and any other value to type_recurring;
     * getTypeByCheckBox is the inverse, with any unknown id becoming 2.
     */
    private fun getCheckboxByType(type: Int): Int {
        val result = when (type) {
            0 -> R.id.type_now
            1 -> R.id.type_later
            else -> R.id.type_recurring
        }
        LogHelper.d(TAG, "type $type to id $result")
        return result
    }

    private fun getTypeByCheckBox(id: Int): Int {
        val result = when (id) {
            R.id.type_now -> 0
            R.id.type_later -> 1
            else -> 2
        }
        LogHelper.d(TAG, "id $id to type $result")
        return result
    }

    private fun setTitles() {
        binding?.let {
            it.startTimeValue.setText(getString(R.string.session_details_field_start_time_value_now))
            // Placeholder end time 25 minutes from now, e.g. 10:00 shows 10:25 in the user's 12 or
            // 24 hour format.
            it.endTimeValue.text = DateTimeUtils.getTimeFormatted(DateTime.now().plusMinutes(25), userPrefs.is24HourFormat)
            it.blocklistsValue.setText(R.string.session_details_field_list_selection_none)
            it.devicesValue.setText(R.string.session_details_field_list_selection_none)
        }
    }

    private fun setListeners() {
        binding?.let {
            // Each text change is sent to the presenter together with sessionId.
            it.nameValue.addTextChangedListener(TextChangedWatcher { text -> presenter.updateName(sessionId, text) })
            it.startTimeValue.setOnClickListener { openStartTimeDialog() }
            it.endTimeValue.setOnClickListener { openDurationDialog() }

            it.blocklistsTitle.setOnClickListener { openSelectBlocklistsDialog() }
            it.blocklistsValue.setOnClickListener { openSelectBlocklistsDialog() }
            it.devicesTitle.setOnClickListener { openSelectDevicesDialog() }
            it.devicesValue.setOnClickListener { openSelectDevicesDialog() }
        }
    }

    /**
     * Inflates one bubble per short day name and gives each weight 1 with weightSum equal to the
     * count, so n bubbles each take 1/n of the row.
     */
    private fun setRepeatDays() {
        binding?.repeatDays?.let { repeatDays ->
            val recurringDays = resources.getStringArray(R.array.recurring_days_short)
            val uiItems = mutableListOf<RepeatDayItem>()
            for (day in recurringDays) {
                val dayView = layoutInflater.inflate(R.layout.component_week_day_bubble, repeatDays, false)
                dayView.layoutParams = dayView.layoutParams.replaceWith { generatedLayoutParams: ViewGroup.LayoutParams ->
                    LinearLayout.LayoutParams(
                        generatedLayoutParams.width,
                        generatedLayoutParams.height,
                        1f
                    )
                }

                val bubble = dayView.findViewById<TextView>(R.id.weekday)
                // The tag is the child count before adding, so in an empty container bubble i gets
                // tag i, which matches its index in repeatDays.
                bubble.tag = repeatDays.childCount
                bubble.text = day
                bubble.setOnClickListener { view -> toggleRepeatDay(view.tag as Int) }
                repeatDays.addView(dayView)
                uiItems.add(RepeatDayItem(bubble))
            }
            this@SessionDetailsTabFragment.repeatDays = uiItems
            repeatDays.weightSum = uiItems.size.toFloat()
        }
    }

    /**
     * Builds the new day set without touching the views, by flipping only the toggled index; e.g.
     * selected [1, 3] and toggling 3 gives [1], and toggling 0 gives [0, 1, 3]. The bubbles change
     * only when the presenter sends new data.
     */
    private fun toggleRepeatDay(indexToggled: Int) {
        val result = mutableListOf<Int>()
        repeatDays.forEachIndexed { index, repeatDay ->
            val isSelected = if (index == indexToggled) !repeatDay.isSelected else repeatDay.isSelected
            if (isSelected) result.add(index)
        }

        (presenter as SessionDetailsPresenter).updateRepeatDays(sessionId, result)
    }

    override fun onTabOpened() {
        super.onTabOpened()
        // Create mode reloads every time the tab opens; edit mode loads only until a model exists.
        if (isCreateMode() || !::model.isInitialized) presenter.loadSession(sessionId)
    }

    override fun onDataLoaded(data: StartSessionModel) {
        LogHelper.d(TAG, "StartSessionModel: $data")
        // Compared against the previous model before it is replaced; the first load counts as
        // changed.
        val blocklistsUpdated = if (::model.isInitialized) !model.compareBlocklists(data.blocklists) else true
        val devicesUpdated = if (::model.isInitialized) !model.compareDevices(data.devices) else true
        model = data

        // False while the session is running, which locks the editable fields.
        val isEnabled = isCommitAllowed()

        updateSessionNameState(isEnabled)
        updateStartTimeState(isEnabled)
        updateEndTimeState(isEnabled)
        updateRepeatDaysState(isEnabled)
        updateBlocklistsState(isEnabled, blocklistsUpdated)
        updateDevicesState(isEnabled, devicesUpdated)

        // Only create mode shows the type group and commit button; the label is the start-now text
        // for type 0 and the create-schedule text for the other types.
        if (isCreateMode()) {
            binding?.actionCommit?.text = getString(
                if (data.type != 0) R.string.session_details_action_create_schedule
                else R.string.session_details_action_start_now
            )
            // checking the type programmatically must not trigger a type change
            binding?.typesGroup?.setOnCheckedChangeListener { _, _ -> }
            binding?.typesGroup?.check(getCheckboxByType(data.type))
            // Restored after the programmatic check, so only user taps reach changeType.
            binding?.typesGroup?.setOnCheckedChangeListener { _, checkedId -> changeType(checkedId) }

            checkAccountType()
        }
        activity?.invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        checkAccountType()
    }

    /**
     * False until a model is loaded and while the session runs; every dialog opener checks it
     * first.
     */
    fun isCommitAllowed() = if (::model.isInitialized) !model.isRunning else false

    private fun changeType(id: Int) {
        if (!::model.isInitialized) return
        // Tapping the type that is already active sends nothing to the presenter.
        if (model.type != getTypeByCheckBox(id)) {
            presenter.updateType(getTypeByCheckBox(id))
        }
    }

    private fun updateSessionNameState(enabled: Boolean) {
        // The name field is shown only for non-zero types.
        binding?.nameFrame?.visibility = if (model.type != 0) View.VISIBLE else View.GONE
        binding?.nameValue?.setText(model.name)
        // Puts the cursor after the text, or at 0 when there is no binding.
        binding?.nameValue?.setSelection(binding?.nameValue?.length() ?: 0)
        binding?.nameValue?.isEnabled = enabled
    }

    private fun updateStartTimeState(enabled: Boolean) {
        // While editing is locked, the running text replaces both the "now" label and the hint.
        binding?.startTimeValue?.text = model.getStartTimeReadableValue(
            getString(if (enabled) R.string.session_details_field_start_time_value_now else R.string.edit_session_field_start_time_value_running),
            getString(R.string.session_details_field_start_time_value_tomorrow),
            LocalTime.now(),
            getString(if (enabled) R.string.session_details_field_start_time_value_hint else R.string.edit_session_field_start_time_value_running),
            userPrefs.is24HourFormat
        )
        // Start time is editable only for non-zero types and only while editing is allowed.
        binding?.startTimeValue?.isEnabled = model.type != 0 && enabled
    }

    private fun updateEndTimeState(enabled: Boolean) {
        binding?.endTimeTitle?.text = getString(
            if (model.byLength) R.string.session_details_field_length_title
            else R.string.session_details_field_end_time_title
        )
        // byLength chooses between showing a length and showing an end time; a null end time shows
        // the hint text.
        binding?.endTimeValue?.text =
            if (model.byLength) model.getLengthReadableValue()
            else model.getEndTimeReadableValue(userPrefs.is24HourFormat) ?: getString(R.string.session_details_field_start_time_value_hint)
        binding?.endTimeValue?.isEnabled = enabled || !model.isRunning
    }

    private fun updateRepeatDaysState(enabled: Boolean) {
        // The day row is shown only for type 2. Each bubble is selected when its index is in
        // model.recurringDays, and only selected bubbles get the extra elevation.
        binding?.repeatFrame?.visibility = if (model.type == 2) View.VISIBLE else View.GONE
        repeatDays.forEachIndexed { index, repeatDay ->
            val check = model.recurringDays.contains(index)
            repeatDay.isSelected = check
            repeatDay.view.isSelected = check
            repeatDay.view.elevation =
                if (!check) 0f else resources.getDimensionPixelSize(R.dimen.repeat_day_elevation).toFloat()
            repeatDay.view.isEnabled = enabled
        }
    }

    private fun updateBlocklistsState(enabled: Boolean, updated: Boolean) {
        binding?.blocklistsValue?.text = model.getBlocklistsReadableValue(
            getString(R.string.session_details_field_list_selection_none),
            getString(R.string.common_block_all_web_sites)
        )

        binding?.blocklistsValue?.isEnabled = enabled
    }

    private fun updateDevicesState(enabled: Boolean, updated: Boolean) {
        binding?.devicesValue?.text = model.getDevicesReadableValue(getString(R.string.session_details_field_list_selection_none))

        binding?.devicesValue?.isEnabled = enabled
    }

    /**
     * The upgrade button shows only in create mode for a trial account; this runs on resume, after
     * each data load and on account info updates.
     */
    private fun checkAccountType() {
        if (isCreateMode() && presenter.isTrialAccount()) {
            binding?.actionUpgradeAccount?.let { UiUtils.showSelf(it) }
        }
        else {
            binding?.actionUpgradeAccount?.let { UiUtils.hideSelf(it) }
        }
    }

    override fun onAccountInfoUpdate(accountInfo: AccountInfoModel) {
        checkAccountType()
    }

    /**
     * Routes by the dialog's request code; any other id is ignored.
     */
    override fun onTimePickerResult(dialogId: Int, hourOfDay: Int, minute: Int) {
        LogHelper.d(TAG, "onTime is picked: $dialogId : $hourOfDay:$minute")
        when (dialogId) {
            REQUEST_CODE_START_TIME -> presenter.updateStartTime(sessionId, hourOfDay, minute)
            REQUEST_CODE_END_TIME -> presenter.updateEndTime(sessionId, hourOfDay, minute)
        }
    }

    override fun onTimeDurationPickerResult(dialogId: Int, hours: Int, minutes: Int) {
        // Converts to total minutes, e.g. 1 h 30 min becomes 90.
        if (dialogId == REQUEST_CODE_DURATION) presenter.updateLength(sessionId, (hours * 60 + minutes).toLong())
    }

    override fun onPollingResult(sessionActive: Boolean) {
        LogHelper.d(TAG, "got polling result: $sessionActive")
    }

    override fun onUpdateSuccess() {
        activity?.finish()
    }

    /**
     * Leaves the reaction to a created schedule to the host.
     */
    override fun onScheduleCreated() {
        LogHelper.d(TAG, "onScheduleCreated")
        callback?.onSessionCreated()
    }

    override fun onDeleteSuccess() {
        activity?.finish()
    }

    /**
     * FreedomException codes that have a mapping show a short toast, and unmapped codes go to the
     * base handler. An ApiException with 404 closes the activity, while other ApiException codes
     * are not passed on. Every other throwable goes to the base handler.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is FreedomException) {
            @StringRes val messageId = when (throwable.code) {
                -1305 -> R.string.session_create_error_empty_name
                -1303 -> R.string.session_create_error_empty_start_time
                -1304 -> R.string.session_create_error_empty_end_time
                -1306 -> R.string.session_create_error_empty_length
                -1307 -> R.string.session_create_error_empty_recurring_days

                -1301 -> R.string.session_create_error_empty_blocklists
                -1302 -> R.string.session_create_error_empty_devices

                -1308 -> R.string.session_create_error_trial_schedule

                -1310 -> R.string.edit_session_error_blocklists_only_add_allowed
                -1311 -> R.string.edit_session_error_blocklists_empty_list
                -1312 -> R.string.edit_session_error_devices_only_add_allowed
                -1313 -> R.string.edit_session_error_devices_empty_list
                -1314 -> R.string.edit_session_error_days_only_add_allowed
                -1315 -> R.string.edit_session_error_days_empty_list
                else -> 0
            }
            // 0 marks "no mapping" in the when above.
            if (messageId == 0) super.onError(throwable)
            else activity?.let { Toast.makeText(it, messageId, Toast.LENGTH_SHORT).show() }
        }
        else if (throwable is ApiException) {
            when (throwable.code) {
                404 -> activity?.finish()
            }
        }
        else {
            super.onError(throwable)
        }
    }

    /**
     * For REQUEST_CODE_ALLOW_BLOCKLISTS, confirming opens the blocklists tab through the host,
     * while the negative button below creates the session anyway.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        LogHelper.d(TAG, "onPositiveButtonClicked: $requestCode")
        when (requestCode) {
            REQUEST_CODE_ALLOW_BLOCKLISTS -> callback?.onOpenBlocklistsTab()
            REQUEST_CODE_DELETE_SESSION -> onConfirmedDelete()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {
        LogHelper.d(TAG, "onNegativeButtonClicked: $requestCode")
        when (requestCode) {
            REQUEST_CODE_ALLOW_BLOCKLISTS -> createSession()
        }
    }

    /**
     * Hints appear only in create mode. The zone name is the current zone's name, localized with
     * the activity's internal locale tag when the host is a BaseActivity and with the default
     * locale otherwise.
     */
    override fun updateHintPresence(accessibilityRequired: Boolean, timeZoneChangeRequired: Boolean) {
        if (!isCreateMode()) return

        if (timeZoneChangeRequired) {
            val zoneName = DateTimeZone.forID(DateTime.now().zone.id)
                .getName(DateTime.now().millis, (activity as? BaseActivity)?.getInternalLocaleTag(requireActivity())
                    ?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
                )
            binding?.timeZoneIssueHint?.text = getString(R.string.session_details_start_time_zone_issue_hint, zoneName)
            binding?.timeZoneIssueFrame?.visibility = View.VISIBLE
        }
        else {
            binding?.timeZoneIssueFrame?.visibility = View.GONE
        }
        binding?.permissionAccessibilityFrame?.visibility = if (accessibilityRequired) View.VISIBLE else View.GONE
    }

    /**
     *  add new session
     */
    private fun commitSessionTemplate() {
        createSession()
    }

    private fun openStartTimeDialog() {
        LogHelper.d(TAG, "onOpenStartTimeDialog")
        if (!isCommitAllowed()) return

        val current = model.startTime ?: LocalTime.now()
        LogHelper.d(TAG, "current for timer: $current")

        // Exits quietly if the fragment has no activity.
        SimpleTimePickerDialogFragment.Builder(activity ?: return)
            .setTitle(R.string.dialog_select_session_start_time_title)
            .setHour(current.hourOfDay)
            .setMinute(current.minuteOfHour)
            .set24HourFormat(userPrefs.is24HourFormat)
            .setTargetFragment(this)
            .setRequestCode(REQUEST_CODE_START_TIME)
            .build()
            .show(parentFragmentManager, TAG_TIME_PICKER)
    }

    /**
     * The end field opens a length picker or an end-time picker, depending on model.byLength.
     */
    private fun openDurationDialog() {
        if (!isCommitAllowed()) return
        if (model.byLength) openLengthDialog()
        else openEndTimeDialog()
    }

    private fun openEndTimeDialog() {
        LogHelper.d(TAG, "onOpenEndTimeDialog")
        if (!isCommitAllowed()) return

        val current = model.endTime ?: LocalTime.now()
        LogHelper.d(TAG, "current for timer: $current")

        SimpleTimePickerDialogFragment.Builder(activity ?: return)
            .setTitle(R.string.dialog_select_session_end_time_title)
            .setHour(current.hourOfDay)
            .setMinute(current.minuteOfHour)
            .set24HourFormat(userPrefs.is24HourFormat)
            .setTargetFragment(this)
            .setRequestCode(REQUEST_CODE_END_TIME)
            .build()
            .show(parentFragmentManager, TAG_TIME_PICKER)
    }

    private fun openLengthDialog() {
        LogHelper.d(TAG, "onOpenLengthDialog")
        if (!isCommitAllowed()) return

        // Splits a length in minutes into picker values, e.g. 95 becomes 1 h 35 min.
        val hours = model.length / 60
        val minutes = model.length % 60

        TimeDurationPickerDialogFragment.Builder(activity ?: return)
            .setTitle(getString(R.string.dialog_select_session_duration_title))
            .setHour(hours.toInt())
            .setMinute(minutes.toInt())
            .setTargetFragment(this)
            .setRequestCode(REQUEST_CODE_DURATION)
            .build()
            .show(parentFragmentManager, TAG_DURATION_PICKER)
    }

    private fun openSelectBlocklistsDialog() {
        if (!isCommitAllowed()) return

        activity?.let { activity ->
            // only blocklists without a legacy id are offered
            val items = model.blocklists.filter { it.legacyId == null }.map {
                // The id is passed as text; the result handler in onCreate parses it back with
                // toLongOrNull.
                BlocklistSelectionActivity.Item(it.id.toString(), it.name, it.selected)
            }

            selectBlocklistsLauncher.launch(BlocklistSelectionActivity.getIntent(activity, items))
        }
    }

    private fun openSelectDevicesDialog() {
        if (!isCommitAllowed()) return

        activity?.let { activity ->
            val devices = model.devices.sortedWith(compareByDescending<StartSessionModel.Device> { it.isCurrent }.thenBy { it.name })
            val items = devices.map {
                ListSelectionActivity.Item(
                    it.id.toString(),
                    if (it.isCurrent) getString(R.string.dialog_select_session_device_current_device_template, it.name) else it.name,
                    it.selected
                )
            }
            selectDevicesLauncher.launch(
                ListSelectionActivity.getIntent(activity, getString(R.string.dialog_select_session_devices_title), items)
            )
        }
    }

    private fun isCreateMode(): Boolean = sessionId == null

    private val sessionId: Long?
        get() {
            // getLong returns -1 for a missing key; missing arguments and an id of -1 both mean
            // create mode.
            val id = arguments?.getLong(EXTRA_ID, -1) ?: return null
            return if (id != -1L) id else null
        }

    private fun createSession() {
        // Passes the localized default name string along with the create request.
        presenter.createSession(getString(R.string.session_details_field_name_default_value))
    }

    /**
     * Saves in edit mode and just closes the activity in create mode.
     */
    fun commitChanges() {
        val id = sessionId
        if (id != null) presenter.saveChanges(id)
        else activity?.finish()
    }

    /**
     * Confirmation comes back through onPositiveButtonClicked with REQUEST_CODE_DELETE_SESSION.
     */
    private fun showDeleteSessionDialog() {
        LogHelper.d(TAG, "showDeleteSessionDialog")
        activity?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                .setTitle(getString(R.string.dialog_delete_session_title))
                .setPositiveButtonText(getString(R.string.common_action_confirm))
                .setNegativeButtonText(getString(R.string.common_action_cancel))
                .setTargetFragment(this)
                .setRequestCode(REQUEST_CODE_DELETE_SESSION)
                .build()
                .show(parentFragmentManager, TAG_DELETE_SESSIONS_CONFIRM)
        }
    }

    private fun onConfirmedDelete() {
        val id = sessionId
        if (id != null) presenter.deleteSession(id)
        else activity?.finish()
    }

    private fun startUpgradeAccountActivity() {
        navigationManager.startUpgradeAccount(activity)
    }

    /**
     * Returns null unless the result is RESULT_OK; otherwise keeps the pairs marked selected and
     * parses their ids, dropping any that are not numeric.
     */
    private fun getListFromActivityResult(result: ActivityResult): List<Long>? {
        if (result.resultCode == Activity.RESULT_OK) {
            return ListSelectionActivity.getIntentData(result.data)?.filter { it.second }?.mapNotNull { it.first.toLongOrNull() }
        }
        return null
    }

    /**
     * Must be implemented by the hosting activity, as enforced by the cast in onAttach.
     */
    interface Callback {

        fun onOpenBlocklistsTab()

        fun onSessionCreated()

        fun onTimeZoneChangeClick()

    }

    /**
     * isSelected mirrors the model and is set in updateRepeatDaysState, so toggleRepeatDay can
     * compute the new set without reading view state.
     */
    data class RepeatDayItem(val view: TextView, var isSelected: Boolean = false)

    /**
     * Request codes tell apart results that arrive through the shared listener methods; the tags
     * name dialogs in parentFragmentManager.
     */
    companion object {

        private val TAG = LogHelper.getTag("SessionDetails")

        private const val TAG_TIME_PICKER = "TIME_DIALOG"
        private const val TAG_DURATION_PICKER = "DURATION"

        private const val TAG_DELETE_SESSIONS_CONFIRM = "DELETE_CONFIRM"

        private const val REQUEST_CODE_START_TIME = 1
        private const val REQUEST_CODE_END_TIME = 2
        private const val REQUEST_CODE_DURATION = 3
        private const val REQUEST_CODE_ALLOW_BLOCKLISTS = 4
        private const val REQUEST_CODE_DELETE_SESSION = 5

        private const val EXTRA_ID = "id"

        /**
         * Creates an edit-mode instance; create mode is an instance without an id argument.
         */
        fun getInstance(id: Long): SessionDetailsTabFragment =
            SessionDetailsTabFragment().apply { arguments = Bundle().apply { putLong(EXTRA_ID, id) } }

    }

}
