/*
 * Pairs a url with a time, both held as plain strings.
 */
package to.freedom.android2.domain.api.dto

data class WebBlockReportDto(val url: String, val time: String)
