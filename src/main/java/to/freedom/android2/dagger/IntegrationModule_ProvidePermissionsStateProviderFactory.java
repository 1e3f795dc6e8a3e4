/*
 * Supplies a PermissionsStateProvider by obtaining a PermissionsStateProviderImpl through
 * implProvider and passing it to IntegrationModule.providePermissionsStateProvider. Both get() and
 * the static helper enforce a non-null result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.PermissionsStateProvider;
import to.freedom.android2.android.impl.PermissionsStateProviderImpl;

public final class IntegrationModule_ProvidePermissionsStateProviderFactory implements Provider {
  private final IntegrationModule module;

  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvidePermissionsStateProviderFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PermissionsStateProvider get() {
    // The impl is fetched and cast to PermissionsStateProviderImpl before the module is consulted.
    // A wrong binding throws ClassCastException and the module is never called.
    return providePermissionsStateProvider(module, (PermissionsStateProviderImpl) implProvider.get());
  }

  public static IntegrationModule_ProvidePermissionsStateProviderFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvidePermissionsStateProviderFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#providePermissionsStateProvider(PermissionsStateProviderImpl)}. */
  public static PermissionsStateProvider providePermissionsStateProvider(
      IntegrationModule instance, PermissionsStateProviderImpl impl) {
    PermissionsStateProvider provider = instance.providePermissionsStateProvider(impl);
    // This check turns a null return from the module into a NullPointerException at injection time
    // rather than at later use.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
