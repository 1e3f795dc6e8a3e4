/*
 * Ties the devices screen contract to its own state and action types.
 */
package to.freedom.android2.ui.screen.devices

import to.freedom.android2.ui.core.StateActionViewModelContract

interface DevicesContract : StateActionViewModelContract<DevicesViewState, DevicesViewAction>
