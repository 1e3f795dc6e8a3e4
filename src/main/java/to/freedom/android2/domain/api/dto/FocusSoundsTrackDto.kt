package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A focus sound track: src is its default file, sources the same track in other formats.
 */
data class FocusSoundsTrackDto(
    val id: Long,
    val name: String,
    val order: Int,
    val src: String?,
    val sources: List<Source>?,
    @SerializedName("updated_at") val updatedAt: String
) {
    /**
     * One file of the track: type is its format (e.g. "mp3"), order its preference.
     */
    data class Source(
        val type: String,
        val source: String,
        val order: Int
    )
}
