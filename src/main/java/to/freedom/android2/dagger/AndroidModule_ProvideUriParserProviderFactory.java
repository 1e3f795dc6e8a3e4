/*
 * Supplies the UriParserProvider binding. get resolves a UriParserProviderImpl, lets
 * AndroidModule.provideUriParserProvider turn it into the interface type, and null-checks the
 * result before returning it.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.UriParserProvider;
import to.freedom.android2.android.impl.UriParserProviderImpl;

public final class AndroidModule_ProvideUriParserProviderFactory implements Provider<UriParserProvider> {
  private final AndroidModule module;

  private final javax.inject.Provider<UriParserProviderImpl> implProvider;

  public AndroidModule_ProvideUriParserProviderFactory(AndroidModule module,
      javax.inject.Provider<UriParserProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UriParserProvider get() {
    // The module is invoked on every call, so a single shared instance exists only if implProvider
    // or this factory's wrapper is scoped.
    return provideUriParserProvider(module, implProvider.get());
  }

  public static AndroidModule_ProvideUriParserProviderFactory create(AndroidModule module,
      javax.inject.Provider<UriParserProviderImpl> implProvider) {
    return new AndroidModule_ProvideUriParserProviderFactory(module, implProvider);
  }

  public static UriParserProvider provideUriParserProvider(AndroidModule instance,
      UriParserProviderImpl impl) {
    UriParserProvider provider = instance.provideUriParserProvider(impl);
    // Rejects a null return from the module with a NullPointerException instead of passing it on
    // to the code being injected.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
