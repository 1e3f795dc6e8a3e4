package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Response of the curated filters call.
 */
data class CuratedFiltersDto(
    @SerializedName("curated_filters") val curatedFilters: List<CuratedFilterDto>?
)
