package to.freedom.android2.domain.api.dto

/**
 * Response of the world time call: datetime is ISO-8601 with the zone's offset, timezone the zone id.
 */
data class WorldTimeDto(
    val datetime: String,
    val timezone: String
)
