package to.freedom.android2.domain.api.dto

/**
 * A group of focus sound tracks.
 */
data class FocusSoundsGroupDto(
    val id: Long,
    val name: String,
    val order: Int,
    val tracks: List<FocusSoundsTrackDto>
)
