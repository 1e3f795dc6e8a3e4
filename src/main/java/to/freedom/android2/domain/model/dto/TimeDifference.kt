package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * The same instant in the device's zone and in the account's zone.
 */
data class TimeDifference(
    val deviceDateTime: DateTime,
    val accountDateTime: DateTime
)
