/*
 * User actions for the guest pass dialog; Share may carry a URL.
 */
package to.freedom.android2.ui.dialog.guest_pass

import to.freedom.android2.ui.core.ActionContract

sealed class GuestPassViewAction : ActionContract {
    data object Dismiss : GuestPassViewAction()
    data class Share(val url: String? = null) : GuestPassViewAction()
}
