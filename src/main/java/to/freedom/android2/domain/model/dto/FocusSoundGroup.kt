package to.freedom.android2.domain.model.dto

/**
 * A group of focus sounds.
 */
data class FocusSoundGroup(
    val id: String,
    val title: String,
    val order: Int
)
