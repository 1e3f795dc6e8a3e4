/*
 * Supplies the OkHttpClient by resolving ApiPrefs and a user-agent string from their providers and
 * handing both to NetModule.provideOkHttpClient, with a non-null check on the result.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import to.freedom.android2.dagger.api.ApiPrefs;

public final class NetModule_ProvideOkHttpClientFactory implements Provider {
  private final NetModule module;

  private final Provider<ApiPrefs> prefsProvider;

  private final Provider<String> userAgentProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module,
      Provider<ApiPrefs> prefsProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.userAgentProvider = userAgentProvider;
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<ApiPrefs> prefsProvider, Provider<String> userAgentProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, prefsProvider, userAgentProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetModule module, ApiPrefs prefs, String userAgent) {
    return Objects.requireNonNull(
        module.provideOkHttpClient(prefs, userAgent),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves prefsProvider, then userAgentProvider, and builds through the module
    // again. Whether the same client comes back depends on the module or a wrapping scope, not on
    // this class.
    return provideOkHttpClient(module, prefsProvider.get(), userAgentProvider.get());
  }
}
