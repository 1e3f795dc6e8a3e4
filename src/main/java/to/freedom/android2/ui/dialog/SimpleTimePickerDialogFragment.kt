package to.freedom.android2.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import to.freedom.android2.databinding.DialogTimePickerBinding

/**
 * Picks a time of day; the positive button reports it to the [Listener] (the target fragment, else
 * the activity) with the request code as dialog id.
 */
class SimpleTimePickerDialogFragment : DialogFragment() {

    interface Listener {
        fun onTimePickerResult(dialogId: Int, hourOfDay: Int, minute: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val binding = DialogTimePickerBinding.inflate(layoutInflater)
        binding.timePicker.setIs24HourView(arguments.getBoolean(ARG_24_HOUR))
        if (savedInstanceState == null) {
            binding.timePicker.hour = arguments.getInt(ARG_HOUR)
            binding.timePicker.minute = arguments.getInt(ARG_MINUTE)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                resultListener<Listener>()?.onTimePickerResult(
                    arguments.getInt(ARG_REQUEST_CODE),
                    binding.timePicker.hour,
                    binding.timePicker.minute
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    class Builder(private val activity: Context) {
        private var title: String? = null
        private var hour: Int = 0
        private var minute: Int = 0
        private var is24HourFormat: Boolean = false
        private var targetFragment: Fragment? = null
        private var requestCode: Int = 0

        fun setTitle(title: String?) = apply { this.title = title }

        fun setTitle(@StringRes titleId: Int) = setTitle(activity.getString(titleId))

        fun setHour(hour: Int) = apply { this.hour = hour }

        fun setMinute(minute: Int) = apply { this.minute = minute }

        fun set24HourFormat(is24HourFormat: Boolean) = apply { this.is24HourFormat = is24HourFormat }

        fun setTargetFragment(fragment: Fragment?) = apply { targetFragment = fragment }

        fun setRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

        fun build(): SimpleTimePickerDialogFragment = SimpleTimePickerDialogFragment().also { dialog ->
            dialog.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putInt(ARG_HOUR, hour)
                putInt(ARG_MINUTE, minute)
                putBoolean(ARG_24_HOUR, is24HourFormat)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
            dialog.setResultTarget(targetFragment, requestCode)
        }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_HOUR = "hour"
        const val ARG_MINUTE = "minute"
        const val ARG_24_HOUR = "is_24_hour"
        const val ARG_REQUEST_CODE = "request_code"
    }
}
