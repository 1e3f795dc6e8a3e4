package to.freedom.android2.domain.model.dto

/**
 * Locked mode setting together with whether a session is running: while both hold, locked mode
 * cannot be switched off ([isBlocked]).
 */
data class LockedModeState(
    val isLocked: Boolean,
    val isSessionActive: Boolean
) {
    /**
     * Locked mode with no running session can still be switched off.
     */
    val isBlocked: Boolean get() = isLocked && isSessionActive
}
