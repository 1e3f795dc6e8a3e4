package to.freedom.android2.mvp.presenter

import to.freedom.android2.domain.model.dto.FeedbackTemplateDto
import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.FeedbackView

/**
 * The presenter of the feedback form, which keeps the form's contents and checks them before
 * sending.
 */
interface FeedbackPresenter : Presenter<FeedbackView> {
    /**
     * Keeps the form's current contents, so they are shown again next time.
     */
    fun updateFeedbackTemplate(template: FeedbackTemplateDto)

    /**
     * Checks the form and, when it is complete, asks the view to send it by email.
     */
    fun submitFeedback(template: FeedbackTemplateDto)
}
