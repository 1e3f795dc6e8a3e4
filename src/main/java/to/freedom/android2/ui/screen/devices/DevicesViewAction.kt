/*
 * Devices screen actions: an item click by id with an optional Boolean, and a selection toggle
 * with an optional session id.
 */
package to.freedom.android2.ui.screen.devices

import to.freedom.android2.ui.core.ActionContract

sealed class DevicesViewAction : ActionContract {
    data class ItemClick(
        val id: Long,
        val value: Boolean? = null
    ) : DevicesViewAction()

    data class Selection(
        val enabled: Boolean,
        val sessionId: Long? = null,
    ) : DevicesViewAction()
}
