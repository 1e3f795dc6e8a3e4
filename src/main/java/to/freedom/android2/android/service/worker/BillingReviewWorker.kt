/*
 * Runs the subscription-tracking use case, which reports through a callback, and turns that
 * callback into the worker's suspending result. A failed check asks WorkManager for a retry, and
 * any other outcome ends the work with success.
 */
package to.freedom.android2.android.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import to.freedom.android2.domain.model.use_case.TrackSubscriptionStateUseCase
import to.freedom.android2.utils.LogHelper

/**
 * Reports the state of the user's subscriptions to analytics (WorkerTag.BILLING_REVIEW); a
 * failed read of the store is retried.
 */
@HiltWorker
class BillingReviewWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: TrackSubscriptionStateUseCase
) : CoroutineWorker(context, workerParams) {

    /**
     * The coroutine stays suspended until the use case calls back, and the value passed to resume
     * becomes the result of doWork.
     */
    override suspend fun doWork(): Result = suspendCancellableCoroutine { continuation ->
        val disposable = useCase { result ->
            LogHelper.i(TAG, "Billing check finished with success ${result.isSuccess}")
            // Resume may be called only once on a continuation, so this callback must run at most
            // once per doWork call.
            continuation.resume(if (result.isFailure) Result.retry() else Result.success())
        }
        // When the work is stopped, the coroutine is cancelled and the use case's disposable is
        // disposed, which releases the running check.
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    companion object {
        val TAG = LogHelper.getTag(BillingReviewWorker::class.java)
    }
}
