/*
 * Produces creation extras for building a view model by trying three sources in a fixed order.
 */
package to.freedom.android2.ui.screen.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * A supplied producer wins unless it is absent or returns null. Next come the owner's default
     * extras, if it has a default factory. Otherwise CreationExtras.Empty is used, so the result
     * is never null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
