/*
 * Fetches account info through the use case and turns the outcome into a WorkManager result. A
 * completed fetch gives success. A thrown exception gives retry when isJobRecoverable accepts it,
 * and failure otherwise.
 */
package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.domain.model.isJobRecoverable
import to.freedom.android2.domain.model.use_case.FetchAccountInfoUseCase
import to.freedom.android2.utils.LogHelper

/**
 * Fetches the account and this device from the server and keeps them
 * (WorkerTag.ACCOUNT_INFO_UPDATE); a network or server failure is retried.
 */
@HiltWorker
class FetchAccountInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: FetchAccountInfoUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        try {
            // await() suspends until the Rx source emits, and the emitted value is logged. An
            // error from the source is thrown here and caught below.
            LogHelper.i(TAG, "Info update: ${useCase().await()}")
            Result.success()
        } catch (e: Exception) {
            LogHelper.i(TAG, "Info update: error. Message: ${e.localizedMessage}")
            // Retry has WorkManager run the work again after its backoff, while failure ends this
            // request for good.
            if (e.isJobRecoverable()) Result.retry() else Result.failure()
        }

    companion object {
        const val TAG = "FetchAccountInfoWorker"
    }
}
