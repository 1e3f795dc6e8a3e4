package to.freedom.android2.android.integration

/**
 * The notification channels; [id] is the channel id the system keeps the user's settings under,
 * so it must never change.
 */
enum class NotificationChannelType(val id: String) {
    /** The ongoing notification of a running session. */
    FOREGROUND("Foreground"),
    /** Session started and ended. */
    GENERAL("General"),
    /** An app or a web site was blocked. */
    BLOCK("Block"),
    /** Problems that need the user: revoked permissions, a stopped service. */
    ISSUE("Issue"),
}
