/*
 * A javax.inject Provider of AnalyticsImpl. The constructor and create() only keep the two
 * providers, and get() goes through the static newInstance. Code that already holds a context and
 * a provider set can call newInstance and build an AnalyticsImpl without either provider.
 */
package to.freedom.android2.android.integration.impl;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import to.freedom.android2.android.integration.Analytics;

/**
 * Builds a new AnalyticsImpl on every get(), with the context and the set of analytics providers
 * pulled from their providers each time.
 */
public final class AnalyticsImpl_Factory implements Provider<AnalyticsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Set<Analytics.AnalyticsProvider>> providersProvider;

  public AnalyticsImpl_Factory(Provider<Context> contextProvider,
      Provider<Set<Analytics.AnalyticsProvider>> providersProvider) {
    this.contextProvider = contextProvider;
    this.providersProvider = providersProvider;
  }

  public static AnalyticsImpl_Factory create(Provider<Context> contextProvider,
      Provider<Set<Analytics.AnalyticsProvider>> providersProvider) {
    return new AnalyticsImpl_Factory(contextProvider, providersProvider);
  }

  /**
   * Calls the AnalyticsImpl constructor directly and is the path get() also takes, so any change
   * to how AnalyticsImpl is built lands here.
   */
  public static AnalyticsImpl newInstance(Context context, Set<Analytics.AnalyticsProvider> providers) {
    return new AnalyticsImpl(context, providers);
  }

  @Override
  public AnalyticsImpl get() {
    return newInstance(contextProvider.get(), providersProvider.get());
  }
}
