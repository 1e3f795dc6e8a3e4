/*
 * Wraps one settings tab action in EventContract.Single, passing it unchanged.
 */
package to.freedom.android2.ui.screen.settings

import to.freedom.android2.ui.core.EventContract

class SettingsTabViewEvent(action: SettingsTabViewAction) : EventContract.Single<SettingsTabViewAction>(action)
