package to.freedom.android2.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The object that gets a dialog's result: its target fragment when it has one of the listener
 * type, else its activity when that is one.
 */
@Suppress("DEPRECATION")
internal inline fun <reified L> DialogFragment.resultListener(): L? =
    targetFragment as? L ?: activity as? L

/**
 * Sets the fragment that gets the result of the dialog, with the request code it is given back.
 */
@Suppress("DEPRECATION")
internal fun DialogFragment.setResultTarget(target: Fragment?, requestCode: Int) {
    if (target != null) setTargetFragment(target, requestCode)
}
