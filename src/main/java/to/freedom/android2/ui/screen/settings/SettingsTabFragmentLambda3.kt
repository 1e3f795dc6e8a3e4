/*
 * Click listener that also captures a bottom sheet dialog and passes it with the clicked view to
 * fragment handlers lambda38 through lambda42.
 */
package to.freedom.android2.ui.screen.settings

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentLambda3(
    private val fragment: SettingsTabFragment,
    private val dialog: BottomSheetDialog,
    private val classId: Int,
) : View.OnClickListener {
    /**
     * Id n from 0 to 3 reaches lambda(38 + n). Every other id reaches lambda42.
     */
    override fun onClick(view: View) = when (classId) {
        0 -> fragment.lambda38(dialog, view)
        1 -> fragment.lambda39(dialog, view)
        2 -> fragment.lambda40(dialog, view)
        3 -> fragment.lambda41(dialog, view)
        else -> fragment.lambda42(dialog, view)
    }
}
