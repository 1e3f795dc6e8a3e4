/*
 * Forwards checked-state changes from compound buttons to the fragment's handlers lambda30 through
 * lambda37, chosen by the id fixed at construction.
 */
package to.freedom.android2.ui.screen.settings

import android.widget.CompoundButton

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentLambda2(
    private val fragment: SettingsTabFragment,
    private val classId: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Ids 0 to 6 reach the handler numbered id plus 30, so id 3 reaches lambda33. Any other id
     * reaches lambda37.
     */
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) = when (classId) {
        0 -> fragment.lambda30(button, z)
        1 -> fragment.lambda31(button, z)
        2 -> fragment.lambda32(button, z)
        3 -> fragment.lambda33(button, z)
        4 -> fragment.lambda34(button, z)
        5 -> fragment.lambda35(button, z)
        6 -> fragment.lambda36(button, z)
        else -> fragment.lambda37(button, z)
    }
}
