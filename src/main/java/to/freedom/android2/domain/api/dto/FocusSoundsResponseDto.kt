package to.freedom.android2.domain.api.dto

/**
 * Response of the focus sounds call.
 */
data class FocusSoundsResponseDto(
    val groups: List<FocusSoundsGroupDto>
)
