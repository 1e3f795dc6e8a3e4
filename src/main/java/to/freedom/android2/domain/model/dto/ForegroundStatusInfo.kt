package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * Last known state of the foreground service and of its notification, with when each was updated.
 */
data class ForegroundStatusInfo(
    val isRunning: Boolean,
    val updatedAt: DateTime?,
    val isNotificationPresent: Boolean,
    val notificationUpdatedAt: DateTime?
)
