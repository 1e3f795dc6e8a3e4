/*
 * Hands out AuthLogicImpl objects to anything that asks for a javax.inject Provider. It holds one
 * provider for each constructor argument: the API endpoint, the API preferences and analytics.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.FreedomEndpoint;

/**
 * Builds AuthLogicImpl through its constructor; each get() pulls every dependency from its provider.
 */
public final class AuthLogicImpl_Factory implements Provider<AuthLogicImpl> {
  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<ApiPrefs> prefsProvider;

  private final Provider<Analytics> analyticsProvider;

  public AuthLogicImpl_Factory(Provider<FreedomEndpoint> endpointProvider,
      Provider<ApiPrefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    this.endpointProvider = endpointProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthLogicImpl get() {
    // Each call asks the three providers again and builds a new AuthLogicImpl. Whether the
    // endpoint, prefs or analytics object is shared between calls depends on those providers.
    return newInstance(endpointProvider.get(), prefsProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created before get().
   */
  public static AuthLogicImpl_Factory create(Provider<FreedomEndpoint> endpointProvider,
      Provider<ApiPrefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    return new AuthLogicImpl_Factory(endpointProvider, prefsProvider, analyticsProvider);
  }

  /**
   * Builds from instances that are already made, without any provider; get() goes through here, so
   * both paths use the same constructor call.
   */
  public static AuthLogicImpl newInstance(FreedomEndpoint endpoint,
      ApiPrefs prefs,
      Analytics analytics) {
    return new AuthLogicImpl(endpoint, prefs, analytics);
  }
}
