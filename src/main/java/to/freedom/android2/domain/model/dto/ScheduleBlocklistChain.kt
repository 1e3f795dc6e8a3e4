/*
 * Pairs a schedule id with a blocklist id; its own id defaults to 0.
 */
package to.freedom.android2.domain.model.dto

data class ScheduleBlocklistChain(
    val id: Long = 0,
    val schedule: Long,
    val blocklist: Long
)
