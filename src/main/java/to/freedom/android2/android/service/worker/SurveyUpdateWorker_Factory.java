/*
 * Builds SurveyUpdateWorker instances. It pairs the context and parameters known only when
 * WorkManager runs the job with a SendSurveyAnswerUseCase taken from the injected provider.
 */
package to.freedom.android2.android.service.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import to.freedom.android2.domain.model.use_case.survey.SendSurveyAnswerUseCase;

public final class SurveyUpdateWorker_Factory {
  private final Provider<SendSurveyAnswerUseCase> useCaseProvider;

  public SurveyUpdateWorker_Factory(Provider<SendSurveyAnswerUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public SurveyUpdateWorker get(Context context, WorkerParameters workerParams) {
    // The use case is fetched from the provider on every call, so whether workers share one
    // instance depends on how that provider is scoped.
    return newInstance(context, workerParams, useCaseProvider.get());
  }

  public static SurveyUpdateWorker_Factory create(Provider<SendSurveyAnswerUseCase> useCaseProvider) {
    return new SurveyUpdateWorker_Factory(useCaseProvider);
  }

  public static SurveyUpdateWorker newInstance(Context context, WorkerParameters workerParams,
      SendSurveyAnswerUseCase useCase) {
    return new SurveyUpdateWorker(context, workerParams, useCase);
  }
}
