package to.freedom.android2.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import to.freedom.android2.databinding.DialogPromptBinding

/**
 * A dialog asking for one line of text. The positive button reports the text to the
 * [PromptDialogListener] (the target fragment, else the activity); unless the builder allows it,
 * the button stays disabled while the text equals the initial value.
 */
class PromptDialogFragment : DialogFragment() {

    interface PromptDialogListener {
        fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val requestCode = arguments.getInt(ARG_REQUEST_CODE)
        val initialValue = arguments.getString(ARG_INITIAL_VALUE)
        val isAllowedSameValue = arguments.getBoolean(ARG_ALLOWED_SAME_VALUE)
        val binding = DialogPromptBinding.inflate(layoutInflater)
        if (savedInstanceState == null) {
            binding.editText.setText(initialValue)
            binding.editText.setSelection(binding.editText.text.length)
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setView(binding.root)
            .setPositiveButton(arguments.getString(ARG_POSITIVE)) { _, _ ->
                resultListener<PromptDialogListener>()?.onPromptDialogPositive(
                    requestCode,
                    binding.editText.text?.toString(),
                    arguments.getBundle(ARG_PARAMS)
                )
            }
            .setNegativeButton(arguments.getString(ARG_NEGATIVE), null)
            .create()
        if (!isAllowedSameValue) {
            fun updatePositiveButton() {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
                    binding.editText.text?.toString() != initialValue
            }
            dialog.setOnShowListener { updatePositiveButton() }
            binding.editText.doAfterTextChanged { updatePositiveButton() }
        }
        return dialog
    }

    class PromptDialogBuilder(private val activity: Context) {
        private var title: String? = null
        private var initialValue: String? = null
        private var isAllowedSameValue: Boolean = false
        private var isCancelable: Boolean = true
        private var positiveButtonText: String = activity.getString(android.R.string.ok)
        private var negativeButtonText: String = activity.getString(android.R.string.cancel)
        private var targetFragment: Fragment? = null
        private var params: Bundle? = null
        private var requestCode: Int = 0

        fun setTitle(title: String?) = apply { this.title = title }

        fun setTitle(@StringRes titleId: Int) = setTitle(activity.getString(titleId))

        fun setInitialValue(value: String?) = apply { initialValue = value }

        fun setIsAllowedSameValue(isAllowed: Boolean) = apply { isAllowedSameValue = isAllowed }

        fun setCancelable(isCancelable: Boolean) = apply { this.isCancelable = isCancelable }

        fun setPositiveButtonText(text: String) = apply { positiveButtonText = text }

        fun setPositiveButtonText(@StringRes textId: Int) = setPositiveButtonText(activity.getString(textId))

        fun setNegativeButtonText(text: String) = apply { negativeButtonText = text }

        fun setNegativeButtonText(@StringRes textId: Int) = setNegativeButtonText(activity.getString(textId))

        fun setTargetFragment(fragment: Fragment?) = apply { targetFragment = fragment }

        fun setParams(params: Bundle?) = apply { this.params = params }

        fun setRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

        fun build(): PromptDialogFragment = PromptDialogFragment().also { dialog ->
            dialog.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_INITIAL_VALUE, initialValue)
                putBoolean(ARG_ALLOWED_SAME_VALUE, isAllowedSameValue)
                putString(ARG_POSITIVE, positiveButtonText)
                putString(ARG_NEGATIVE, negativeButtonText)
                putBundle(ARG_PARAMS, params)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
            dialog.isCancelable = isCancelable
            dialog.setResultTarget(targetFragment, requestCode)
        }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_INITIAL_VALUE = "initial_value"
        const val ARG_ALLOWED_SAME_VALUE = "allowed_same_value"
        const val ARG_POSITIVE = "positive"
        const val ARG_NEGATIVE = "negative"
        const val ARG_PARAMS = "params"
        const val ARG_REQUEST_CODE = "request_code"
    }
}
