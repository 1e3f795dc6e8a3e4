/*
 * Builds the private Retrofit from a base URL, an API version, an OkHttpClient and an RxJava 1
 * rx.Scheduler through NetModule.providePrivateRetrofit. get() gathers the four dependencies and
 * forwards them to the static providePrivateRetrofit, which null-checks the result. Unlike the
 * blog Retrofit factories, it also takes the API version.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class NetModule_ProvidePrivateRetrofitFactory implements Provider
{
	private final NetModule								module;

	private final javax.inject.Provider<String>			baseUrlProvider;

	/**
	 * Both baseUrlProvider and apiVersionProvider are String providers. The constructor's
	 * parameter order is the only thing telling them apart, so passing them swapped still
	 * compiles.
	 */
	private final javax.inject.Provider<String>			apiVersionProvider;

	private final javax.inject.Provider<OkHttpClient>	clientProvider;

	private final javax.inject.Provider<Scheduler>		schedulerProvider;

	public NetModule_ProvidePrivateRetrofitFactory(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<String> apiVersionProvider,
		javax.inject.Provider<OkHttpClient> clientProvider,
		javax.inject.Provider<Scheduler> schedulerProvider)
	{
		this.module = module;
		this.baseUrlProvider = baseUrlProvider;
		this.apiVersionProvider = apiVersionProvider;
		this.clientProvider = clientProvider;
		this.schedulerProvider = schedulerProvider;
	}

	public static NetModule_ProvidePrivateRetrofitFactory create(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<String> apiVersionProvider,
		javax.inject.Provider<OkHttpClient> clientProvider,
		javax.inject.Provider<Scheduler> schedulerProvider)
	{
		return new NetModule_ProvidePrivateRetrofitFactory(module, baseUrlProvider, apiVersionProvider, clientProvider, schedulerProvider);
	}

	public static Retrofit providePrivateRetrofit(NetModule instance, String baseUrl, String apiVersion, OkHttpClient client, Scheduler scheduler)
	{
		Retrofit retrofit = instance.providePrivateRetrofit(baseUrl, apiVersion, client, scheduler);
		Preconditions.checkNotNullFromProvides(retrofit);
		return retrofit;
	}

	@Override
	public Retrofit get()
	{

		// Arguments are evaluated left to right, so the four providers are queried in field order
		// before the module runs.
		return providePrivateRetrofit(module, baseUrlProvider.get(), apiVersionProvider.get(), clientProvider.get(), schedulerProvider.get());
	}
}
