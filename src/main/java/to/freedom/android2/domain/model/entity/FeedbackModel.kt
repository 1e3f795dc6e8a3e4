/*
 * Holds one feedback submission; only feedbackText has a default, which is null.
 */
package to.freedom.android2.domain.model.entity

data class FeedbackModel(
    val feedbackEmail: String,
    val deviceId: String,
    val userEmail: String,
    val reason: Int,
    val feedbackText: String? = null,
    val reportString: String?
)
