/*
 * Provides a PushTokenProvider by passing a PushTokenProviderImpl from implProvider into
 * IntegrationModule.providePushTokenProvider. A null answer from the module is refused before it
 * reaches the caller.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.PushTokenProvider;
import to.freedom.android2.android.integration.impl.PushTokenProviderImpl;

public final class IntegrationModule_ProvidePushTokenProviderFactory implements Provider {
  private final IntegrationModule module;

  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvidePushTokenProviderFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushTokenProvider get() {
    // implProvider must produce a PushTokenProviderImpl. Any other type throws ClassCastException
    // here, and no result is cached for later calls.
    return providePushTokenProvider(module, (PushTokenProviderImpl) implProvider.get());
  }

  public static IntegrationModule_ProvidePushTokenProviderFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvidePushTokenProviderFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#providePushTokenProvider(PushTokenProviderImpl)}. */
  public static PushTokenProvider providePushTokenProvider(
      IntegrationModule instance, PushTokenProviderImpl impl) {
    PushTokenProvider provider = instance.providePushTokenProvider(impl);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
