/*
 * Forwards clicks to fragment handlers lambda43 through lambda49, chosen by the id fixed at
 * construction.
 */
package to.freedom.android2.ui.screen.settings

import android.view.View

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentLambda4(
    private val fragment: SettingsTabFragment,
    private val classId: Int,
) : View.OnClickListener {
    /**
     * Ids 0 to 5 reach lambda(43 + id), so id 2 reaches lambda45. Any other id reaches lambda49.
     */
    override fun onClick(view: View) = when (classId) {
        0 -> fragment.lambda43(view)
        1 -> fragment.lambda44(view)
        2 -> fragment.lambda45(view)
        3 -> fragment.lambda46(view)
        4 -> fragment.lambda47(view)
        5 -> fragment.lambda48(view)
        else -> fragment.lambda49(view)
    }
}
