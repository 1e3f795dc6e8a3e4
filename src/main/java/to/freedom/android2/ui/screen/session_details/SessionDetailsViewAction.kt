/*
 * Defines the closed set of actions the session details screen can dispatch, as a sealed
 * ActionContract hierarchy: field edits grouped under Change, plus commit, discard, delete and end
 * actions.
 */
package to.freedom.android2.ui.screen.session_details

import org.joda.time.LocalTime
import to.freedom.android2.ui.core.ActionContract

sealed class SessionDetailsViewAction : ActionContract {
    sealed class Change : SessionDetailsViewAction() {
        data class Name(val value: String) : Change()
        data class StartTime(val value: LocalTime? = null) : Change()
        data class EndTime(val value: LocalTime? = null) : Change()
        data class Length(val value: Long? = null) : Change()
        data class RepeatDay(val weekday: Int, val selected: Boolean? = null) : Change()
        /**
         * Unlike the other Change types, these carry no value, so each is a single object
         * instance.
         */
        data object Blocklists : Change()
        data object Devices : Change()
    }

    data class CommitChanges(val result: Boolean? = null) : SessionDetailsViewAction()
    data class DiscardChanges(val result: Boolean? = null) : SessionDetailsViewAction()
    /**
     * With confirmed defaulting to false, each of these three actions has distinct unconfirmed and
     * confirmed instances that data-class equality tells apart.
     */
    data class DeleteSession(val confirmed: Boolean = false) : SessionDetailsViewAction()
    data class EndAllSessions(val confirmed: Boolean = false) : SessionDetailsViewAction()
    data class EndSession(val confirmed: Boolean = false) : SessionDetailsViewAction()
}
