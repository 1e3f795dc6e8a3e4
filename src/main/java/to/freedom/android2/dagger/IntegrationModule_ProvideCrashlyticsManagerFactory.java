/*
 * Provides a CrashlyticsManager by casting implProvider's result to CrashlyticsManagerImpl and
 * passing it to IntegrationModule.provideCrashlyticsManager. The result is null-checked before it
 * is returned. Nothing is stored beyond the module and the provider.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl;

public final class IntegrationModule_ProvideCrashlyticsManagerFactory implements Provider {
  private final IntegrationModule module;

  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvideCrashlyticsManagerFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrashlyticsManager get() {
    // The cast and the module call run on every get(). Sharing of one manager depends on
    // implProvider or the module, not on this class.
    return provideCrashlyticsManager(module, (CrashlyticsManagerImpl) implProvider.get());
  }

  public static IntegrationModule_ProvideCrashlyticsManagerFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvideCrashlyticsManagerFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#provideCrashlyticsManager(CrashlyticsManagerImpl)}. */
  public static CrashlyticsManager provideCrashlyticsManager(
      IntegrationModule instance, CrashlyticsManagerImpl impl) {
    CrashlyticsManager manager = instance.provideCrashlyticsManager(impl);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
