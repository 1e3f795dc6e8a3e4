package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.domain.model.isJobRecoverable
import to.freedom.android2.domain.model.use_case.focus_sounds.UpdateFocusSoundsUseCase

/**
 * Saves the focus sound track played last to the profile on the server
 * (WorkerTag.UPDATE_FOCUS_SOUND); a network or server failure is retried.
 */
@HiltWorker
class UpdateFocusSoundWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: UpdateFocusSoundsUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        try {
            // await suspends until the Rx use case completes and rethrows its error here, where
            // the catch below handles it.
            useCase().await()
            Result.success()
        } catch (e: Exception) {
            // A recoverable error makes WorkManager retry later; any other error fails the work,
            // and it is not run again.
            if (e.isJobRecoverable()) Result.retry() else Result.failure()
        }
}
