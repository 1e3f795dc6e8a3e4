package to.freedom.android2.domain.api.dto

/**
 * Body of the device update call.
 */
data class DeviceDto(
    val name: String
)
