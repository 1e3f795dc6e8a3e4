/*
 * Immutable state for a session details screen: the loading phase, the session's schedule and
 * targets, and how its end-session button looks. The helper functions derive the schedule mode
 * from recurringDays and startLocalTime.
 */
package to.freedom.android2.ui.screen.session_details

import org.joda.time.DateTime
import org.joda.time.LocalTime
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.ui.core.StateContract

data class SessionDetailsViewState(
    val status: Status = Status.LOADING,

    val sessionId: Long? = null,
    val isActive: Boolean = false,
    val isChangesAllowed: Boolean = !isActive,
    val endSessionButtonState: EndSessionState = EndSessionState.NONE,
    val name: String? = null,
    val type: SessionType = SessionType.UNKNOWN,
    val devices: String = "",
    val blocklists: String = "",
    val recurringDays: Set<Int> = emptySet(),
    val startLocalTime: LocalTime? = null,
    val minutesLength: Long = 0,
    val endLocalTime: LocalTime? = null,
    val is24HourFormat: Boolean = false,

    val endSessionCredits: Int = 0,
    val endSessionTimer: DateTime? = null,
) : StateContract {

    /**
     * An empty recurringDays makes the session by-length; any day makes it recurring.
     */
    fun isByLength() = !isRecurring()

    fun isRecurring() = recurringDays.isNotEmpty()

    /**
     * A null start time means the session starts now.
     */
    fun isStartNow() = startLocalTime == null

    enum class Status {
        LOADING, VIEW, PROGRESS, FINISH
    }

    /**
     * The icon and hint default to visible; only END and DELETE hide both.
     */
    enum class EndSessionState(val isEnabled: Boolean, val isIconVisible: Boolean = true, val isHintVisible: Boolean = true) {
        NONE(isEnabled = false), END(isEnabled = true, isIconVisible = false, isHintVisible = false), DELETE(isEnabled = true, isIconVisible = false, isHintVisible = false), END_UNTIL(isEnabled = true),
        END_NOT_ALLOWED(isEnabled = false), END_BY_CREDITS(isEnabled = true), END_BY_CREDITS_NO_CREDITS(isEnabled = false)
    }
}
