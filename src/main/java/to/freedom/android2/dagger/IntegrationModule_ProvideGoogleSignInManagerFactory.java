/*
 * Yields a GoogleSignInManager. get() asks implProvider for a GoogleSignInManagerImpl, then
 * IntegrationModule.provideGoogleSignInManager maps it to the interface type. The static proxy
 * rejects null so dependents never see an absent manager.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.GoogleSignInManager;
import to.freedom.android2.android.integration.impl.GoogleSignInManagerImpl;

public final class IntegrationModule_ProvideGoogleSignInManagerFactory implements Provider {
  private final IntegrationModule module;

  private final javax.inject.Provider implProvider;

  public IntegrationModule_ProvideGoogleSignInManagerFactory(
      IntegrationModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GoogleSignInManager get() {
    return provideGoogleSignInManager(module, (GoogleSignInManagerImpl) implProvider.get());
  }

  public static IntegrationModule_ProvideGoogleSignInManagerFactory create(
      IntegrationModule module, javax.inject.Provider implProvider) {
    return new IntegrationModule_ProvideGoogleSignInManagerFactory(module, implProvider);
  }

  /** Proxies {@link IntegrationModule#provideGoogleSignInManager(GoogleSignInManagerImpl)}. */
  public static GoogleSignInManager provideGoogleSignInManager(
      IntegrationModule instance, GoogleSignInManagerImpl impl) {
    GoogleSignInManager manager = instance.provideGoogleSignInManager(impl);
    // A NullPointerException thrown here means the module method returned null. The impl instance
    // passed in is not checked by this class.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
