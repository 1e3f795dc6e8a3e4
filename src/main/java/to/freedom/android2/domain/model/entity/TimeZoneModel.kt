package to.freedom.android2.domain.model.entity

import to.freedom.android2.domain.model.dto.TimeZoneDto

/**
 * Content of the time zone picker: the zone the device (network) reports, the account's zone and
 * every zone offered.
 */
data class TimeZoneModel(
    val defaultTimeZone: TimeZoneDto,
    val selectedTimeZone: TimeZoneDto,
    val timeZones: List<TimeZoneDto>
)
