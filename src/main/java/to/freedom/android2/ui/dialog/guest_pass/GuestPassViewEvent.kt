/*
 * Wraps a GuestPassViewAction in an event that the dialog unpacks with handle().
 */
package to.freedom.android2.ui.dialog.guest_pass

import to.freedom.android2.ui.core.EventContract

class GuestPassViewEvent(action: GuestPassViewAction) : EventContract.Single<GuestPassViewAction>(action)
