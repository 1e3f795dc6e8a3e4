/*
 * Runs the use case that sets the profile's time preferences and waits for it to finish.
 * Completion gives success. A thrown exception gives retry or failure, chosen by isJobRecoverable.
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
import to.freedom.android2.domain.model.use_case.SetDefaultProfileTimePreferencesUseCase

/**
 * Gives a new account this device's time zone and hour format
 * (WorkerTag.SETTING_DEFAULTS_FOR_NEW_USER); a network or server failure is retried.
 */
@HiltWorker
class SettingDefaultsForNewUserWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val useCase: SetDefaultProfileTimePreferencesUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        try {
            // Only completion matters here, so any value the use case gives is dropped.
            useCase().await()
            Result.success()
        } catch (e: Exception) {
            // Only Exception is caught, so a Throwable that is not an Exception passes out of
            // doWork.
            if (e.isJobRecoverable()) Result.retry() else Result.failure()
        }
}
