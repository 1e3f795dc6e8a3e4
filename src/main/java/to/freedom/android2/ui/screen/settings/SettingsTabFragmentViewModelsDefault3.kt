/*
 * Returns the view model store of the lazily resolved owner. The first call initializes the lazy
 * value, and later calls reuse it.
 */
package to.freedom.android2.ui.screen.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<*>,
) : Function0<ViewModelStore> {
    override fun invoke() = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
