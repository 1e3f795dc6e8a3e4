package to.freedom.android2.android.integration

import io.reactivex.rxjava3.core.Observable

/**
 * Reads the install referrer that the store passed to the app.
 */
interface InstallReferrerManager {

    /**
     * Emits the referrer, or a failure when the store can't give it, then completes.
     */
    fun checkForReferrerUrl(): Observable<Result<ReferrerInfo>>

    /**
     * @property url the referrer, empty when there is none
     * @property firstReadAt when [url] was first read, as a date-time string
     * @property isNew true when [url] is read for the first time
     */
    data class ReferrerInfo(
        val url: String,
        val firstReadAt: String?,
        val isNew: Boolean,
    )
}
