/*
 * One observer type serves two streams, picking the cast and handler by id.
 */
package to.freedom.android2.ui.screen.settings

import androidx.lifecycle.Observer

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentLambda6(
    private val fragment: SettingsTabFragment,
    private val classId: Int,
) : Observer<Any?> {
    /**
     * Id 0 expects a SettingsTabViewState, others a SettingsTabViewEvent. A mismatched or null
     * value makes the cast throw.
     */
    override fun onChanged(value: Any?) = when (classId) {
        0 -> fragment.lambda53(value as SettingsTabViewState)
        else -> fragment.lambda54(value as SettingsTabViewEvent)
    }
}
