/*
 * Adapts SurveyUpdateWorker_Factory to the assisted-factory interface. create forwards the runtime
 * context and worker parameters to the delegate, which adds the injected use case. Each static
 * method wraps one new adapter in an InstanceFactory, so every get on the returned provider yields
 * that same adapter.
 */
package to.freedom.android2.android.service.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SurveyUpdateWorker_AssistedFactory_Impl implements SurveyUpdateWorker_AssistedFactory {
  private final SurveyUpdateWorker_Factory delegateFactory;

  public SurveyUpdateWorker_AssistedFactory_Impl(SurveyUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SurveyUpdateWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static javax.inject.Provider<SurveyUpdateWorker_AssistedFactory> create(
      SurveyUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SurveyUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as the static create above, but returns Dagger's own Provider type instead of
   * javax.inject.Provider.
   */
  public static Provider<SurveyUpdateWorker_AssistedFactory> createFactoryProvider(
      SurveyUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SurveyUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
