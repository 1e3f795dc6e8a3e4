package to.freedom.android2.domain.model.logic

/**
 * The apps installed on this device and which of them are blocked.
 */
interface BlockedAppsLogic {

    /** Reads the installed apps again. */
    fun fetchData()

    /** Sends the blocked apps of this device to the server. */
    fun commitBlockedAppsList(): rx.Observable<Boolean>
}
