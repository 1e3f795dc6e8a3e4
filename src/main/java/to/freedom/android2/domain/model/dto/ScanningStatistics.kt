package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * Recent activity of the web scanner: how many pages it scanned, how many URLs it found and how
 * many it blocked, and when it last scanned.
 */
data class ScanningStatistics(
    val scansCount: Int = 0,
    val urlsFound: Int = 0,
    val blocksCount: Int = 0,
    val lastScanAt: DateTime? = null
) {
    /**
     * Two lines for the system info text; a scan time never set prints "never".
     */
    fun printForSystemInfo(): String = buildString {
        append("Scans: $scansCount, URLs found: $urlsFound, blocked: $blocksCount")
        append('\n')
        append("Last scan: ${lastScanAt?.toString(DATE_TIME_PATTERN) ?: "never"}")
    }

    companion object {
        /**
         * Joda pattern; HH is the 24-hour clock.
         */
        private const val DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm:ss"
    }
}
