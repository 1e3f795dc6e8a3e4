/*
 * Supplies a Retrofit to Dagger. get() pulls a base URL string, an OkHttpClient and an RxJava 3
 * Scheduler from its three providers and hands them to NetModule.providePublicRetrofitRx3. Nothing
 * is stored between calls, so every get() repeats all three lookups and the module call.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidePublicRetrofitRx3Factory implements Provider<Retrofit> {
  private final NetModule module;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  public NetModule_ProvidePublicRetrofitRx3Factory(
      NetModule module,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked left to right, base URL first. If one throws, the later providers
    // are not asked and the module method is not called.
    return providePublicRetrofitRx3(
        module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and neither checks its arguments. A null
   * provider or module surfaces as a NullPointerException only at the first get().
   */
  public static NetModule_ProvidePublicRetrofitRx3Factory create(
      NetModule module,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new NetModule_ProvidePublicRetrofitRx3Factory(
        module, baseUrlProvider, clientProvider, schedulerProvider);
  }

  public static Retrofit providePublicRetrofitRx3(
      NetModule instance, String baseUrl, OkHttpClient client, Scheduler scheduler) {
    // The returned Retrofit goes through Preconditions.checkNotNullFromProvides before it is handed back.
    Retrofit retrofit = instance.providePublicRetrofitRx3(baseUrl, client, scheduler);
    // A null from the module method becomes a NullPointerException here, so callers of this static
    // method never receive null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
