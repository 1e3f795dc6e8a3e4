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
}
