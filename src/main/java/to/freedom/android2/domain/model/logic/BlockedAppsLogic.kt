package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.domain.model.database.entity.NativeApp

/**
 * The apps installed on this device and which of them are blocked.
 */
interface BlockedAppsLogic {

    /** Reads the installed apps again. */
    fun fetchData()

    /** Stores the blocked marks set with [setAppBlocked] for this device. */
    fun commitBlockedAppsList(): rx.Observable<Boolean>

    /** The apps installed on this device, emitted again after each [fetchData]. */
    fun observeInstalledApps(): Flowable<List<NativeApp>>

    /** Ids (package names) of the apps blocked on this device, marks not yet stored included. */
    fun getBlockedApps(): Observable<Set<String>>

    /** Marks the app blocked or not on this device, until [commitBlockedAppsList] stores it. */
    fun setAppBlocked(id: String, blocked: Boolean)
}
