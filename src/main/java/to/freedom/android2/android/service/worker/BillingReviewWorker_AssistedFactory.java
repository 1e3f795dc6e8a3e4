package to.freedom.android2.android.service.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Hilt's worker factory looks this type up to build BillingReviewWorker, so the worker's context
 * and parameters are passed in at creation, not injected.
 */
public interface BillingReviewWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
