package to.freedom.android2.domain.model.dto

/**
 * A focus sound track: src is the file to play, cachePath the downloaded copy (null until cached)
 * and cacheUpdatedAt the server's update time of the track the copy was made from.
 */
data class FocusSoundTrack(
    val id: String,
    val order: Int,
    val groupId: String,
    val title: String,
    val src: String,
    val cachePath: String?,
    val cacheUpdatedAt: String?
)
