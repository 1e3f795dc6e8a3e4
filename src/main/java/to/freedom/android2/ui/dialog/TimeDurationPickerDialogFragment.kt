package to.freedom.android2.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import to.freedom.android2.R
import to.freedom.android2.databinding.DialogTimeDurationPickerBinding

/**
 * Picks a length of time in hours and minutes; the positive button reports it to the [Listener]
 * (the target fragment, else the activity) with the request code as dialog id.
 */
class TimeDurationPickerDialogFragment : DialogFragment() {

    interface Listener {
        fun onTimeDurationPickerResult(dialogId: Int, hours: Int, minutes: Int)
    }

    /**
     * Builds the pickers afresh on each creation. Initial values come from the arguments only on
     * the first creation; after that the restored view state supplies them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val binding = DialogTimeDurationPickerBinding.inflate(layoutInflater)
        binding.hourPickerTitle.visibility = View.GONE
        binding.hourPicker.apply {
            minValue = 0
            maxValue = MAX_HOURS
            // Gives one label per value from 0 to MAX_HOURS, which is 24 labels. NumberPicker
            // needs at least as many labels as values in its range, so keep this array sized with
            // maxValue.
            displayedValues = Array(MAX_HOURS + 1) { resources.getQuantityString(R.plurals.hours, it, it) }
        }
        binding.minutePicker.apply {
            minValue = 0
            maxValue = MAX_MINUTES
            displayedValues = Array(MAX_MINUTES + 1) { resources.getQuantityString(R.plurals.minutes, it, it) }
        }
        // After recreation the pickers keep the values restored with the dialog's views, and the
        // arguments do not overwrite the user's choice.
        if (savedInstanceState == null) {
            // Out-of-range arguments are clamped, not carried over. For example, 75 minutes shows
            // as 59 and -1 hour shows as 0.
            binding.hourPicker.value = arguments.getInt(ARG_HOUR).coerceIn(0, MAX_HOURS)
            binding.minutePicker.value = arguments.getInt(ARG_MINUTE).coerceIn(0, MAX_MINUTES)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                resultListener<Listener>()?.onTimeDurationPickerResult(
                    arguments.getInt(ARG_REQUEST_CODE),
                    binding.hourPicker.value,
                    binding.minutePicker.value
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    class Builder(private val activity: Context) {
        private var title: String? = null
        /**
         * Not checked here; onCreateDialog clamps it to 0..MAX_HOURS.
         */
        private var hour: Int = 0
        private var minute: Int = 0
        private var targetFragment: Fragment? = null
        private var requestCode: Int = 0

        fun setTitle(title: String?) = apply { this.title = title }

        /**
         * Resolved now with the builder's context, so the arguments hold the text and not the
         * resource id.
         */
        fun setTitle(@StringRes titleId: Int) = setTitle(activity.getString(titleId))

        fun setHour(hour: Int) = apply { this.hour = hour }

        fun setMinute(minute: Int) = apply { this.minute = minute }

        fun setTargetFragment(fragment: Fragment?) = apply { targetFragment = fragment }

        fun setRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

        fun build(): TimeDurationPickerDialogFragment = TimeDurationPickerDialogFragment().also { dialog ->
            dialog.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putInt(ARG_HOUR, hour)
                putInt(ARG_MINUTE, minute)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
            dialog.setResultTarget(targetFragment, requestCode)
        }
    }

    private companion object {
        const val MAX_HOURS = 23
        const val MAX_MINUTES = 59
        const val ARG_TITLE = "title"
        const val ARG_HOUR = "hour"
        const val ARG_MINUTE = "minute"
        const val ARG_REQUEST_CODE = "request_code"
    }
}
