package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A blocklist as the server sends it. Every field but the id may be absent; schedulePropertyAdapter
 * set to true marks a list that is not active.
 */
data class BlocklistDto(
    val id: Long,
    val name: String?,
    @SerializedName("legacy_device_id") val legacyDeviceId: Long?,
    @SerializedName("disabled") val schedulePropertyAdapter: Boolean?,
    @SerializedName("block_all_websites") val blockAllWebsites: Boolean?,
    @SerializedName("custom_filters") val customFilters: List<CustomFilterDto>?,
    @SerializedName("curated_filters") val curatedFilters: List<CuratedFilterDto>?,
    val apps: List<BlockedAppDto>?
)
