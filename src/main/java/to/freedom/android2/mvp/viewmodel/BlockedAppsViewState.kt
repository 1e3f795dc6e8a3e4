package to.freedom.android2.mvp.viewmodel

import to.freedom.android2.domain.model.database.entity.NativeApp

/**
 * The apps-to-block screen: the installed apps to show, grouped by [categories] when there are
 * any, and which of them are blocked. While a session runs ([itemsRemovalAllowed] false), apps
 * blocked before the screen opened ([sourceBlockedAppIds]) cannot be unblocked.
 */
data class BlockedAppsViewState(
    val isLoading: Boolean = true,
    val categories: List<Int> = emptyList(),
    val visibleApps: List<NativeApp> = emptyList(),
    val blockedAppIds: Set<String> = emptySet(),
    val sourceBlockedAppIds: Set<String> = emptySet(),
    val itemsRemovalAllowed: Boolean = true
) {
    fun isAppBlocked(id: String): Boolean = blockedAppIds.contains(id)

    /**
     * An app may be unblocked unless removal is barred and it was blocked before the screen
     * opened. Example: while removal is barred, an app blocked just now can still be unblocked.
     */
    fun removalAllowed(id: String): Boolean = itemsRemovalAllowed || !sourceBlockedAppIds.contains(id)
}
