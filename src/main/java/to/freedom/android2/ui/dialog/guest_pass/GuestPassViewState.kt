/*
 * Immutable guest pass dialog state: a status, idle by default, plus an optional error.
 */
package to.freedom.android2.ui.dialog.guest_pass

import to.freedom.android2.ui.core.StateContract

data class GuestPassViewState(
        val status: Status = Status.IDLE,
        val exception: Throwable? = null
) : StateContract {
    enum class Status {
        IDLE, LOADING, ERROR
    }
}
