/*
 * Lists the system-info entries, each with a human-readable label. The enum holds no logic, so
 * callers decide how each entry is checked and shown.
 */
package to.freedom.android2.domain.model.enums

/**
 * Constant names and labels are independent, so the shown text, such as "Device Time Zone" for
 * TIME_ZONE_DIFFERENCE, can change without touching the constant.
 */
enum class SystemInfoPreference(val label: String) {
    ACCESSIBILITY_SHORTCUT("Accessibility Shortcuts"),
    PERMISSION_ACCESSIBILITY("Accessibility Service Status"),
    PERMISSION_BATTERY_OPTIMIZATION("Battery Optimization Status"),
    PERMISSION_ADMIN("Device Admin Status"),
    PERMISSION_READ_NOTIFICATIONS("Read All Notifications Status"),
    PERMISSION_DO_NOT_DISTURB("Notification Policy (DnD) Status"),
    PERMISSION_POST_NOTIFICATIONS("Post Notifications Status"),
    GOOGLE_SERVICES_STATE("Google Services State"),
    PUSH_TOKEN_STATE("Push Token State"),
    TIME_ZONE_DIFFERENCE("Device Time Zone"),
    PERMISSION_ROOT_ACCESS("Broken Device Security (Root)"),
    SESSION_DO_NOT_DISTURB("Do not Disturb"),
    SESSION_LOCKED_MODE("Locked Mode"),
    APP_MIGRATION_STATUS("App migration status"),
    RECENT_FOREGROUND_STATUS("Recent Foreground Status"),
    RECENT_SCANNER_ACTIVITY("Recent Scanner Activity"),
    RECENT_SESSION_STATUS("Recent Session Status")
}
