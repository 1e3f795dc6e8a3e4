package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Body to create or change a blocklist. A null field is left out of the JSON, so the server keeps
 * that property unchanged.
 */
data class BlocklistUpdateDto(
    val name: String? = null,
    @SerializedName("custom_filters") val customFilters: List<CustomFilterDto>? = null,
    @SerializedName("curated_filters") val curatedFilters: List<Long>? = null,
    val apps: List<String>? = null,
    @SerializedName("block_all_websites") val blockAllWebsites: Boolean? = null
)
