/*
 * Supplies the Analytics binding. get takes an AnalyticsImpl from its provider, hands it to
 * DomainModule.provideAnalytics, and returns the result after a null check.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.impl.AnalyticsImpl;

public final class DomainModule_ProvideAnalyticsFactory implements Provider<Analytics> {
  private final DomainModule module;

  private final javax.inject.Provider<AnalyticsImpl> implProvider;

  public DomainModule_ProvideAnalyticsFactory(DomainModule module,
      javax.inject.Provider<AnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Analytics get() {
    // The dependency is requested afresh from implProvider each call, so sharing one instance
    // relies on that provider's scope.
    return provideAnalytics(module, implProvider.get());
  }

  public static DomainModule_ProvideAnalyticsFactory create(DomainModule module,
      javax.inject.Provider<AnalyticsImpl> implProvider) {
    return new DomainModule_ProvideAnalyticsFactory(module, implProvider);
  }

  public static Analytics provideAnalytics(DomainModule instance, AnalyticsImpl impl) {
    Analytics analytics = instance.provideAnalytics(impl);
    // If the module returns null, this throws a NullPointerException.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
