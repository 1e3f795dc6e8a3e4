/*
 * Supplies a BillingManager by taking a BillingManagerImpl from implProvider and passing it to
 * DomainModule.provideBillingManager. The constructor and create only store the module and the
 * provider. Each get() repeats both the lookup and the module call, because nothing is cached in
 * this class.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.billing.BillingManagerImpl;
import to.freedom.android2.android.integration.BillingManager;

public final class DomainModule_ProvideBillingManagerFactory implements Provider {
  private final DomainModule module;

  private final javax.inject.Provider implProvider;

  public DomainModule_ProvideBillingManagerFactory(
      DomainModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BillingManager get() {
    // The raw provider's result is cast to BillingManagerImpl at this point. A binding of the
    // wrong type therefore fails with ClassCastException on the first get(), not when the factory
    // is built.
    return provideBillingManager(module, (BillingManagerImpl) implProvider.get());
  }

  public static DomainModule_ProvideBillingManagerFactory create(
      DomainModule module, javax.inject.Provider implProvider) {
    return new DomainModule_ProvideBillingManagerFactory(module, implProvider);
  }

  /** Proxies {@link DomainModule#provideBillingManager(BillingManagerImpl)}. */
  public static BillingManager provideBillingManager(
      DomainModule instance, BillingManagerImpl impl) {
    BillingManager manager = instance.provideBillingManager(impl);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
