/*
 * Request body for creating a blocklist; Gson sends custom and curated filters under snake_case
 * keys.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

class BlocklistInsertDto(
        val name: String,
        @SerializedName("custom_filters") val customDomains: List<CustomFilterDto>,
        @SerializedName("curated_filters") val curatedFilters: List<Long>
)
