/*
 * Ties the settings tab's view model contract to its own state, action and event types.
 */
package to.freedom.android2.ui.screen.settings

import to.freedom.android2.ui.core.LiveDataViewModelContract

interface SettingsTabContract : LiveDataViewModelContract<
        SettingsTabViewState, SettingsTabViewAction, SettingsTabViewEvent,
        >
