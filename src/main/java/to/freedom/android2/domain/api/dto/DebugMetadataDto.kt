package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The default gives an empty map, so serialization never produces a null message. systemInfo, the
 * device's system details, is left out when null.
 */
data class DebugMetadataDto(
    val message: Map<String, String> = HashMap(),
    @SerializedName("system_info") val systemInfo: List<SystemInfoItemDto>? = null
)
