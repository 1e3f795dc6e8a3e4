/*
 * Composable callable that draws the fragment's SettingsTabComposeScreen for one captured state,
 * nested inside FreedomTheme's content.
 */
package to.freedom.android2.ui.screen.settings

import androidx.compose.runtime.Composable
import to.freedom.android2.ui.compose.theme.FreedomTheme

private class SettingsTabFragmentUpdateComposeViewTheme(
    private val fragment: SettingsTabFragment,
    private val state: SettingsTabViewState,
) {
    @Composable
    operator fun invoke() = FreedomTheme {
        fragment.SettingsTabComposeScreen(state)
    }
}
