package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.use_case.session.KeepAliveUseCase
import to.freedom.android2.utils.LogHelper

/**
 * While a session is active, keeps its foreground service up (through [KeepAliveUseCase]) and
 * asks for a status poll, so that the session's end is seen even when the polling chain was
 * stopped (WorkerTag.KEEP_ALIVE).
 */
@HiltWorker
class KeepAliveWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val freedomServiceManager: FreedomServiceManager,
    private val useCase: KeepAliveUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val isActive = useCase().await()
        LogHelper.i(TAG, "Keep alive: session active $isActive")
        if (isActive) {
            freedomServiceManager.startExtraPolling()
        }
        return Result.success()
    }

    companion object {
        const val TAG = "KeepAliveWorker"
    }
}
