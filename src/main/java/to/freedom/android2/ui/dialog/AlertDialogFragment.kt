package to.freedom.android2.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog with a title, a message and up to three buttons. The positive and negative buttons are
 * reported to the [AlertDialogListener] (the target fragment, else the activity) with the request
 * code and the params bundle the dialog was built with; the neutral button only closes it.
 */
class AlertDialogFragment : DialogFragment() {

    interface AlertDialogListener {
        fun onPositiveButtonClicked(requestCode: Int, params: Bundle?)

        fun onNegativeButtonClicked(requestCode: Int, params: Bundle?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val requestCode = arguments.getInt(ARG_REQUEST_CODE)
        val params = arguments.getBundle(ARG_PARAMS)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setMessage(arguments.getString(ARG_MESSAGE))
        arguments.getString(ARG_POSITIVE)?.let { text ->
            builder.setPositiveButton(text) { _, _ ->
                resultListener<AlertDialogListener>()?.onPositiveButtonClicked(requestCode, params)
            }
        }
        arguments.getString(ARG_NEGATIVE)?.let { text ->
            builder.setNegativeButton(text) { _, _ ->
                resultListener<AlertDialogListener>()?.onNegativeButtonClicked(requestCode, params)
            }
        }
        arguments.getString(ARG_NEUTRAL)?.let { text -> builder.setNeutralButton(text, null) }
        return builder.create()
    }

    class AlertDialogBuilder(private val activity: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var neutralButtonText: String? = null
        private var targetFragment: Fragment? = null
        private var params: Bundle? = null
        private var requestCode: Int = 0
        private var isCancelable: Boolean = true

        fun setTitle(title: String?) = apply { this.title = title }

        fun setTitle(@StringRes titleId: Int) = setTitle(activity.getString(titleId))

        fun setMessage(message: String?) = apply { this.message = message }

        fun setMessage(@StringRes messageId: Int) = setMessage(activity.getString(messageId))

        fun setPositiveButtonText(text: String?) = apply { positiveButtonText = text }

        fun setPositiveButtonText(@StringRes textId: Int) = setPositiveButtonText(activity.getString(textId))

        fun setNegativeButtonText(text: String?) = apply { negativeButtonText = text }

        fun setNegativeButtonText(@StringRes textId: Int) = setNegativeButtonText(activity.getString(textId))

        fun setNeutralButtonText(text: String?) = apply { neutralButtonText = text }

        fun setNeutralButtonText(@StringRes textId: Int) = setNeutralButtonText(activity.getString(textId))

        fun setTargetFragment(fragment: Fragment?) = apply { targetFragment = fragment }

        fun setParams(params: Bundle?) = apply { this.params = params }

        fun setRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

        fun setCancelable(isCancelable: Boolean) = apply { this.isCancelable = isCancelable }

        fun build(): AlertDialogFragment = AlertDialogFragment().also { dialog ->
            dialog.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE, positiveButtonText)
                putString(ARG_NEGATIVE, negativeButtonText)
                putString(ARG_NEUTRAL, neutralButtonText)
                putBundle(ARG_PARAMS, params)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
            dialog.isCancelable = isCancelable
            dialog.setResultTarget(targetFragment, requestCode)
        }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_POSITIVE = "positive"
        const val ARG_NEGATIVE = "negative"
        const val ARG_NEUTRAL = "neutral"
        const val ARG_PARAMS = "params"
        const val ARG_REQUEST_CODE = "request_code"
    }
}
