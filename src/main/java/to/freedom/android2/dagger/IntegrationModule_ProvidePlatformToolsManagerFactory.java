/*
 * Delivers a PlatformToolsManager. get() casts implProvider's output to PlatformToolsManagerImpl,
 * lets IntegrationModule.providePlatformToolsManager return the interface view, and null-checks
 * it. Instances come from create or the constructor, which only record the module and the
 * provider.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.PlatformToolsManager;
import to.freedom.android2.android.integration.impl.PlatformToolsManagerImpl;

public final class IntegrationModule_ProvidePlatformToolsManagerFactory implements Provider {
  private final IntegrationModule module;

  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvidePlatformToolsManagerFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PlatformToolsManager get() {
    // Calling get() twice repeats both steps. Whether the two results are the same object depends
    // on implProvider and the module.
    return providePlatformToolsManager(module, (PlatformToolsManagerImpl) implProvider.get());
  }

  public static IntegrationModule_ProvidePlatformToolsManagerFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvidePlatformToolsManagerFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#providePlatformToolsManager(PlatformToolsManagerImpl)}. */
  public static PlatformToolsManager providePlatformToolsManager(
      IntegrationModule instance, PlatformToolsManagerImpl impl) {
    PlatformToolsManager manager = instance.providePlatformToolsManager(impl);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
