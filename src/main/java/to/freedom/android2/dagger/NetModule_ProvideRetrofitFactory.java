/*
 * Supplies the main Retrofit instance from four inputs: a base URL, an API version string, an
 * OkHttpClient and an RxJava Scheduler. Each input is fetched from its own provider and passed to
 * NetModule.provideRetrofit. Unlike the auth variant, it also takes the API version. The result is
 * checked for null before it is returned.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class NetModule_ProvideRetrofitFactory implements Provider {
  private final NetModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * Both baseUrlProvider and apiVersionProvider have type Provider<String>, so the constructor and
   * create() rely on argument order to keep them apart. Swapping them still compiles but feeds the
   * wrong strings to the module.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<String> apiVersionProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<String> apiVersionProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    return new NetModule_ProvideRetrofitFactory(module, baseUrlProvider, apiVersionProvider, clientProvider, schedulerProvider);
  }

  public static Retrofit provideRetrofit(NetModule module, String baseUrl, String apiVersion,
      OkHttpClient client, Scheduler scheduler) {
    return Objects.requireNonNull(
        module.provideRetrofit(baseUrl, apiVersion, client, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, baseUrlProvider.get(), apiVersionProvider.get(), clientProvider.get(), schedulerProvider.get());
  }
}
