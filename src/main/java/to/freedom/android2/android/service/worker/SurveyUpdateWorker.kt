package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.domain.model.isJobRecoverable
import to.freedom.android2.domain.model.use_case.survey.SendSurveyAnswerUseCase

/**
 * Uploads the survey answers kept on the device (WorkerTag.SURVEY_UPDATE); they are removed once
 * the server has them, and a network or server failure is retried.
 */
@HiltWorker
class SurveyUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: SendSurveyAnswerUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        try {
            // await suspends until the upload completes and rethrows its error here, where the
            // catch below handles it.
            useCase().await()
            Result.success()
        } catch (e: Exception) {
            // A recoverable error makes WorkManager run the upload again later; any other error
            // fails the work for good.
            if (e.isJobRecoverable()) Result.retry() else Result.failure()
        }
}
