package to.freedom.android2.ui.compose.component

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import to.freedom.android2.ui.compose.theme.FreedomColors
import to.freedom.android2.ui.compose.theme.LocalFreedomColors
import androidx.appcompat.app.AlertDialog as PlatformAlertDialog

/**
 * Shows a dialog while this composable is in the composition: [title], [message], an optional
 * [warning] in bold below it, and up to two buttons. Each button runs its action and closes the
 * dialog; closing it any other way (back, tap outside) runs [onDismiss].
 */
@Composable
fun AlertDialog(
    title: String,
    message: String,
    warning: String? = null,
    positiveButton: DialogButtonInfo? = null,
    negativeButton: DialogButtonInfo? = null,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val colors = LocalFreedomColors.current
    val currentPositive by rememberUpdatedState(positiveButton)
    val currentNegative by rememberUpdatedState(negativeButton)
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    DisposableEffect(context, title, message, warning, positiveButton?.text, negativeButton?.text) {
        val text = SpannableStringBuilder(message)
        if (warning != null) {
            text.append("\n\n")
            val start = text.length
            text.append(warning)
            text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val builder = PlatformAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setOnCancelListener { currentOnDismiss() }
        positiveButton?.let { button ->
            builder.setPositiveButton(button.text) { _, _ -> currentPositive?.onClick?.invoke() }
        }
        negativeButton?.let { button ->
            builder.setNegativeButton(button.text) { _, _ -> currentNegative?.onClick?.invoke() }
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            positiveButton?.let { dialog.colorButton(DialogInterface.BUTTON_POSITIVE, it, colors) }
            negativeButton?.let { dialog.colorButton(DialogInterface.BUTTON_NEGATIVE, it, colors) }
        }
        dialog.show()
        onDispose {
            dialog.setOnCancelListener(null)
            dialog.dismiss()
        }
    }
}

private fun PlatformAlertDialog.colorButton(which: Int, button: DialogButtonInfo, colors: FreedomColors) {
    val color = when (button.colorState) {
        DialogButtonInfo.State.POSITIVE -> colors.primary
        DialogButtonInfo.State.NEGATIVE -> colors.negative
    }
    getButton(which)?.setTextColor(color.toArgb())
}
