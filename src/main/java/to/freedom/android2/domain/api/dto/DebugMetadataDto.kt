package to.freedom.android2.domain.api.dto

/**
 * The default gives an empty map, so serialization never produces a null message.
 */
data class DebugMetadataDto(val message: Map<String, String> = HashMap())
