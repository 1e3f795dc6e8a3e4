package to.freedom.android2.ui.dialog.guest_pass

import to.freedom.android2.ui.core.LiveDataViewModelContract

/**
 * Ties the guest pass dialog to its state and action types. Events travel untyped: the view model
 * posts GuestPassViewEvent and the dialog casts what it receives.
 */
interface GuestPassContract : LiveDataViewModelContract<GuestPassViewState, GuestPassViewAction, Any>
