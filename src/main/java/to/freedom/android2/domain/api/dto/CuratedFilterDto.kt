package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName
import to.freedom.android2.domain.model.dto.CuratedFilter

/**
 * A curated (ready-made) filter as the server sends it; all fields but id and type may be absent.
 */
data class CuratedFilterDto(
    val id: Long,
    val name: String?,
    val type: CuratedFilter.Type,
    val order: Int?,
    @SerializedName("app_only") val appOnly: Boolean?,
    @SerializedName("private_blocks") val privateBlocks: Boolean?,
    val description: String?,
    val uris: List<String>?,
    val apps: List<BlockedAppDto>?
)
