package to.freedom.android2.ui.screen.session_details

import org.joda.time.LocalTime
import to.freedom.android2.ui.core.EventContract

/**
 * Wraps one SessionDetailsViewAction, such as a Dialog or Failure below, as a single event.
 */
class SessionDetailsViewEvent(action: SessionDetailsViewAction) : EventContract.Single<SessionDetailsViewAction>(action) {

    /**
     * Each subtype extends SessionDetailsViewAction, so any dialog request fits this event's
     * constructor.
     */
    sealed class Dialog : SessionDetailsViewAction() {

        data class Blocklists(val sessionId: Long) : Dialog()

        data object DeleteSession : Dialog()

        data class Devices(val sessionId: Long) : Dialog()

        /**
         * The option to end all sessions stays off unless a caller passes true.
         */
        data class EndSession(val isWithOptionToEndAll: Boolean = false) : Dialog()

        data class EndTime(val is24Hour: Boolean, val current: LocalTime) : Dialog()

        /**
         * The current length is given in whole minutes as a Long.
         */
        data class Length(val currentMinutesLength: Long) : Dialog()

        data class StartTime(val is24Hour: Boolean, val current: LocalTime) : Dialog()
    }

    data class Failure(val throwable: Throwable) : SessionDetailsViewAction()
}
