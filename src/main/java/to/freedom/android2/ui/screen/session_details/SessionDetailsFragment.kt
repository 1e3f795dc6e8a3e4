/*
 * Shows and edits one session: its name, start time, end time or length, repeat days, blocklists
 * and devices, plus an end-session button. Every user input becomes a SessionDetailsViewAction
 * pushed to the activity-scoped SessionDetailsViewModel, and the screen is redrawn from each
 * SessionDetailsViewState it observes. The fragment holds no editing state of its own beyond the
 * weekday bubbles and two Rx subscriptions. One-off SessionDetailsViewEvents ask it to open time,
 * duration or confirmation dialogs or to report failures; those dialogs answer through the
 * listener callbacks with a request code, which is turned back into an action. configureUi runs in
 * onViewCreated before the state observer is attached, because applyViewState reads the weekday
 * items and the delete menu item that configureUi creates.
 */
package to.freedom.android2.ui.screen.session_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Interval
import org.joda.time.LocalTime
import to.freedom.android2.R
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.databinding.FragmentSessionDetailsBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.ui.activity.BaseActivity
import to.freedom.android2.ui.activity.UpgradeAccountActivity
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.dialog.SimpleTimePickerDialogFragment
import to.freedom.android2.ui.dialog.TimeDurationPickerDialogFragment
import to.freedom.android2.ui.widgets.styling.TextChangedWatcher
import to.freedom.android2.utils.DateTimeUtils
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.replaceWith

/**
 * Hilt injects through the Hilt_ base class. The three listener interfaces are how the picker and
 * alert dialogs, started with setTargetFragment(this), return their results here.
 */
@AndroidEntryPoint
class SessionDetailsFragment
    : Hilt_SessionDetailsFragment(),
    SimpleTimePickerDialogFragment.Listener,
    TimeDurationPickerDialogFragment.Listener,
    AlertDialogFragment.AlertDialogListener {

    // Scoped to the host activity, so the same SessionDetailsViewModel instance outlives this
    // fragment's view and is shared with any other fragment of that activity that asks for it.
    private val model: SessionDetailsViewModel by activityViewModels()

    // Non-null only between onCreateView and onDestroyView. Every later access goes through ?., so
    // callbacks that arrive after the view is gone do nothing.
    private var binding: FragmentSessionDetailsBinding? = null
    // Subscription of the debounced name stream. It is replaced each time configureUi runs.
    private var textChangedDisposable: Disposable? = null
    // Countdown that writes the END_UNTIL button label. It is disposed before a new one starts and
    // in onDestroyView, because it writes into a view of the current binding.
    private var timerDisposable: Disposable? = null
    // Receives every raw text change of the name field, which is then debounced into Change.Name
    // actions.
    private val textChangedSubject: PublishSubject<String> = PublishSubject.create()
    // Delete item of the toolbar menu. Its visibility follows isChangesAllowed on each state.
    private var deleteScheduleButton: MenuItem? = null
    // One entry per weekday bubble, in the order of R.array.recurring_days_short. A list index is
    // the day index sent in RepeatDay actions and looked up in recurringDays. It is assigned only
    // when the binding exists, so applyViewState must not run before setRepeatDays.
    private lateinit var repeatDayItems: List<RepeatDayItem>

    // Pairs a bubble's text view with its last rendered selection. isSelected is written only by
    // applyViewState, together with the view's own flag.
    data class RepeatDayItem(val view: TextView, var isSelected: Boolean = false)

    // region Fragment lifecycle methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUi()
        // Both observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed and attach again to a recreated view.
        model.observeState(viewLifecycleOwner) { applyViewState(it) }
        model.observeEvent(viewLifecycleOwner) { onViewEvent(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentSessionDetailsBinding.inflate(inflater, container, false)
        return binding!!.root.also {
            // Uses the top system-bar inset as the toolbar's top padding, so the toolbar content
            // sits below the status bar. The insets are passed on unchanged, so child views still
            // receive them.
            it.setOnApplyWindowInsetsListener { view, windowInsets ->
                val top = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                    .getInsets(WindowInsetsCompat.Type.systemBars()).top
                val toolbar = view.findViewById<View>(R.id.toolbar)
                toolbar?.setPadding(0, top, 0, 0)
                windowInsets
            }
        }
    }

    override fun onDestroyView() {
        // The timer is stopped before the binding is cleared, so no tick writes into a view that
        // is being torn down.
        timerDisposable?.dispose()
        binding = null
        super.onDestroyView()
    }

    // region UI configuration methods

    private fun configureToolbar() {
        binding?.toolbarFrame?.apply {
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
            // Back navigation asks the model to discard edits instead of leaving directly. The
            // screen closes only when a state arrives with Status.FINISH.
            toolbar.setNavigationOnClickListener {
                push(SessionDetailsViewAction.DiscardChanges())
            }
            toolbarTitle.setText(R.string.edit_session_activity_title)
            // Save starts hidden. applyViewState shows it whenever the session is not active.
            toolbarAction.isVisible = false
            toolbarAction.setText(R.string.common_action_save_caps)
            toolbarAction.setOnClickListener {
                push(SessionDetailsViewAction.CommitChanges())
            }
            toolbar.inflateMenu(R.menu.session_details)
            deleteScheduleButton = toolbar.menu.findItem(R.id.action_delete_session)
            // The listener ignores which item was clicked and pushes the unconfirmed
            // DeleteSession. The confirmed DeleteSession(true) is pushed only from the delete
            // dialog's positive button.
            toolbar.setOnMenuItemClickListener {
                push(SessionDetailsViewAction.DeleteSession())
                true
            }
        }
    }

    private fun configureUi() {
        configureToolbar()
        setRepeatDays()
        // region End Session Frame
        binding?.endSessionFrame?.apply {
            // Hidden until the first state arrives; updateEndSessionFrame then decides its
            // visibility.
            root.visibility = View.GONE
            with(actionButton) {
                // The activated look of the container, icon and label is set once here. Enabled
                // flags change per view state.
                root.isActivated = true
                image.isActivated = true
                text.isActivated = true
            }
            root.tag = SessionDetailsViewAction.EndSession()
            actionButton.root.setOnClickListener {
                push(SessionDetailsViewAction.EndSession())
            }
        }
        // endregion

        binding?.run {
            with(startTimeValue) {
                setText(R.string.session_details_field_start_time_value_now)
            }
            with(blocklistsValue) {
                setText(R.string.session_details_field_list_selection_none)
            }
            with(devicesValue) {
                setText(R.string.session_details_field_list_selection_none)
            }
        }
        // Disposing first keeps a repeated configureUi from leaving two debounced streams that
        // push the same name.
        textChangedDisposable?.dispose()
        // Only the text that stays unchanged for 50 ms is pushed. Typing "a", "ab" and "abc"
        // within 50 ms yields a single Change.Name("abc"). With no scheduler argument, debounce
        // emits on RxJava's computation scheduler, so push runs off the main thread.
        textChangedDisposable = textChangedSubject.debounce(50, TimeUnit.MILLISECONDS)
            .subscribe { text -> push(SessionDetailsViewAction.Change.Name(text)) }
        // A programmatic setText from applyViewState also fires this watcher. That is why that
        // path writes the name only when it differs from the field.
        binding?.nameValue?.addTextChangedListener(
            TextChangedWatcher { text ->
                textChangedSubject.onNext(text)
            }
        )

        // These Change actions carry no value. The same StartTime and EndTime actions are pushed
        // again with a LocalTime from onTimePickerResult once a time is picked.
        binding?.startTimeValue?.setOnClickListener {
            push(SessionDetailsViewAction.Change.StartTime())
        }
        binding?.endTimeValue?.setOnClickListener {
            push(SessionDetailsViewAction.Change.EndTime())
        }
        binding?.blocklistsValue?.setOnClickListener {
            push(SessionDetailsViewAction.Change.Blocklists)
        }
        binding?.devicesValue?.setOnClickListener {
            push(SessionDetailsViewAction.Change.Devices)
        }
    }

    private fun setRepeatDays() {
        binding?.repeatDays?.also { layout ->
            repeatDayItems = resources.getStringArray(R.array.recurring_days_short)
                .map { textForDay ->
                    layoutInflater.inflate(R.layout.component_week_day_bubble, layout, false).also {
                            // The bubble is inflated against the row only to get suitable layout
                            // params. It is attached by the explicit addView below.
                            bubbleView ->
                        bubbleView.layoutParams = bubbleView.layoutParams.replaceWith {
                            // Keeps the inflated width and height but gives every bubble weight 1.
                            // With weightSum set to the item count, the bubbles share the row
                            // equally, for example seven names give seven bubbles of one seventh
                            // each.
                            LinearLayout.LayoutParams(
                                it.width,
                                it.height,
                                1.0f
                            )
                        }
                        // The tag is read before addView, so it equals the bubble's child
                        // position: 0 for the first bubble of an empty row, then 1, 2 and so on. A
                        // click sends this position to toggleRepeatDay.
                        bubbleView.findViewById<TextView>(R.id.weekday).also { bubbleTextView ->
                            bubbleTextView.tag = layout.childCount
                            bubbleTextView.text = textForDay
                            bubbleTextView.setOnClickListener {
                                toggleRepeatDay(it.tag as Int)
                            }
                        }
                        layout.addView(bubbleView)
                    }.run {
                        // The item keeps the inner weekday TextView, the same view that carries
                        // the tag and the click listener.
                        RepeatDayItem(view = findViewById<TextView>(R.id.weekday))
                    }
                }
            // The weights above only divide the row evenly because the sum matches the number of
            // bubbles.
            layout.weightSum = repeatDayItems.size.toFloat()
        }
    }

    // endregion

    // region Event handler

    private fun onViewEvent(event: SessionDetailsViewEvent) {
        // A handled event is marked with event.handle() at the end. Unsupported data is only
        // logged and returns early, so that event is left unmarked.
        when (val data = event.data) {
            is SessionDetailsViewEvent.Dialog.StartTime -> openStartTimeDialog(data.current, data.is24Hour)
            is SessionDetailsViewEvent.Dialog.Length -> openLengthDialog(data.currentMinutesLength)
            is SessionDetailsViewEvent.Dialog.EndTime -> openEndTimeDialog(data.current, data.is24Hour)
            SessionDetailsViewEvent.Dialog.DeleteSession -> showDeleteSessionDialog()
            is SessionDetailsViewEvent.Dialog.EndSession -> showEndSessionDialog(data.isWithOptionToEndAll)
            is SessionDetailsViewEvent.Failure -> onError(data.throwable)
            else -> {
                LogHelper.d(LOG_TAG, "The action $data is not supported by Fragment as event data")
                return
            }
        }
        event.handle()
    }

    // endregion

    // region ViewState handler

    private fun applyViewState(viewState: SessionDetailsViewState) {
        // Status only decides the progress bar. FINISH pops the screen and returns before any view
        // is touched.
        val showProgress = when (viewState.status) {
            SessionDetailsViewState.Status.VIEW -> false
            SessionDetailsViewState.Status.LOADING, SessionDetailsViewState.Status.PROGRESS -> true
            SessionDetailsViewState.Status.FINISH -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
                return
            }
        }
        binding?.run {
            progressIndicator.isVisible = showProgress
            // An empty devices or blocklists text falls back to the "none" label.
            devicesValue.text =
                viewState.devices.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.session_details_field_list_selection_none)
            devicesValue.isEnabled = viewState.isChangesAllowed
            blocklistsValue.text =
                viewState.blocklists.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.session_details_field_list_selection_none)
            blocklistsValue.isEnabled = viewState.isChangesAllowed
            // When the session starts now, the name row is hidden and its field is left as it is.
            if (!viewState.isStartNow()) {
                // region name field
                nameValue.isEnabled = viewState.isChangesAllowed
                // update name only if it is different from received name
                if (nameValue.text.toString() != viewState.name) {
                    nameValue.setText(viewState.name)
                    // The caret moves to the end of the new text; a null name places it at 0.
                    nameValue.setSelection(viewState.name?.length ?: 0)
                }

                nameFrame.isVisible = true
                // endregion
            } else {
                nameFrame.isVisible = false
            }
            // Start time can be changed only when changes are allowed and the session does not
            // start now.
            startTimeValue.isEnabled = viewState.isChangesAllowed && !viewState.isStartNow()
            startTimeValue.text =
                getStartTimeReadableValue(
                    viewState.startLocalTime,
                    viewState.type,
                    viewState.is24HourFormat
                )
            // By-length sessions show a length title and value. All others show an end time, or
            // the hint text when formatting returns null.
            endTimeTitle.text =
                if (viewState.isByLength()) {
                    getString(R.string.session_details_field_length_title)
                } else {
                    getString(R.string.session_details_field_end_time_title)
                }
            endTimeValue.text =
                if (viewState.isByLength()) {
                    // getLengthReadableValue renders the minute count, for example 95 as "01:35".
                    getLengthReadableValue(viewState.minutesLength)
                } else {
                    DateTimeUtils.getTimeFormatted(viewState.endLocalTime, viewState.is24HourFormat)
                        ?: getString(R.string.session_details_field_start_time_value_hint)
                }
            endTimeValue.isEnabled = viewState.isChangesAllowed

            // Save is hidden for an active session and shown otherwise.
            toolbarFrame.toolbarAction.isGone = viewState.isActive

            if (viewState.isRecurring()) {
                // Selection is rebuilt from recurringDays on every state. For example, 2 in
                // recurringDays selects the third bubble. Selected bubbles are raised by
                // repeat_day_elevation, and the others are set to 0.
                repeatDayItems.forEachIndexed { index, repeatDayItem ->
                    val isSelected = viewState.recurringDays.contains(index)
                    repeatDayItem.isSelected = isSelected
                    repeatDayItem.view.isSelected = isSelected
                    repeatDayItem.view.elevation =
                        if (isSelected) {
                            resources.getDimensionPixelSize(R.dimen.repeat_day_elevation)
                                .toFloat()
                        } else {
                            0f
                        }
                    repeatDayItem.view.isEnabled = viewState.isChangesAllowed
                }
                repeatFrame.isVisible = true
            } else repeatFrame.isVisible = false

            deleteScheduleButton?.isVisible = viewState.isChangesAllowed

            // Runs on every state, so each state that carries END_UNTIL with a future timer
            // disposes the running countdown and starts a new one.
            updateEndSessionFrame(
                endSessionButtonState = viewState.endSessionButtonState,
                endSessionCredits = viewState.endSessionCredits,
                endSessionTimer = viewState.endSessionTimer
            )
        }
    }

    // The enabled flags, hint visibility and icon visibility come directly from the
    // EndSessionState properties. The when below then only picks the texts, or hides the frame.
    private fun updateEndSessionFrame(
        endSessionButtonState: SessionDetailsViewState.EndSessionState,
        endSessionCredits: Int,
        endSessionTimer: DateTime?
    ) {
        binding?.endSessionFrame?.apply {
            // The frame is shown first and hidden again for NONE and DELETE, so every other state
            // leaves it visible.
            root.isVisible = true
            actionButton.root.isEnabled = endSessionButtonState.isEnabled
            actionButton.image.isEnabled = endSessionButtonState.isEnabled
            actionButton.text.isEnabled = endSessionButtonState.isEnabled
            endActionHintMessage.isVisible = endSessionButtonState.isHintVisible
            actionButton.image.isVisible = endSessionButtonState.isIconVisible
            when (endSessionButtonState) {
                SessionDetailsViewState.EndSessionState.NONE, SessionDetailsViewState.EndSessionState.DELETE -> {
                    root.isVisible = false
                }
                SessionDetailsViewState.EndSessionState.END -> {
                    with(actionButton) {
                        text.text = getString(R.string.session_details_action_end_session)
                    }
                }
                SessionDetailsViewState.EndSessionState.END_UNTIL -> {
                    with(endActionHintMessage) {
                        setText(R.string.session_details_hint_end_session_until_timer)
                    }
                    with(actionButton) {
                        // Ticks reach the label through the main-thread scheduler after this call
                        // returns. The plain label set next is therefore shown only until the
                        // first tick replaces it with the countdown. When the timer is null or not
                        // in the future, no countdown starts and the plain label stays.
                        scheduleEndSessionButtonTextUpdates(text, endSessionTimer)
                        text.text = getString(R.string.session_details_action_end_session)
                    }
                }
                SessionDetailsViewState.EndSessionState.END_BY_CREDITS -> {
                    with(endActionHintMessage) {
                        setText(R.string.session_details_hint_end_session_by_credits)
                    }
                    with(actionButton) {
                        text.text =
                            getString(
                                R.string.session_details_action_end_session_credits_template,
                                endSessionCredits
                            )
                    }
                }
                SessionDetailsViewState.EndSessionState.END_BY_CREDITS_NO_CREDITS -> {
                    // The hint depends on the time left until endSessionTimer. Any whole day shows
                    // a day count (30 hours gives 1). More than one whole hour shows an hour count
                    // (5 h 10 min gives 5). Anything shorter, including 1 h 59 min, shows the
                    // "soon" text, and a null timer shows the timer-passed hint.
                    endActionHintMessage.text =
                        if (endSessionTimer != null) {
                            val duration = Interval(DateTime.now(), endSessionTimer).toDuration()
                            when {
                                duration.standardDays > 0 -> {
                                    // The same count serves as the plural selector and as the
                                    // format argument.
                                    val daysQuantity =
                                        resources.getQuantityString(
                                            R.plurals.days,
                                            duration.standardDays.toInt(),
                                            duration.standardDays
                                        )
                                    getString(
                                        R.string.session_details_hint_end_session_by_credits_reset_template,
                                        daysQuantity
                                    )
                                }
                                duration.standardHours > 1 -> {
                                    val hoursQuantity =
                                        resources.getQuantityString(
                                            R.plurals.hours,
                                            duration.standardHours.toInt(),
                                            duration.standardHours
                                        )
                                    getString(
                                        R.string.session_details_hint_end_session_by_credits_reset_template,
                                        hoursQuantity
                                    )
                                }
                                else -> {
                                    getString(R.string.session_details_hint_end_session_by_credits_reset_soon)
                                }
                            }
                        } else {
                            getString(R.string.session_details_hint_end_session_until_timer_passed)
                        }
                    with(actionButton) {
                        text.text = getString(R.string.session_details_action_end_session_not_allowed)
                    }
                }
                SessionDetailsViewState.EndSessionState.END_NOT_ALLOWED -> {
                    with(endActionHintMessage) {
                        setText(R.string.session_details_hint_end_session_until_timer_passed)
                    }
                    with(actionButton) {
                        text.text = getString(R.string.session_details_action_end_session_not_allowed)
                    }
                }
                else -> {}
            }
        }
    }

    // Counts the label down once per second until the given moment. With 125 seconds left, the
    // first tick passes 2 and 5 as the minute and second arguments and the next passes 2 and 4.
    // intervalRange emits 0 to seconds - 1, so the last values shown are 0 and 1.
    private fun scheduleEndSessionButtonTextUpdates(textView: TextView, until: DateTime?) {
        if (until == null) return
        // The start is taken in the target's own zone so the interval is measured consistently; an
        // Interval whose end is before its start throws, so a target already in the past is
        // skipped here.
        val now = DateTime.now(until.zone)
        if (!until.isAfter(now)) return
        val endUntil = Interval(now, until)
        val duration = endUntil.toDuration()
        // Only whole seconds are counted. A target 0.5 s away gives 0, so intervalRange emits
        // nothing and completes.
        val seconds = duration.standardSeconds
        // Any earlier countdown is stopped, so only one timer writes the label.
        timerDisposable?.dispose()
        timerDisposable =
            Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val restLeftDuration = Duration.standardSeconds(seconds - it)
                    textView.text =
                        getString(
                            R.string.session_details_action_end_session_until_template,
                            restLeftDuration.standardMinutes.toInt(),
                            restLeftDuration.standardSeconds.toInt() % 60
                        )
                    if (restLeftDuration.standardSeconds <= 0) {
                        timerDisposable?.dispose()
                    }
                }
    }

    private fun onError(throwable: Throwable) {
        // Known FreedomException codes map to a short toast. -1317 opens the upgrade screen and
        // -1005 finishes the activity; both return without a toast. Any other code, or a throwable
        // that is not a FreedomException, goes to BaseActivity.onError, and nothing happens when
        // the host is not a BaseActivity.
        val errorMessage = when ((throwable as? FreedomException)?.code) {
            -1312 -> R.string.edit_session_error_devices_only_add_allowed
            -1313 -> R.string.edit_session_error_devices_empty_list
            -1310 -> R.string.edit_session_error_blocklists_only_add_allowed
            -1311 -> R.string.edit_session_error_blocklists_empty_list
            -1314 -> R.string.edit_session_error_days_only_add_allowed
            -1315 -> R.string.edit_session_error_days_empty_list
            -1317 -> {
                showUpgradeAccountScreen()
                return
            }
            -1005 -> {
                activity?.finish()
                return
            }
            -1011 -> {
                R.string.common_error_something_went_wrong
            }
            else -> null
        }
        if (errorMessage != null) {
            // No toast is shown when the fragment has no activity.
            activity?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
        } else {
            (activity as? BaseActivity)?.onError(throwable)
        }
    }

    // endregion

    // region Dialogs
    private fun openEndTimeDialog(defaultValue: LocalTime, is24Hour: Boolean) {
        LogHelper.d(LOG_TAG, "onOpenEndTimeDialog")
        LogHelper.d(LOG_TAG, "current for timer: $defaultValue")
        // The start and end time pickers share the TIME_DIALOG tag, so while either one is
        // showing, a request to open either is ignored.
        if (parentFragmentManager.findFragmentByTag("TIME_DIALOG") != null) return
        // The picked time returns through onTimePickerResult with REQUEST_CODE_END_TIME as
        // dialogId.
        activity?.also { activity ->
            SimpleTimePickerDialogFragment.Builder(activity)
                .setTitle(R.string.dialog_select_session_end_time_title)
                .setHour(defaultValue.hourOfDay)
                .setMinute(defaultValue.minuteOfHour)
                .set24HourFormat(is24Hour)
                .setTargetFragment(this)
                .setRequestCode(REQUEST_CODE_END_TIME)
                .build()
                .show(parentFragmentManager, "TIME_DIALOG")
        }
    }

    // Splits the minute count into the picker's hours and minutes, so 135 becomes 2 and 15.
    // onTimeDurationPickerResult folds the answer back into minutes.
    private fun openLengthDialog(currentMinutes: Long) {
        LogHelper.d(LOG_TAG, "onOpenLengthDialog")
        if (parentFragmentManager.findFragmentByTag("DURATION") != null) {
            return
        }
        activity?.also { activity ->
            TimeDurationPickerDialogFragment.Builder(activity)
                .setTitle(getString(R.string.dialog_select_session_duration_title))
                .setHour((currentMinutes / 60).toInt())
                .setMinute((currentMinutes % 60).toInt())
                .setTargetFragment(this)
                .setRequestCode(REQUEST_CODE_DURATION)
                .build()
                .show(parentFragmentManager, "DURATION")
        }
    }

    private fun openStartTimeDialog(defaultValue: LocalTime, is24Hour: Boolean) {
        LogHelper.d(LOG_TAG, "onOpenStartTimeDialog")
        LogHelper.d(LOG_TAG, "current for timer: $defaultValue")
        if (parentFragmentManager.findFragmentByTag("TIME_DIALOG") != null) return
        // The picked time returns through onTimePickerResult with REQUEST_CODE_START_TIME as
        // dialogId.
        activity?.also { activity ->
            SimpleTimePickerDialogFragment.Builder(activity)
                .setTitle(R.string.dialog_select_session_start_time_title)
                .setHour(defaultValue.hourOfDay)
                .setMinute(defaultValue.minuteOfHour)
                .set24HourFormat(is24Hour)
                .setTargetFragment(this)
                .setRequestCode(REQUEST_CODE_START_TIME)
                .build()
                .show(parentFragmentManager, "TIME_DIALOG")
        }
    }

    // The positive answer comes back through onPositiveButtonClicked and becomes
    // DeleteSession(true). The DELETE_CONFIRM tag keeps a second copy from opening.
    private fun showDeleteSessionDialog() {
        LogHelper.d(LOG_TAG, "showDeleteSessionDialog")
        if (parentFragmentManager.findFragmentByTag("DELETE_CONFIRM") != null) {
            return
        }
        activity?.also { activity ->
            AlertDialogFragment.AlertDialogBuilder(activity)
                .setTitle(getString(R.string.dialog_delete_session_title))
                .setMessage(getString(R.string.dialog_delete_session_message))
                .setPositiveButtonText(getString(R.string.common_action_confirm))
                .setNegativeButtonText(getString(R.string.common_action_cancel))
                .setTargetFragment(this)
                .setRequestCode(REQUEST_CODE_DELETE_SESSION)
                .build()
                .show(parentFragmentManager, "DELETE_CONFIRM")
        }
    }

    // With canEndAll, the dialog has three buttons and uses REQUEST_CODE_END_ALL_SESSIONS.
    // Positive ends all sessions, negative ends only this one, and neutral goes back. Without it,
    // a confirm/cancel dialog uses REQUEST_CODE_END_SESSION.
    private fun showEndSessionDialog(canEndAll: Boolean) {
        LogHelper.d(LOG_TAG, "showDeleteSessionDialog")
        val title =
            if (canEndAll) {
                getString(R.string.session_details_dialog_end_sessions_title)
            } else {
                getString(R.string.dialog_end_session_title)
            }
        val message =
            if (canEndAll) {
                getString(R.string.session_details_dialog_end_sessions_message)
            } else {
                getString(R.string.dialog_end_session_message)
            }
        val requestCode =
            if (canEndAll) {
                REQUEST_CODE_END_ALL_SESSIONS
            } else {
                REQUEST_CODE_END_SESSION
            }
        // Title, message and code are computed first, but nothing is shown while an END_CONFIRM
        // dialog already exists.
        if (parentFragmentManager.findFragmentByTag("END_CONFIRM") != null) {
            return
        }
        activity?.also { activity ->
            with(
                AlertDialogFragment
                    .AlertDialogBuilder(activity)
                    .setTitle(title)
                    .setMessage(message)
            ) {
                if (canEndAll) {
                    setPositiveButtonText(getString(R.string.session_details_dialog_end_sessions_action_end_all))
                    setNegativeButtonText(getString(R.string.session_details_dialog_end_sessions_action_end_one))
                    setNeutralButtonText(getString(R.string.common_action_go_back))
                } else {
                    setPositiveButtonText(getString(R.string.common_action_confirm))
                    setNegativeButtonText(getString(R.string.common_action_cancel))
                }
                // The qualified this is needed because inside with() a plain this is the builder.
                setTargetFragment(this@SessionDetailsFragment)
                setRequestCode(requestCode)
                build()
                    .show(parentFragmentManager, "END_CONFIRM")
            }
        }
    }

    private fun showUpgradeAccountScreen() {
        activity?.also {
            val intent =
                UpgradeAccountActivity.createIntent(it, FentenoManager.Placement.START_SESSION_NOW_DURATION_LIMIT)
            startActivity(intent)
        }
    }

    // region click event handlers
    private fun toggleRepeatDay(changedIndex: Int) {
        // Only the bubble index is sent. The new selection comes back through recurringDays in the
        // next state.
        push(SessionDetailsViewAction.Change.RepeatDay(changedIndex))
    }
    // endregion

    // endregion

    // region Utils
    private fun getLengthReadableValue(length: Long): String {
        // Splits the value by 60 into two parts joined by a colon, zero-padding only values below
        // 10. For example, 95 gives "01:35", 5 gives "00:05" and 6000 gives "100:00".
        val minutes = (length / 60).let { if (it > 9) it.toString() else "0$it" }
        val seconds = (length % 60).let { if (it > 9) it.toString() else "0$it" }
        return "$minutes:$seconds"
    }

    private fun getStartTimeReadableValue(
        startTime: LocalTime?,
        type: SessionType,
        is24Hour: Boolean
    ): String? {
        // NOW sessions and a missing start time both show the "running" text. START_LATER and
        // RECURRING show the formatted time. Any other type puts the "tomorrow" label before it,
        // or returns null when formatting returns null.
        return when {
            type == SessionType.NOW -> {
                getString(R.string.edit_session_field_start_time_value_running)
            }
            startTime == null -> getString(R.string.edit_session_field_start_time_value_running)
            else -> {
                val startTimeFormat = DateTimeUtils.getTimeFormatted(startTime, is24Hour)
                when (type) {
                    SessionType.START_LATER, SessionType.RECURRING -> startTimeFormat
                    else -> {
                        startTimeFormat?.let {
                            "${getString(R.string.session_details_field_start_time_value_tomorrow)} $startTimeFormat"
                        }
                    }
                }
            }
        }
    }

    // endregion

    private fun push(action: SessionDetailsViewAction) = model.onViewAction(action)

    companion object {

        private const val LOG_TAG = "SessionDetails"

        // Each dialog gets its own code, and the dialogs hand it back, so the listener callbacks
        // below can tell which dialog answered.
        private const val REQUEST_CODE_START_TIME = 1
        private const val REQUEST_CODE_END_TIME = 2
        private const val REQUEST_CODE_DURATION = 3

        private const val REQUEST_CODE_END_SESSION = 4
        private const val REQUEST_CODE_DELETE_SESSION = 5
        private const val REQUEST_CODE_END_ALL_SESSIONS = 6
    }

    // region AlertDialog Handler

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        LogHelper.d(LOG_TAG, "onPositiveButtonClicked: $requestCode")
        // Any other request code is ignored here.
        when (requestCode) {
            REQUEST_CODE_END_ALL_SESSIONS -> push(SessionDetailsViewAction.EndAllSessions(true))
            REQUEST_CODE_DELETE_SESSION -> push(SessionDetailsViewAction.DeleteSession(true))
            REQUEST_CODE_END_SESSION -> push(SessionDetailsViewAction.EndSession(true))
            else -> {}
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {
        LogHelper.d(LOG_TAG, "onNegativeButtonClicked: $requestCode")
        when (requestCode) {
            // In the end-all dialog, the negative button means "end only this session", so it
            // sends the confirmed EndSession action. Cancelling the single-session dialog sends
            // nothing.
            REQUEST_CODE_END_ALL_SESSIONS -> push(SessionDetailsViewAction.EndSession(true))
            else -> {}
        }
    }

    // endregion

    // region Time Picker Handlers
    override fun onTimePickerResult(dialogId: Int, hourOfDay: Int, minute: Int) {
        LogHelper.d(LOG_TAG, "onTime is picked: $dialogId : $hourOfDay:$minute")
        when (dialogId) {
            // The picked hour and minute become a LocalTime with zero seconds. Any other dialogId
            // is ignored.
            REQUEST_CODE_START_TIME -> push(SessionDetailsViewAction.Change.StartTime(LocalTime(hourOfDay, minute)))
            REQUEST_CODE_END_TIME -> push(SessionDetailsViewAction.Change.EndTime(LocalTime(hourOfDay, minute)))
        }
    }
    // endregion

    // region Time Duration Picker Handlers
    override fun onTimeDurationPickerResult(dialogId: Int, hours: Int, minutes: Int) {
        if (dialogId == REQUEST_CODE_DURATION) {
            // Hours and minutes are folded back into total minutes, so 2 and 15 give 135.
            push(SessionDetailsViewAction.Change.Length((hours * 60 + minutes).toLong()))
        }
    }
    // endregion
}
