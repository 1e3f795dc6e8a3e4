package to.freedom.android2.domain.model.entity

/**
 * What this device blocks now, from the last status poll. pollingInterval is the time until the next
 * poll (Long.MAX_VALUE when polling is off), timeLeft what is left of the running session and
 * endTimeMillis its end; blockedAppsSet holds the package names blocked when blockApps is set,
 * blockUris the blocked sites.
 */
data class SessionInfoModel(
    val pollingInterval: Long = Long.MAX_VALUE,
    val timeLeft: Long = 0L,
    val endTimeMillis: Long = 0L,
    val blockEverything: Boolean = false,
    val blockedAppsSet: Set<String> = emptySet(),
    val blockApps: Boolean = false,
    val blockUris: Set<String> = emptySet(),
    val debugEnabled: Boolean = false
) {
    /** Blocking is on: everything, apps or some sites are blocked. */
    val isActive: Boolean get() = blockEverything || blockApps || blockUris.isNotEmpty()

    /**
     * Zero, negative and Long.MAX_VALUE all mean polling is off, so a model built with the
     * defaults never polls.
     */
    val isPollingEnabled: Boolean get() = pollingInterval in 1 until Long.MAX_VALUE
}
