package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * A finished session of the history; duration is in milliseconds. filterSummary and deviceSummary
 * hold the ids, the *HumanReadable fields their names as one text.
 */
data class ConcludedSession(
    val id: Long,
    val name: String,
    val duration: Long,
    val startAt: DateTime,
    val endAt: DateTime,
    val filterSummary: List<Long>,
    val filtersHumanReadable: String,
    val deviceSummary: List<Long>,
    val devicesHumanReadable: String
)
