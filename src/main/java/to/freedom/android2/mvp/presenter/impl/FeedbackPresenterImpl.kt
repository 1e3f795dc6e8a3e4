/*
 * The saved template is shown on attach and saved again with each edit. A submit saves the
 * template, checks it, optionally fetches the history report, and turns it into a FeedbackModel
 * that the view sends as an email. A submit still running is dropped on detach.
 */
package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Subscription
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.FeedbackTemplateDto
import to.freedom.android2.domain.model.entity.FeedbackModel
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.mvp.presenter.FeedbackPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.FeedbackView

/**
 * The feedback form: its draft is kept in [UserPrefs]; a submitted form becomes a [FeedbackModel]
 * with the account's details and, when the user allows it, the block history report.
 */
class FeedbackPresenterImpl(
    eventBus: EventBus,
    private val userPrefs: UserPrefs,
    private val settingsLogic: SettingsLogic,
    private val historyLogic: HistoryLogic
) : BlockingPresenterImpl<FeedbackView>(eventBus), FeedbackPresenter {

    private var submitSub: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(userPrefs.feedbackTemplate)
    }

    override fun onViewDetached() {
        // Once unsubscribed, neither callback runs, so the flag is reset here instead.
        submitSub?.unsubscribe()
        executingRequest = false
        super.onViewDetached()
    }

    override fun updateFeedbackTemplate(template: FeedbackTemplateDto) {
        userPrefs.feedbackTemplate = template
    }

    override fun submitFeedback(template: FeedbackTemplateDto) {
        updateFeedbackTemplate(template)
        // The message is the one field the form needs; the contact email is optional
        if (template.body.isBlank()) {
            // The template was saved just before this check, so the text the user typed is kept
            // even when it is refused.
            view?.onError(FreedomException(CODE_EMPTY_FEEDBACK, "Feedback text is empty"))
            return
        }
        // Checked after saving, so a second tap during a request still stores the draft but sends
        // nothing more.
        if (executingRequest) return
        // Without the user's consent the report is null and no history is read.
        val report: Observable<String?> =
            if (template.isSendingStatistics) historyLogic.getBlockHistoryReport().map<String?> { it }
            else Observable.just(null)
        executingRequest = true
        submitSub = report
            .map {
                // The contact email is trimmed; the device id is sent as text.
                FeedbackModel(
                    feedbackEmail = template.email.trim(),
                    deviceId = settingsLogic.currentDeviceId.toString(),
                    userEmail = settingsLogic.accountDetails.email,
                    reason = template.reason,
                    feedbackText = template.body,
                    reportString = it
                )
            }
            .subscribe({
                executingRequest = false
                view?.sendEmailWithFeedback(it)
            }, {
                executingRequest = false
                view?.onError(it)
            })
    }

    companion object {
        /**
         * Public, so a view can tell the empty-message error apart from others.
         */
        const val CODE_EMPTY_FEEDBACK = -1501
    }
}
