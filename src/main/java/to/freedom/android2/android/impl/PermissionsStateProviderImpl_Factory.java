/*
 * Supplies PermissionsStateProviderImpl instances for dependency injection, holding one provider
 * per constructor argument and resolving all four on every get(). Two of the providers share the
 * RxJava Scheduler type, so they are told apart only by position: background comes before
 * foreground in the fields, in create and in newInstance. create wraps the constructor, and
 * newInstance builds the object straight from ready values.
 */
package to.freedom.android2.android.impl;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import to.freedom.android2.android.integration.Analytics;

public final class PermissionsStateProviderImpl_Factory implements Provider<PermissionsStateProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Both scheduler fields have the type Provider<Scheduler>, so swapping these two arguments
   * anywhere in this class would still compile and would silently exchange the schedulers.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> foregroundSchedulerProvider;

  public PermissionsStateProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> foregroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public PermissionsStateProviderImpl get() {
    // Each call resolves all four providers again and constructs a new object, because this class
    // keeps no instance.
    return newInstance(contextProvider.get(), analyticsProvider.get(), backgroundSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }

  public static PermissionsStateProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> foregroundSchedulerProvider) {
    return new PermissionsStateProviderImpl_Factory(contextProvider, analyticsProvider, backgroundSchedulerProvider, foregroundSchedulerProvider);
  }

  public static PermissionsStateProviderImpl newInstance(Context context, Analytics analytics,
      Scheduler backgroundScheduler, Scheduler foregroundScheduler) {
    return new PermissionsStateProviderImpl(context, analytics, backgroundScheduler, foregroundScheduler);
  }
}
