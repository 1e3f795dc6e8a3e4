package to.freedom.android2.domain.api.dto

/**
 * A blog text field; rendered holds its HTML.
 */
data class RenderedDto(
    val rendered: String
)
