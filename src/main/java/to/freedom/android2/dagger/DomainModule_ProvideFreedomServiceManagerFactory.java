/*
 * Builds a FreedomServiceManager on demand. get() pulls a FreedomServiceManagerImpl from
 * implProvider, hands it to DomainModule.provideFreedomServiceManager and null-checks the result.
 * The static create and provideFreedomServiceManager let callers either build the factory or
 * invoke the module method directly with the same null check.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.android.integration.impl.FreedomServiceManagerImpl;

public final class DomainModule_ProvideFreedomServiceManagerFactory implements Provider {
  private final DomainModule module;

  private final javax.inject.Provider implProvider;

  public DomainModule_ProvideFreedomServiceManagerFactory(
      DomainModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FreedomServiceManager get() {
    // No result is kept between calls, so whether callers share one instance depends on
    // implProvider and the module method.
    return provideFreedomServiceManager(module, (FreedomServiceManagerImpl) implProvider.get());
  }

  public static DomainModule_ProvideFreedomServiceManagerFactory create(
      DomainModule module, javax.inject.Provider implProvider) {
    return new DomainModule_ProvideFreedomServiceManagerFactory(module, implProvider);
  }

  /** Proxies {@link DomainModule#provideFreedomServiceManager(FreedomServiceManagerImpl)}. */
  public static FreedomServiceManager provideFreedomServiceManager(
      DomainModule instance, FreedomServiceManagerImpl impl) {
    FreedomServiceManager manager = instance.provideFreedomServiceManager(impl);
    // If the module returns null, the check throws NullPointerException, so get() does not hand
    // null to its callers.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
