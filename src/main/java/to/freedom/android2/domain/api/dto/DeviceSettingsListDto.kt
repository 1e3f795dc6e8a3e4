package to.freedom.android2.domain.api.dto

/**
 * Response of the devices call.
 */
data class DeviceSettingsListDto(
    val devices: List<DeviceInfoDto>
)
