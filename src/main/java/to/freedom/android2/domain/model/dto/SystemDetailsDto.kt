/*
 * Groups user and device identifiers, email and a server time zone id.
 */
package to.freedom.android2.domain.model.dto

data class SystemDetailsDto(
    val userId: String,
    val userEmail: String,
    val deviceId: String,
    val hardwareId: String,
    val serverTimeZoneId: String
)
