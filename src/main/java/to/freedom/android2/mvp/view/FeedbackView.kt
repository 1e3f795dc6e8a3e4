package to.freedom.android2.mvp.view

import to.freedom.android2.domain.model.dto.FeedbackTemplateDto
import to.freedom.android2.domain.model.entity.FeedbackModel

interface FeedbackView : MvpView {
    /**
     * The form as the user has filled it in so far.
     */
    val feedbackTemplate: FeedbackTemplateDto

    /**
     * Fills the form from the loaded template.
     */
    fun onDataLoaded(data: FeedbackTemplateDto)

    /**
     * The feedback leaves the app by email, built from [feedbackModel].
     */
    fun sendEmailWithFeedback(feedbackModel: FeedbackModel)
}
