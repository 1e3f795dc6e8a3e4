package to.freedom.android2.android

/**
 * The state of the permissions the blocking relies on. A null value means the state is unknown
 * or the permission does not apply on this device.
 */
data class PermissionsStateModel(
    val admin: Boolean = false,
    val accessibility: Boolean = false,
    val readNotifications: Boolean = false,
    val usageStats: Boolean = false,
    val rootGranted: Boolean = false,
    val dnd: Boolean? = null,
    val ignoreBattery: Boolean? = null,
    val postNotifications: Boolean? = null,
)
