package to.freedom.android2.domain.api.dto

/**
 * A custom domain of a blocklist; a filter from the server missing either field is invalid.
 */
data class CustomFilterDto(
    val id: String?,
    val name: String?
)
