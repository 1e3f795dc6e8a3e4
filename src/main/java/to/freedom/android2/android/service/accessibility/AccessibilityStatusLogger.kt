package to.freedom.android2.android.service.accessibility

/**
 * Logs what the accessibility service does while it scans; AppModule picks the real logger when
 * the detailed logging of scans is on, and the silent one otherwise.
 */
interface AccessibilityStatusLogger {
    fun log(message: String)
}
