package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.SessionDetailsView

/**
 * Creates a session, or shows and edits the one with the given id; a null id stands for the
 * session being created.
 */
interface SessionDetailsPresenter : Presenter<SessionDetailsView> {
    fun loadSession(id: Long?)

    fun createSession(defaultName: String)

    /**
     * Saves the edits made to the existing session with [id].
     */
    fun saveChanges(id: Long)

    fun deleteSession(id: Long)

    fun updateName(id: Long?, name: String)

    fun updateType(type: Int)

    /**
     * Start and end times are given as hours and minutes; [id] is null for the session being
     * created.
     */
    fun updateStartTime(id: Long?, hours: Int, minutes: Int)

    fun updateEndTime(id: Long?, hours: Int, minutes: Int)

    /**
     * The session length in minutes.
     */
    fun updateLength(id: Long?, length: Long)

    fun updateRepeatDays(id: Long?, days: List<Int>)

    fun updateBlocklists(id: Long?, items: List<Long>)

    fun updateDevices(id: Long?, items: List<Long>)

    fun isSameTimeZone(): Boolean

    fun isTrialAccount(): Boolean
}
