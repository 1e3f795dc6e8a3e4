/*
 * Supplies the AssetProvider binding. get takes an AssetProviderImpl from its provider, passes it
 * to AndroidModule.provideAssetProvider, and returns the result after a null check.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.AssetProvider;
import to.freedom.android2.android.impl.AssetProviderImpl;

public final class AndroidModule_ProvideAssetProviderFactory implements Provider<AssetProvider> {
  private final AndroidModule module;

  private final javax.inject.Provider<AssetProviderImpl> implProvider;

  public AndroidModule_ProvideAssetProviderFactory(AndroidModule module,
      javax.inject.Provider<AssetProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AssetProvider get() {
    // implProvider is asked again on every call, and this class keeps no cached result, so any
    // reuse comes from that provider's scope.
    return provideAssetProvider(module, implProvider.get());
  }

  public static AndroidModule_ProvideAssetProviderFactory create(AndroidModule module,
      javax.inject.Provider<AssetProviderImpl> implProvider) {
    return new AndroidModule_ProvideAssetProviderFactory(module, implProvider);
  }

  public static AssetProvider provideAssetProvider(AndroidModule instance,
      AssetProviderImpl impl) {
    AssetProvider provider = instance.provideAssetProvider(impl);
    // Throws a NullPointerException if the module method returns null, because this binding is not
    // declared nullable.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
