/*
 * Calls the owner producer and casts the result to ViewModelStoreOwner. A result of any other type
 * throws.
 */
package to.freedom.android2.ui.screen.settings

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentViewModelsDefault2(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
