package to.freedom.android2.android.integration

/**
 * Ids of the posted notifications; a notification posted with an id replaces the one shown under it.
 */
enum class NotificationId(val id: Int) {
    /** The foreground notification of the session service. */
    FOREGROUND(1),
    /** Session started or ended: each replaces the other. */
    SESSION_ACTIVE_UPDATE(2),
    /** The blocking service was stopped by the system. */
    BATTERY_ISSUE(3),
    /** The foreground notification of a session status poll run as expedited work. */
    POLLING(4),
    /**
     * Ids need not be consecutive. A new entry must take an unused id, or its notification
     * replaces another's.
     */
    REVOKED_ACCESSIBILITY(5),
    REVOKED_NOTIFICATIONS(7),
    BLOCKING_PERFORMED(100),
}
