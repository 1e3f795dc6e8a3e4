package androidx.work

import android.content.Context

import androidx.work.impl.utils.futures.SettableFuture

import com.google.common.util.concurrent.ListenableFuture

/**
 * A [ListenableWorker] implementation that provides
 * synchronous APIs to perform work and notifies completion.
 */
abstract class Worker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    @JvmField
    var mFuture: SettableFuture<Result>? = null

    /**
     * Override this method to do your actual background processing.
     *
     * @return The [androidx.work.ListenableWorker.Result] of the computation
     */
    abstract fun doWork(): Result

    /**
     * Starts the work on the background executor.
     *
     * @return A [ListenableFuture] with the [Result] of the computation
     */
    final override fun startWork(): ListenableFuture<Result> {
        // The field is assigned before execute, so it is already set when the background task
        // starts. Each call replaces the previous future.
        mFuture = SettableFuture.create()
        backgroundExecutor.execute(`Worker$1`(0, this))
        return mFuture!!
    }

    /**
     * @return A [ListenableFuture] with the [ForegroundInfo] computed on the background executor
     */
    final override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        // A local future rather than a field, so each call gets its own and earlier results are
        // not overwritten.
        val future: SettableFuture<ForegroundInfo> =
            SettableFuture.create()
        backgroundExecutor.execute(`Worker$2`(0, this, future))
        return future
    }
}
