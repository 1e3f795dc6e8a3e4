package to.freedom.android2.android

import io.reactivex.rxjava3.core.Observable

interface PermissionsStateProvider {

    val isRootProvided: Boolean

    /** Null when the state can't be read. */
    val isIgnoreBatteryOptimizations: Boolean?

    val isAccessibilityProvided: Boolean

    val isUsageStatsProvided: Boolean

    val isDeviceAdminProvided: Boolean

    val isReadNotificationsProvided: Boolean

    /** Null when the state can't be read. */
    val isNotificationPolicyProvided: Boolean?

    /** Emits the latest known state, then every change of it. */
    fun observePermissionState(): Observable<PermissionsStateModel>

    /** Checks the permissions again and emits the fresh state. */
    fun getLastPermissionState(): Observable<PermissionsStateModel>

    /** Checks the permissions again in the background and publishes the result to the observers. */
    fun fetchState()
}
