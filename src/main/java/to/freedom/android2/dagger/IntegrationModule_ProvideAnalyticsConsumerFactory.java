/*
 * Assembles the set of Analytics.AnalyticsProvider values from two sources, a
 * FirebaseAnalyticsProvider and a BrazeAnalyticsProvider. Both are fetched from their own
 * providers, passed to IntegrationModule.provideAnalyticsConsumer, and the returned set is
 * null-checked. Every get() fetches both inputs again and asks the module for a new set. How the
 * two are combined into the set is decided by the module method.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import java.util.Set;

import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider;
import to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider;

public final class IntegrationModule_ProvideAnalyticsConsumerFactory implements Provider {
  private final IntegrationModule module;

  /**
   * Source of the FirebaseAnalyticsProvider passed as the module's first argument.
   */
  private final javax.inject.Provider firebaseProvider;

  /**
   * Source of the BrazeAnalyticsProvider passed as the second argument.
   */
  private final javax.inject.Provider brazeProvider;

  public IntegrationModule_ProvideAnalyticsConsumerFactory(
      IntegrationModule module, javax.inject.Provider firebaseProvider,
      javax.inject.Provider brazeProvider) {
    this.module = module;
    this.firebaseProvider = firebaseProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public Set<Analytics.AnalyticsProvider> get() {
    // Java evaluates arguments left to right, so the Firebase provider is queried before the Braze
    // one. If either cast fails, no module call happens.
    return provideAnalyticsConsumer(module, (FirebaseAnalyticsProvider) firebaseProvider.get(),
        (BrazeAnalyticsProvider) brazeProvider.get());
  }

  public static IntegrationModule_ProvideAnalyticsConsumerFactory create(
      IntegrationModule module, javax.inject.Provider firebaseProvider,
      javax.inject.Provider brazeProvider) {
    return new IntegrationModule_ProvideAnalyticsConsumerFactory(module, firebaseProvider, brazeProvider);
  }

  /** Proxies {@link IntegrationModule#provideAnalyticsConsumer(FirebaseAnalyticsProvider, BrazeAnalyticsProvider)}. */
  public static Set<Analytics.AnalyticsProvider> provideAnalyticsConsumer(
      IntegrationModule instance, FirebaseAnalyticsProvider firebase, BrazeAnalyticsProvider braze) {
    Set<Analytics.AnalyticsProvider> set = instance.provideAnalyticsConsumer(firebase, braze);
    // A null set is rejected with NullPointerException. An empty set would still be returned as
    // is.
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }
}
