/*
 * Builds a Retrofit from a base URL, an OkHttpClient and an RxJava 3 Scheduler via
 * NetModule.provideBlogRetrofitRx3. It mirrors the RxJava 1 blog Retrofit factory, with only the
 * scheduler type differing. get() gathers the three dependencies, and the static method calls the
 * module and null-checks the result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideBlogRetrofitRx3Factory implements Provider
{
	private final NetModule								module;

	private final javax.inject.Provider<String>			baseUrlProvider;

	private final javax.inject.Provider<OkHttpClient>	clientProvider;

	/**
	 * The fully qualified name here and the imported Scheduler used in the constructor are the
	 * same RxJava 3 type.
	 */
	private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler>	schedulerProvider;

	public NetModule_ProvideBlogRetrofitRx3Factory(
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

	public static NetModule_ProvideBlogRetrofitRx3Factory create(
		NetModule module,
		javax.inject.Provider<String> baseUrlProvider,
		javax.inject.Provider<OkHttpClient> clientProvider,
		javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider)
	{
		return new NetModule_ProvideBlogRetrofitRx3Factory(module, baseUrlProvider, clientProvider, schedulerProvider);
	}

	public static Retrofit provideBlogRetrofitRx3(NetModule instance, String baseUrl, OkHttpClient client, io.reactivex.rxjava3.core.Scheduler scheduler)
	{
		Retrofit retrofit = instance.provideBlogRetrofitRx3(baseUrl, client, scheduler);
		Preconditions.checkNotNullFromProvides(retrofit);
		return retrofit;
	}

	@Override
	public Retrofit get()
	{

		// Each call queries all three providers again and runs the module method anew, so nothing
		// is kept between calls in this class.
		return provideBlogRetrofitRx3(module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get());
	}
}
