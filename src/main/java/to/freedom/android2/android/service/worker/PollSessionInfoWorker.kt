package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.NotificationId
import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.domain.model.use_case.session.PollSessionInfoUseCase
import to.freedom.android2.utils.LogHelper

/**
 * Polls the server for this device's session state ([PollSessionInfoUseCase] acts on it) and has
 * the next poll started after the interval the server asks for (WorkerTag.POLLING). Run as
 * expedited work, it shows the polling notification.
 */
@HiltWorker
class PollSessionInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: PollSessionInfoUseCase,
    private val notificationService: NotificationService,
    private val freedomServiceManager: FreedomServiceManager
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        useCase(inputData.getString(KEY_METADATA)).await().fold(
            onSuccess = { interval ->
                LogHelper.i(TAG, "Polled; next poll in $interval millis")
                // Long.MAX_VALUE: the server turned polling off
                if (interval in 1 until Long.MAX_VALUE) {
                    freedomServiceManager.startExtraPolling(interval)
                }
                Result.success()
            },
            onFailure = {
                LogHelper.i(TAG, "Poll failed: ${it.localizedMessage}")
                Result.failure()
            }
        )

    override suspend fun getForegroundInfo(): ForegroundInfo =
        ForegroundInfo(NotificationId.POLLING.id, notificationService.pollingNotification)

    companion object {
        const val TAG = "PollSessionInfoWorker"

        /** Input: the JSON object of debug metadata sent along with the poll. */
        const val KEY_METADATA = "metadata"
    }
}
