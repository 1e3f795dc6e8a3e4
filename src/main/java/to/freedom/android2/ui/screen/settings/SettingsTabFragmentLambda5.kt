/*
 * Holds only the screen's view binding and forwards clicks to handlers called on the
 * SettingsTabFragment type itself, not on an instance.
 */
package to.freedom.android2.ui.screen.settings

import android.view.View
import to.freedom.android2.databinding.FragmentTabSettingsBinding

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentLambda5(
    private val binding: FragmentTabSettingsBinding,
    private val classId: Int,
) : View.OnClickListener {
    /**
     * Id 0 reaches lambda50, id 1 reaches lambda51, and any other id reaches lambda52. Each
     * receives the binding and the view.
     */
    override fun onClick(view: View) = when (classId) {
        0 -> SettingsTabFragment.lambda50(binding, view)
        1 -> SettingsTabFragment.lambda51(binding, view)
        else -> SettingsTabFragment.lambda52(binding, view)
    }
}
