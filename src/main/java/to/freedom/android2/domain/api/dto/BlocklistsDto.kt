package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Response of the blocklists call.
 */
data class BlocklistsDto(
    @SerializedName("filter_lists") val blocklists: List<BlocklistDto>?
)
