/*
 * Uploads the locally stored survey answers and removes that same snapshot only after the endpoint
 * reports success. The Single emits true only when both the upload and the removal succeed.
 */
package to.freedom.android2.domain.model.use_case.survey

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.utils.LogHelper

class SendSurveyAnswerUseCase(
    private val endpoint: FreedomEndpoint,
    private val userPrefs: UserPrefs,
    private val backgroundScheduler: Scheduler,
) {

    operator fun invoke(): Single<Boolean> {
        val answers = userPrefs.surveyAnswers
        LogHelper.i(TAG, "The list of answers to upload: $answers")
        return if (answers.isEmpty()) {
            // With no answers stored, it emits false and makes no network call.
            Single.just(false)
        } else {
            endpoint
                .sendSurveyAnswers(answers)
                .single(false)
                .map { success ->
                    val removed = if (success) {
                        // Removes the snapshot read above rather than re-reading the preferences.
                        userPrefs.removeSurveyAnswers(answers)
                    } else {
                        false
                    }
                    success && removed
                }
                .subscribeOn(backgroundScheduler)
        }
    }

    companion object {
        const val TAG = "SendSurveyAnswer"
    }
}
