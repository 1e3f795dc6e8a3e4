/*
 * Zero-argument producer that returns the fragment it was built with on every call.
 */
package to.freedom.android2.ui.screen.settings

import androidx.fragment.app.Fragment

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentViewModelsDefault1(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
