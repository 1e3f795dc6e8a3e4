package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.android.integration.impl.FentenoManagerImpl;

/**
 * Provider for FentenoManager that passes a FentenoManagerImpl into
 * IntegrationModule.provideFentenoManager on every get().
 */
public final class IntegrationModule_ProvideFentenoManagerFactory implements Provider {
  private final IntegrationModule module;

  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvideFentenoManagerFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FentenoManager get() {
    // implProvider must yield a FentenoManagerImpl; a different type throws ClassCastException.
    // No result is kept, so each call repeats both the lookup and the module call.
    return provideFentenoManager(module, (FentenoManagerImpl) implProvider.get());
  }

  public static IntegrationModule_ProvideFentenoManagerFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvideFentenoManagerFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#provideFentenoManager(FentenoManagerImpl)}. */
  public static FentenoManager provideFentenoManager(
      IntegrationModule instance, FentenoManagerImpl impl) {
    FentenoManager manager = instance.provideFentenoManager(impl);
    // The module's result passes through this check before callers get it.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
