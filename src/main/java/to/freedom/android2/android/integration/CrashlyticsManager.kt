package to.freedom.android2.android.integration

/**
 * Reports non-fatal issues and breadcrumbs to the crash reporting service.
 */
interface CrashlyticsManager {

    /** Adds a breadcrumb line to the next report. */
    fun log(message: String)

    /** Records [throwable] as a non-fatal issue. */
    fun exception(throwable: Throwable)

    /** Records a non-fatal issue described by [message]. */
    fun exception(message: String)

    /** Sets a key/value pair sent with the following reports. */
    fun customKey(key: String, value: String)
}
