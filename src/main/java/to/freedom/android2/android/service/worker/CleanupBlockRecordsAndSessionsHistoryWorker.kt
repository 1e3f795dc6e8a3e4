package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import to.freedom.android2.domain.model.use_case.block_history.CleanupHistoryUseCase

/**
 * Removes the block records that are older than the history keeps (WorkerTag.HISTORY_CLEAN_UP);
 * the sessions' history is the server's.
 */
@HiltWorker
class CleanupBlockRecordsAndSessionsHistoryWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: CleanupHistoryUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        if (useCase().await()) Result.success() else Result.failure()
}
