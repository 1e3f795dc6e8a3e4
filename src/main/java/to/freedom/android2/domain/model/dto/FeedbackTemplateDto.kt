package to.freedom.android2.domain.model.dto

/**
 * Draft of the feedback form; reason is the position in the feedback reasons list.
 */
data class FeedbackTemplateDto(
    val email: String,
    val reason: Int,
    val body: String,
    val isSendingStatistics: Boolean
)
