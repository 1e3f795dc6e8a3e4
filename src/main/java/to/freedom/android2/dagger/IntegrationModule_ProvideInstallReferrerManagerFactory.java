/*
 * Creates an InstallReferrerManager on request. It takes an InstallReferrerManagerImpl from
 * implProvider, runs it through IntegrationModule.provideInstallReferrerManager, and rejects a
 * null result. The factory holds only its two constructor arguments.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.InstallReferrerManager;
import to.freedom.android2.android.integration.impl.InstallReferrerManagerImpl;

public final class IntegrationModule_ProvideInstallReferrerManagerFactory implements Provider {
  private final IntegrationModule module;

  /**
   * Untyped provider whose get() must return an InstallReferrerManagerImpl for the cast in get()
   * to succeed.
   */
  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvideInstallReferrerManagerFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallReferrerManager get() {
    // The lookup is repeated on every call, and no earlier result is reused.
    return provideInstallReferrerManager(module, (InstallReferrerManagerImpl) implProvider.get());
  }

  public static IntegrationModule_ProvideInstallReferrerManagerFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvideInstallReferrerManagerFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#provideInstallReferrerManager(InstallReferrerManagerImpl)}. */
  public static InstallReferrerManager provideInstallReferrerManager(
      IntegrationModule instance, InstallReferrerManagerImpl impl) {
    InstallReferrerManager manager = instance.provideInstallReferrerManager(impl);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
