package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.domain.model.use_case.push_notifications.FetchPushTokenUseCase
import to.freedom.android2.utils.LogHelper

/**
 * Sends the device's push token to the server when it differs from the one sent before, or
 * always when the input asks to force it (WorkerTag.PUSH_TOKEN_UPDATE); the use case keeps the
 * result for the system details screen.
 */
@HiltWorker
class PushTokenUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: FetchPushTokenUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val sent = useCase(null, inputData.getBoolean(KEY_FORCE_REFRESH, false)).await()
        LogHelper.i(TAG, "Push token sent: $sent")
        return Result.success()
    }

    companion object {
        const val TAG = "PushTokenUpdateWorker"

        /** Input: send the token even when it equals the one sent before. */
        const val KEY_FORCE_REFRESH = "forceRefresh"
    }
}
