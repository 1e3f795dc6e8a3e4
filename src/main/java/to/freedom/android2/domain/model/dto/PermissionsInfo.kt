package to.freedom.android2.domain.model.dto

/**
 * Whether the two blocking permissions are granted: the accessibility service (apps and sites) and
 * notification access (notifications).
 */
data class PermissionsInfo(
    val accessibility: Boolean,
    val notifications: Boolean
) {
    /**
     * Both permissions are needed for full blocking.
     */
    val isAllGranted: Boolean get() = accessibility && notifications

    /**
     * At least one kind of blocking works.
     */
    val isAnyGranted: Boolean get() = accessibility || notifications

    /**
     * Difference between the stored permissions ([previous], null when none were stored) and the
     * [current] ones.
     */
    data class ChangeInfo(
        val previous: PermissionsInfo?,
        val current: PermissionsInfo
    ) {
        /**
         * With nothing stored, previous is null, so any current value counts as a change.
         */
        val isChanged: Boolean get() = previous != current

        /**
         * Revoked only if it was stored as granted; with nothing stored, nothing counts as
         * revoked.
         */
        val accessibilityRevoked: Boolean get() = previous?.accessibility == true && !current.accessibility

        val notificationsRevoked: Boolean get() = previous?.notifications == true && !current.notifications

        /**
         * True when either permission went from granted to not granted.
         */
        val isAnyRevoked: Boolean get() = accessibilityRevoked || notificationsRevoked
    }
}
