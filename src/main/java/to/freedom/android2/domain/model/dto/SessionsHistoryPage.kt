package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * One loaded page of the session history; pageIndex counts from 0, totalCount is the size of the
 * whole history.
 */
data class SessionsHistoryPage(
    val loadedAt: DateTime,
    val pageIndex: Int,
    val totalCount: Int,
    val items: List<ConcludedSession>
)
