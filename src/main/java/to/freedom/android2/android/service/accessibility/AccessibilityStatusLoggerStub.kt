package to.freedom.android2.android.service.accessibility

/**
 * The logger used while detailed logging of scans is off: it drops every line.
 */
class AccessibilityStatusLoggerStub : AccessibilityStatusLogger {
    override fun log(message: String) = Unit
}
