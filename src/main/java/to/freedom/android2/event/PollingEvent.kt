package to.freedom.android2.event

/**
 * Posted on the EventBus after a device status poll, with the blocking state before and after it.
 */
data class PollingEvent(
    val oldIsBlockingEnabled: Boolean,
    val isBlockingEnabled: Boolean,
    val oldBlockedApps: Boolean,
    val blockedApps: Boolean
)
