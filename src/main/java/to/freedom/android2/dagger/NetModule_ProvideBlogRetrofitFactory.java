/*
 * Builds a Retrofit from a base URL, an OkHttpClient and an RxJava 1 rx.Scheduler by passing them
 * to NetModule.provideBlogRetrofit. get() pulls each dependency from its provider and forwards
 * them to the static provideBlogRetrofit, which rejects a null result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class NetModule_ProvideBlogRetrofitFactory implements Provider
{
	private final NetModule								module;

	private final javax.inject.Provider<String>			baseUrlProvider;

	private final javax.inject.Provider<OkHttpClient>	clientProvider;

	/**
	 * This is rx.Scheduler, not the RxJava 3 Scheduler used by the Rx3 variant; the two types are
	 * not interchangeable.
	 */
	private final javax.inject.Provider<Scheduler>		schedulerProvider;

	public NetModule_ProvideBlogRetrofitFactory(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<OkHttpClient> clientProvider,
		javax.inject.Provider<Scheduler> schedulerProvider)
	{
		this.module = module;
		this.baseUrlProvider = baseUrlProvider;
		this.clientProvider = clientProvider;
		this.schedulerProvider = schedulerProvider;
	}

	public static NetModule_ProvideBlogRetrofitFactory create(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<OkHttpClient> clientProvider,
		javax.inject.Provider<Scheduler> schedulerProvider)
	{
		return new NetModule_ProvideBlogRetrofitFactory(module, baseUrlProvider, clientProvider, schedulerProvider);
	}

	public static Retrofit provideBlogRetrofit(NetModule instance, String baseUrl, OkHttpClient client, Scheduler scheduler)
	{
		Retrofit retrofit = instance.provideBlogRetrofit(baseUrl, client, scheduler);
		Preconditions.checkNotNullFromProvides(retrofit);
		return retrofit;
	}

	@Override
	public Retrofit get()
	{

		// Java evaluates the arguments left to right, so the base URL, client and scheduler
		// providers are queried in that order on every call.
		return provideBlogRetrofit(module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get());
	}
}
