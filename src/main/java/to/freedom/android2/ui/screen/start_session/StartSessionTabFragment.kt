/*
 * Drives the start-session tab form. The presenter pushes StartSessionViewState objects in, and
 * applyState copies them onto the form fields. Taps, text edits, picker results and list-selection
 * results go back out as StartSessionViewAction calls on presenter.onAction. The presenter answers
 * some actions with one-shot view events that open time or duration pickers or MainActivity's list
 * screens, and those pickers report back through the listener callbacks keyed by request code.
 * Errors come through onError, which maps FreedomException codes to toasts or upgrade screens.
 * configureUI runs in onViewCreated and must build the lateinit repeatDays list before any state
 * update reads it.
 */
package to.freedom.android2.ui.screen.start_session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible

import java.net.HttpURLConnection
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

import to.freedom.android2.R
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.databinding.FragmentStartSessionBinding
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.ui.activity.ListSelectionActivity
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.UpgradeAccountActivity
import to.freedom.android2.ui.dialog.SimpleTimePickerDialogFragment
import to.freedom.android2.ui.dialog.TimeDurationPickerDialogFragment
import to.freedom.android2.ui.widgets.styling.TextChangedWatcher
import to.freedom.android2.utils.DateTimeUtils
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.replaceWith

/**
 * Acts as the presenter's StartSessionView and as the target of both picker dialogs, so their
 * results arrive in onTimePickerResult and onTimeDurationPickerResult.
 */
class StartSessionTabFragment : Hilt_StartSessionTabFragment<StartSessionView, StartSessionPresenter>(),
    StartSessionView, SimpleTimePickerDialogFragment.Listener, TimeDurationPickerDialogFragment.Listener {

    /**
     * The host activity must implement this, because onAttach casts the context to it and throws
     * ClassCastException otherwise.
     */
    interface Callback {
        fun onTimeZoneChangeClick()
        fun onOpenBlocklistsTab()
        fun onSessionCreated()
    }

    /**
     * Set in onCreateView, and nullable, so every update goes through safe calls and is skipped
     * when there is no view.
     */
    private var binding: FragmentStartSessionBinding? = null
    private var callback: Callback? = null
    /**
     * Registered in onCreate, and results go to onSelectDevicesResult.
     */
    private lateinit var selectDevicesLauncher: ActivityResultLauncher<Intent>
    /**
     * One entry per label in recurring_days_short; an entry's list index is the day index used in
     * template.repeatDays.
     */
    private lateinit var repeatDays: List<RepeatDayItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment reaches STARTED, which is
        // why this lives in onCreate and not in a click handler.
        selectDevicesLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSelectDevicesResult,
        )
    }

    override fun getTabTitle(): String = getString(R.string.main_screen_tab_start_session_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return FragmentStartSessionBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
            .apply {
                // Pads the toolbar below the system bars whenever insets are dispatched to the
                // root.
                setOnApplyWindowInsetsListener { view, windowInsets ->
                    applyWindowInsetsToToolbar(view, windowInsets)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as Callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
    }

    override fun onViewStateUpdated(viewState: StartSessionViewState) {
        // State that arrives while there is no binding is dropped rather than queued.
        applyState(binding ?: return, viewState)
    }

    override fun onViewEvent(viewEvent: StartSessionViewEvent) {
        // When handle() yields null, the event is ignored. Null current times fall back to the
        // present time so the picker still opens on a sensible value.
        when (val action = viewEvent.handle() ?: return) {
            is StartSessionViewAction.Dialog.Blocklists -> (activity as? MainActivity)?.openBlocklistSelection()
            is StartSessionViewAction.Dialog.Devices -> (activity as? MainActivity)?.openDeviceSelection()
            is StartSessionViewAction.Dialog.StartTime -> openStartTimeDialog(action.currentValue ?: LocalTime.now(), action.is24HourFormat)
            is StartSessionViewAction.Dialog.EndTime -> openEndTimeDialog(action.currentValue ?: LocalTime.now(), action.is24HourFormat)
            is StartSessionViewAction.Dialog.Length -> openLengthDialog(action.currentValue)
            else -> LogHelper.w(TAG, "Unsupported event with action: $action")
        }
    }

    override fun onDetach() {
        // Cleared so nothing calls into a host the fragment no longer belongs to.
        callback = null
        super.onDetach()
    }

    override fun onTimePickerResult(dialogId: Int, hourOfDay: Int, minute: Int) {
        // Both time pickers share one dialog type and tag, so only the request code tells start
        // from end.
        when (dialogId) {
            REQUEST_CODE_START_TIME -> presenter.onAction(StartSessionViewAction.ChangeField.StartTime(LocalTime(hourOfDay, minute)))
            REQUEST_CODE_END_TIME -> presenter.onAction(StartSessionViewAction.ChangeField.EndTime(LocalTime(hourOfDay, minute)))
        }
    }

    override fun onTimeDurationPickerResult(dialogId: Int, hours: Int, minutes: Int) {
        when (dialogId) {
            // Converts to total minutes, e.g. 1 h 30 min becomes 90.
            REQUEST_CODE_DURATION -> presenter.onAction(StartSessionViewAction.ChangeField.Length(hours * 60 + minutes))
        }
    }

    override fun onScheduleCreated() {
        callback?.onSessionCreated()
    }

    override fun onError(throwable: Throwable) {
        // A 404 ApiException finishes the host activity, other API codes are swallowed, and other
        // throwables go to the base handler.
        when (throwable) {
            is FreedomException -> handleFreedomException(throwable)
            is ApiException -> {
                when (throwable.code) {
                    HttpURLConnection.HTTP_NOT_FOUND -> activity?.finish()
                    else -> Unit // other API errors are ignored
                }
            }
            else -> super.onError(throwable)
        }
    }

    override fun onUpdateSuccess() {
        activity?.finish()
    }

    private fun applyState(fragmentBinding: FragmentStartSessionBinding, viewState: StartSessionViewState) {

        fragmentBinding.actionUpgradeAccount.isVisible = viewState.showUpgradeAccountButton
        fragmentBinding.permissionAccessibilityFrame.isVisible = viewState.showAccessibilityIssue

        // The time-zone name is resolved for the device's current zone. It is shown in the state's
        // language when languageTag is set, otherwise in the default locale.
        if (viewState.showTimeZoneIssue) {
            val dateTimeZone = DateTimeZone.forID(
                DateTime.now().zone.id
            )
            val locale = viewState.languageTag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

            val timeZoneName = dateTimeZone.getName(DateTime.now().millis, locale)

            fragmentBinding.timeZoneIssueHint.text = getString(
                R.string.session_details_start_time_zone_issue_hint,
                timeZoneName,
            )
        }
        // Visibility is always updated, but the hint text is only rebuilt while the issue is
        // shown.
        fragmentBinding.timeZoneIssueFrame.isVisible = viewState.showTimeZoneIssue

        updateSessionNameState(viewState.template.type.id, viewState.template.name)
        updateStartTimeState(viewState.template.type.id,
            viewState.template.localStartTime,
            viewState.is24HourFormat)
        updateEndTimeState(viewState.template.localStartTime, viewState.template.lengthMinutes, viewState.template.isByLength, viewState.is24HourFormat)
        updateRepeatDaysState(viewState.template.type.id, viewState.template.repeatDays)
        // An empty summary string shows the localized "none" label instead.
        binding?.blocklistsValue?.text = viewState.template.blocklists.takeIf { it.isNotEmpty() } ?: getString(R.string.session_details_field_list_selection_none)
        binding?.devicesValue?.text = viewState.template.devices.takeIf { it.isNotEmpty() } ?: getString(R.string.session_details_field_list_selection_none)
        // Every type other than NOW gets the create-schedule label.
        binding?.actionCommit?.text = getString(
            if (viewState.template.type.id != SessionType.NOW.id) {
                R.string.session_details_action_create_schedule
            } else {
                R.string.session_details_action_start_now
            }
        )
        // Swap in a no-op listener so the programmatic check doesn't report a type change
        binding?.typesGroup?.setOnCheckedChangeListener { _, _ -> }
        binding?.typesGroup?.check(getCheckboxByType(viewState.template.type.id))
        // Restores the real listener once the programmatic check is done, so later user taps reach
        // onTypeChange.
        binding?.typesGroup?.setOnCheckedChangeListener { _, i -> onTypeChange(i) }
    }

    private fun configurePermissionsUI() {
        binding?.apply {
            // Delegates to navigationManager, passing the accessibility frame along with the host
            // activity.
            permissionAccessibilityActionAllow.setOnClickListener {
                requestAccessibilityPermission(this, it)
            }
            timeZoneIssueFrame.setOnClickListener {
                onTimeZoneChangeTap()
            }
            timeZoneIssueActionAllow.setOnClickListener {
                onTimeZoneChangeTap()
            }
        }
    }

    private fun requestAccessibilityPermission(fragmentBinding: FragmentStartSessionBinding, view: View) {
        navigationManager.requestPermissionAccessibility(activity, fragmentBinding.permissionAccessibilityFrame)
    }

    private fun onTypeChange(@IdRes i: Int) {
        // Radio ids with no session type are ignored.
        getTypeByCheckBox(i)?.also {
            presenter.onAction(StartSessionViewAction.ChangeField.Type(it))
        }
    }

    private fun updateSessionNameState(type: Int, name: String) {
        // The name field is hidden for NOW sessions but still filled.
        binding?.nameFrame?.isVisible = (type != SessionType.NOW.id)
        // setText also fires the TextChangedWatcher added in setListeners, which sends a Name
        // action with the same text.
        binding?.nameValue?.setText(name)
        // Moves the cursor to the end of the replaced text; it falls back to 0 when there is no
        // binding.
        binding?.nameValue?.setSelection(binding?.nameValue?.length() ?: 0)
    }

    private fun updateStartTimeState(type: Int, localStartTime: LocalTime?, is24HourFormat: Boolean) {
        binding?.startTimeValue?.apply {
            // NOW shows the fixed "now" label and disables the field. A null start time shows the
            // hint. Otherwise the formatted time is shown.
            text = if (type == SessionType.NOW.id) {
                getString(R.string.session_details_field_start_time_value_now)
            } else if (localStartTime == null) {
                getString(R.string.session_details_field_start_time_value_hint)
            } else {
                val timeFormatted = DateTimeUtils.getTimeFormatted(localStartTime, is24HourFormat)
                // A one-off start that is not after the current time gets the "tomorrow" prefix.
                // For example, at 14:00 a START_LATER start of 09:30 shows as "<tomorrow> 09:30",
                // while a recurring one shows just "09:30".
                if (localStartTime.isAfter(LocalTime.now()) || timeFormatted == null || type == SessionType.RECURRING.id) {
                    timeFormatted
                } else {
                    "%s %s".format(
                        getString(R.string.session_details_field_start_time_value_tomorrow),
                        timeFormatted,
                    )
                }
            }
            isEnabled = type != SessionType.NOW.id
        }
    }

    private fun updateEndTimeState(localStartTime: LocalTime?, lengthMinutes: Int, isByLength: Boolean, is24HourFormat: Boolean) {
        // In length mode the field shows a duration. Otherwise it shows the end time.
        binding?.endTimeTitle?.text =
            if (isByLength) {
                getString(R.string.session_details_field_length_title)
            } else {
                getString(R.string.session_details_field_end_time_title)
            }
        binding?.endTimeValue?.text =
            if (isByLength) {
                // Formats minutes as hours and minutes, zero-padded to two digits: 90 gives
                // "01:30" and 605 gives "10:05". Lengths of 100 hours or more give three-digit
                // hours.
                val h = lengthMinutes / 60
                val m = lengthMinutes % 60

                val hh = if (h > 9) "$h" else "0$h"
                val mm = if (m > 9) "$m" else "0$m"
                "$hh:$mm"
            } else {
                // LocalTime wraps past midnight, so a 23:00 start plus 120 minutes shows 01:00. A
                // missing start time shows the hint.
                localStartTime
                    ?.plusMinutes(lengthMinutes)
                    ?.let { DateTimeUtils.getTimeFormatted(it, is24HourFormat) }
                    ?: getString(R.string.session_details_field_start_time_value_hint)
            }
    }

    private fun updateRepeatDaysState(type: Int, repeatDays: List<Int>) {
        binding?.repeatFrame?.isVisible = type == SessionType.RECURRING.id
        // Day index i is selected when the state's repeatDays contains i. The flag is stored on
        // the item so toggleRepeatDay can compute the next set.
        this.repeatDays.forEachIndexed { index, repeatDayItem ->
            val selected = repeatDays.contains(index)
            repeatDayItem.isSelected = selected
            repeatDayItem.view.isSelected = selected
            // Selected days are raised with the repeat_day_elevation dimension, and unselected
            // days sit flat.
            repeatDayItem.view.elevation = if (!selected) {
                0f
            } else {
                resources.getDimensionPixelSize(R.dimen.repeat_day_elevation).toFloat()
            }
        }
    }

    private fun getTypeByCheckBox(@IdRes checkId: Int): Int? {
        return when (checkId) {
            R.id.type_now -> SessionType.NOW.id
            R.id.type_later -> SessionType.START_LATER.id
            R.id.type_recurring -> SessionType.RECURRING.id
            else -> null
        }
    }

    /**
     * Any type that is neither NOW nor START_LATER falls through to the recurring radio button.
     */
    private fun getCheckboxByType(type: Int): Int {
        val id = when (type) {
            SessionType.NOW.id -> R.id.type_now
            SessionType.START_LATER.id -> R.id.type_later
            else -> R.id.type_recurring
        }
        LogHelper.d(TAG, "type $type to id $id")

        return id
    }

    private fun openStartTimeDialog(current: LocalTime, is24HourFormat: Boolean) {
        // Nothing opens if the fragment is not attached to an activity.
        val activity = activity ?: return

        SimpleTimePickerDialogFragment.Builder(activity)
            .setTitle(R.string.dialog_select_session_start_time_title)
            .setHour(current.hourOfDay)
            .setMinute(current.minuteOfHour)
            .set24HourFormat(is24HourFormat)
            .setTargetFragment(this)
            .setRequestCode(REQUEST_CODE_START_TIME)
            .build()
            .show(parentFragmentManager, DIALOG_TIME)
    }

    private fun openEndTimeDialog(current: LocalTime, is24HourFormat: Boolean) {
        // The current value is either the stored end time or the present time, as chosen in
        // onViewEvent.
        LogHelper.d(TAG, "current for timer: $current")
        val activity = activity ?: return

        SimpleTimePickerDialogFragment.Builder(activity)
            .setTitle(R.string.dialog_select_session_end_time_title)
            .setHour(current.hourOfDay)
            .setMinute(current.minuteOfHour)
            .set24HourFormat(is24HourFormat)
            .setTargetFragment(this)
            .setRequestCode(REQUEST_CODE_END_TIME)
            .build()
            .show(parentFragmentManager, DIALOG_TIME)
    }

    private fun openLengthDialog(current: Int) {
        // Splits total minutes for the picker, e.g. 135 becomes 2 h 15 min.
        val hours = current / 60
        val minutes = current % 60
        val activity = activity ?: return
        TimeDurationPickerDialogFragment
            .Builder(activity)
            .setTitle(getString(R.string.dialog_select_session_duration_title))
            .setHour(hours)
            .setMinute(minutes)
            .setTargetFragment(this)
            .setRequestCode(REQUEST_CODE_DURATION)
            .build()
            .show(parentFragmentManager, DIALOG_DURATION)
    }

    private fun configureUI() {
        binding?.toolbarFrame?.toolbarTitle?.text = getString(R.string.main_screen_tab_start_session_title)
        configurePermissionsUI()
        setListeners()
        // Builds the day bubbles and fills the repeatDays list that updateRepeatDaysState
        // iterates.
        setRepeatDays()
    }

    private fun setListeners() {
        binding?.apply {
            // Every edit sends the whole current text as the new name.
            nameValue.addTextChangedListener(TextChangedWatcher {
                presenter.onAction(StartSessionViewAction.ChangeField.Name(it))
            })
            startTimeValue.setOnClickListener {
                // The valueless form, unlike the one sent from onTimePickerResult, carries no
                // chosen time.
                presenter.onAction(StartSessionViewAction.ChangeField.StartTime())
            }
            endTimeValue.setOnClickListener {
                presenter.onAction(StartSessionViewAction.ChangeField.EndTime())
            }
            blocklistsTitle.setOnClickListener {
                presenter.onAction(StartSessionViewAction.ChangeField.Blocklists)
            }
            blocklistsValue.setOnClickListener {
                presenter.onAction(StartSessionViewAction.ChangeField.Blocklists)
            }
            devicesTitle.setOnClickListener {
                presenter.onAction(StartSessionViewAction.ChangeField.Devices())
            }
            devicesValue.setOnClickListener {
                presenter.onAction(StartSessionViewAction.ChangeField.Devices())
            }
            actionUpgradeAccount.setOnClickListener {
                startUpgradeAccountActivity()
            }
            actionCommit.setOnClickListener {
                // Passes the localized default session name along with the create request.
                presenter.onAction(StartSessionViewAction.CreateSession(getString(R.string.session_details_field_name_default_value)))
            }
        }
    }

    private fun setRepeatDays() {
        // Inflates one bubble per short day label into the repeat-days row.
        binding?.repeatDays?.also { repeatDaysLayout ->
            repeatDays = resources
                .getStringArray(R.array.recurring_days_short)
                .asIterable()
                .map { day ->
                    val dayView = layoutInflater
                        .inflate(R.layout.component_week_day_bubble, repeatDaysLayout, false)
                        .apply {
                            // Gives each bubble weight 1 so the bubbles share the row's width
                            // equally.
                            layoutParams = layoutParams.replaceWith {
                                LinearLayout.LayoutParams(it.width, it.height, 1f)
                            }
                        }
                    val weekday = dayView
                        .findViewById<TextView>(R.id.weekday)
                        .apply {
                            // childCount is read before addView, so the tag equals the bubble's
                            // position: with seven labels the tags run 0 to 6.
                            tag = repeatDaysLayout.childCount
                            text = day
                            setOnClickListener {
                                // The click handler reads the index back from the tag instead of
                                // capturing a loop variable.
                                val index = it.tag as Int
                                toggleRepeatDay(index)
                            }
                        }
                    repeatDaysLayout.addView(dayView)
                    RepeatDayItem(weekday)
                }
            // The weight sum matches the bubble count, so each bubble takes an equal share.
            repeatDaysLayout.weightSum = repeatDays.size.toFloat()
        }
    }

    private fun toggleRepeatDay(changedIndex: Int) {
        // Sends the whole new selection rather than changing items in place; the items are updated
        // when the resulting state comes back through applyState.
        presenter.onAction(
            StartSessionViewAction.ChangeField.RepeatDays(
                repeatDays
                    .mapIndexedNotNull { index, repeatDayItem ->
                        if (index == changedIndex) !repeatDayItem.isSelected else repeatDayItem.isSelected
                    }
                    .mapIndexedNotNull { index, repeatDayItem ->
                        if (repeatDayItem) index else null
                    },
            ),
        )
    }

    private fun applyWindowInsetsToToolbar(v: View, insets: WindowInsets): WindowInsets {
        val statusBar = WindowInsetsCompat.toWindowInsetsCompat(insets)
        // Only the top system-bar inset is applied, as the toolbar's top padding.
        val statusBarHeight = statusBar.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val toolbar: View? = v.findViewById(R.id.toolbar)
        toolbar?.setPadding(0, statusBarHeight, 0, 0)
        // Returns the insets unchanged, so the listener does not consume them.
        return insets
    }

    private fun onTimeZoneChangeTap() {
        callback?.onTimeZoneChangeClick()
    }

    private fun onSelectDevicesResult(activityResult: ActivityResult) {
        // A cancelled selection, or one without data, leaves the devices unchanged.
        val selectedDevices = getListFromActivityResult(activityResult) ?: return
        presenter.onAction(StartSessionViewAction.ChangeField.Devices(selectedDevices))
    }

    private fun handleFreedomException(exception: FreedomException) {
        // Maps validation codes to toast messages. Codes -1308 and -1317 open upgrade screens
        // instead, and unmapped codes return null.
        @StringRes val message: Int? = when (exception.code) {
            -1301 -> R.string.session_create_error_empty_blocklists
            -1302 -> R.string.session_create_error_empty_devices
            -1303 -> R.string.session_create_error_empty_start_time
            -1306 -> R.string.session_create_error_empty_length
            -1305 -> R.string.session_create_error_empty_name
            -1304 -> R.string.session_create_error_empty_end_time
            -1307 -> R.string.session_create_error_empty_recurring_days
            -1310 -> R.string.edit_session_error_blocklists_only_add_allowed
            -1311 -> R.string.edit_session_error_blocklists_empty_list
            -1312 -> R.string.edit_session_error_devices_only_add_allowed
            -1313 -> R.string.edit_session_error_devices_empty_list
            -1314 -> R.string.edit_session_error_days_only_add_allowed
            -1315 -> R.string.edit_session_error_days_empty_list
            -1308 -> {
                // Returns early so no toast follows the upgrade screen.
                startUpgradeAccountActivity()

                return
            }
            -1317 -> {
                // Opens the upgrade screen with the session-now duration-limit placement. Nothing
                // happens without an activity.
                val activity = activity ?: return

                startActivity(
                    UpgradeAccountActivity.createIntent(
                        activity,
                        FentenoManager.Placement.START_SESSION_NOW_DURATION_LIMIT,
                    ),
                )

                return
            }
            else -> null
        }

        // Unmapped codes go to the base error handling. The toast is skipped when the fragment is
        // detached.
        if (message != null) {
            Toast.makeText(activity ?: return, message, Toast.LENGTH_SHORT).show()
        } else {
            super.onError(exception)
        }
    }

    private fun startUpgradeAccountActivity() {
        // The upgrade placement follows the currently checked session type. With no match, for
        // example when nothing is checked, the placement is null and nothing is opened.
        binding?.typesGroup?.checkedRadioButtonId?.let {
            val placement: FentenoManager.Placement? = when (it) {
                R.id.type_now -> FentenoManager.Placement.START_SESSION_TRIAL_SESSION
                R.id.type_later -> FentenoManager.Placement.START_SESSION_LATER_UPGRADE_TO_PREMIUM
                R.id.type_recurring -> FentenoManager.Placement.START_SESSION_RECURRING_UPGRADE_TO_PREMIUM
                else -> null
            }

            if (placement != null) {
                navigationManager.startUpgradeAccount(
                    activity,
                    placement = placement,
                )
            }
        }
    }

    private fun getListFromActivityResult(activityResult: ActivityResult): List<Long>? {
        // Anything other than RESULT_OK counts as no selection.
        if (activityResult.resultCode != Activity.RESULT_OK) return null

        // Keeps only the selected entries and drops values that are not numeric.
        return ListSelectionActivity.getIntentData(activityResult.data)
            ?.asIterable()
            ?.filter { (_, isSelected) -> isSelected }
            ?.mapNotNull { (value, _) -> value.toLongOrNull() }
    }

    /**
     * isSelected mirrors the last applied state and is what toggleRepeatDay flips.
     */
    data class RepeatDayItem(val view: TextView, var isSelected: Boolean = false)

    companion object {
        /**
         * Fragment-manager tag shared by both time pickers.
         */
        private const val DIALOG_TIME = "TIME_DIALOG"
        private const val DIALOG_DURATION = "DURATION"
        /**
         * The request codes are echoed back by the dialogs and are checked in the result
         * callbacks.
         */
        private const val REQUEST_CODE_START_TIME = 1
        private const val REQUEST_CODE_END_TIME = 2
        private const val REQUEST_CODE_DURATION = 3

        private const val TAG = "StartSessionTab"
    }
}
