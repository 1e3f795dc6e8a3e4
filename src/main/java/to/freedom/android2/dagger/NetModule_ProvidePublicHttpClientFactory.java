/*
 * Supplies an OkHttpClient to Dagger. It asks the injected providers for a user agent string and
 * an HttpCertificateManager, passes both to NetModule.providePublicHttpClient, and rejects a null
 * result. get() keeps no cache, so each call reads both providers and calls the module method
 * again.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import to.freedom.android2.dagger.api.HttpCertificateManager;

public final class NetModule_ProvidePublicHttpClientFactory
    implements Provider<OkHttpClient> {
  private final NetModule module;

  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<HttpCertificateManager> httpManagerProvider;

  public NetModule_ProvidePublicHttpClientFactory(
      NetModule module,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<HttpCertificateManager> httpManagerProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the user agent is fetched before the certificate
    // manager. If either provider throws, the module method is never called.
    return providePublicHttpClient(module, userAgentProvider.get(), httpManagerProvider.get());
  }

  public static NetModule_ProvidePublicHttpClientFactory create(
      NetModule module,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<HttpCertificateManager> httpManagerProvider) {
    return new NetModule_ProvidePublicHttpClientFactory(
        module, userAgentProvider, httpManagerProvider);
  }

  public static OkHttpClient providePublicHttpClient(
      NetModule instance, String userAgent, HttpCertificateManager httpManager) {
    OkHttpClient client = instance.providePublicHttpClient(userAgent, httpManager);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
