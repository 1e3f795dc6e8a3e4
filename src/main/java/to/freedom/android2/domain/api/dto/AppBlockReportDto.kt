/*
 * Pairs an app ID with a time string for a block report.
 */
package to.freedom.android2.domain.api.dto

data class AppBlockReportDto (
        val appId: String,
        val time: String
)
