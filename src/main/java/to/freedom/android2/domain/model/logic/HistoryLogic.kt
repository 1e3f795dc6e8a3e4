package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Single
import to.freedom.android2.domain.model.database.entity.NativeApp

/**
 * The local history of blocks and sessions.
 */
interface HistoryLogic {

    /** Records one block of [packageId] (an app id, or the URL of a web block). */
    fun onContentBlocked(packageId: String, @NativeApp.Platform type: String)

    /** Removes old history; emits true when done. */
    fun cleanupHistory(): Single<Boolean>

    /** Starts the block history of a new session. */
    fun onSessionStarted()

    /**
     * Closes the block history of the session that ran from [startMillis] to [endMillis]: it is
     * reported, and the count of sessions may give a reason to ask for a rating.
     */
    fun onSessionFinished(startMillis: Long, endMillis: Long)

    /** The blocks of the last week as text, one a line, for a feedback report. */
    fun getBlockHistoryReport(): rx.Observable<String>
}
