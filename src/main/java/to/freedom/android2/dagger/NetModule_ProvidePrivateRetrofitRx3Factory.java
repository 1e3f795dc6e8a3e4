/*
 * Builds a Retrofit from a base URL, an API version, an OkHttpClient and an RxJava 3 Scheduler via
 * NetModule.providePrivateRetrofitRx3. It parallels the RxJava 1 private Retrofit factory, with
 * only the scheduler type changed. get() reads the four providers and passes them to the static
 * providePrivateRetrofitRx3, which throws NullPointerException if the module returns null.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidePrivateRetrofitRx3Factory implements Provider
{
	private final NetModule								module;

	private final javax.inject.Provider<String>			baseUrlProvider;

	/**
	 * This shares the String type with baseUrlProvider, so only argument position keeps the URL
	 * and the version apart.
	 */
	private final javax.inject.Provider<String>			apiVersionProvider;

	private final javax.inject.Provider<okhttp3.OkHttpClient>	clientProvider;

	/**
	 * This is the RxJava 3 Scheduler, distinct from the rx.Scheduler the non-Rx3 factories take;
	 * supplying the wrong one will not compile.
	 */
	private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler>	schedulerProvider;

	public NetModule_ProvidePrivateRetrofitRx3Factory(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<String> apiVersionProvider,
		javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
		javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider)
	{
		this.module = module;
		this.baseUrlProvider = baseUrlProvider;
		this.apiVersionProvider = apiVersionProvider;
		this.clientProvider = clientProvider;
		this.schedulerProvider = schedulerProvider;
	}

	public static NetModule_ProvidePrivateRetrofitRx3Factory create(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<String> apiVersionProvider,
		javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
		javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider)
	{
		return new NetModule_ProvidePrivateRetrofitRx3Factory(module, baseUrlProvider, apiVersionProvider, clientProvider, schedulerProvider);
	}

	public static Retrofit providePrivateRetrofitRx3(NetModule instance, String baseUrl, String apiVersion, okhttp3.OkHttpClient client, io.reactivex.rxjava3.core.Scheduler scheduler)
	{
		Retrofit retrofit = instance.providePrivateRetrofitRx3(baseUrl, apiVersion, client, scheduler);
		Preconditions.checkNotNullFromProvides(retrofit);
		return retrofit;
	}

	@Override
	public Retrofit get()
	{

		// Every call queries all four providers again and reruns the module method; no result is
		// kept in this class.
		return providePrivateRetrofitRx3(module, baseUrlProvider.get(), apiVersionProvider.get(), clientProvider.get(), schedulerProvider.get());
	}
}
