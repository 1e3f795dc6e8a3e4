/*
 * Builds the Retrofit instance used for authentication calls from a base URL, an OkHttpClient and
 * an RxJava Scheduler, each taken from its provider and passed to NetModule.provideAuthRetrofit.
 * The static provideAuthRetrofit holds the null check, so it can be called directly with ready
 * values. get() resolves the three providers first and then delegates to it.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class NetModule_ProvideAuthRetrofitFactory implements Provider {
  private final NetModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  public NetModule_ProvideAuthRetrofitFactory(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static NetModule_ProvideAuthRetrofitFactory create(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    return new NetModule_ProvideAuthRetrofitFactory(module, baseUrlProvider, clientProvider, schedulerProvider);
  }

  public static Retrofit provideAuthRetrofit(NetModule module, String baseUrl, OkHttpClient client,
      Scheduler scheduler) {
    return Objects.requireNonNull(
        module.provideAuthRetrofit(baseUrl, client, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right, so baseUrlProvider is queried before the client and
    // the scheduler. A null result from the module throws NullPointerException.
    return provideAuthRetrofit(module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get());
  }
}
