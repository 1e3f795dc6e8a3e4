/*
 * Assembles a FreedomEndpoint from five Retrofit instances, an auth call timeout and RemotePrefs
 * by calling NetModule.provideEndpoint. Each dependency has its own provider field. get() reads
 * all seven in declaration order and passes them to the static provideEndpoint, which rejects a
 * null endpoint. The five Retrofit inputs share one type, so only argument position fixes their
 * roles.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

public final class NetModule_ProvideEndpointFactory implements Provider
{
	private final NetModule								module;

	/**
	 * All five Retrofit providers have the same type, so swapping two of them in the constructor
	 * or create call would still compile but hand the module the wrong instance.
	 */
	private final javax.inject.Provider<Retrofit>		privateRetrofitProvider;

	private final javax.inject.Provider<Retrofit>		blogRetrofitProvider;

	private final javax.inject.Provider<Retrofit>		blogRetrofitRx3Provider;

	private final javax.inject.Provider<Retrofit>		retrofitRx3Provider;

	private final javax.inject.Provider<Retrofit>		publicRetrofitRx3Provider;

	/**
	 * This is a boxed Long, while the static method takes a primitive long, so the value is
	 * unboxed in get().
	 */
	private final javax.inject.Provider<Long>			authCallTimeoutProvider;

	private final javax.inject.Provider<RemotePrefs>	remotePrefsProvider;

	public NetModule_ProvideEndpointFactory(
		NetModule module,
		javax.inject.Provider<Retrofit> privateRetrofitProvider,
		javax.inject.Provider<Retrofit> blogRetrofitProvider,
		javax.inject.Provider<Retrofit> blogRetrofitRx3Provider,
		javax.inject.Provider<Retrofit> retrofitRx3Provider,
		javax.inject.Provider<Retrofit> publicRetrofitRx3Provider,
		javax.inject.Provider<Long> authCallTimeoutProvider,
		javax.inject.Provider<RemotePrefs> remotePrefsProvider)
	{
		this.module = module;
		this.privateRetrofitProvider = privateRetrofitProvider;
		this.blogRetrofitProvider = blogRetrofitProvider;
		this.blogRetrofitRx3Provider = blogRetrofitRx3Provider;
		this.retrofitRx3Provider = retrofitRx3Provider;
		this.publicRetrofitRx3Provider = publicRetrofitRx3Provider;
		this.authCallTimeoutProvider = authCallTimeoutProvider;
		this.remotePrefsProvider = remotePrefsProvider;
	}

	public static NetModule_ProvideEndpointFactory create(
		NetModule module,
		javax.inject.Provider<Retrofit> privateRetrofitProvider,
		javax.inject.Provider<Retrofit> blogRetrofitProvider,
		javax.inject.Provider<Retrofit> blogRetrofitRx3Provider,
		javax.inject.Provider<Retrofit> retrofitRx3Provider,
		javax.inject.Provider<Retrofit> publicRetrofitRx3Provider,
		javax.inject.Provider<Long> authCallTimeoutProvider,
		javax.inject.Provider<RemotePrefs> remotePrefsProvider)
	{
		return new NetModule_ProvideEndpointFactory(module, privateRetrofitProvider, blogRetrofitProvider, blogRetrofitRx3Provider, retrofitRx3Provider, publicRetrofitRx3Provider, authCallTimeoutProvider, remotePrefsProvider);
	}

	public static FreedomEndpoint provideEndpoint(
		NetModule instance,
		Retrofit privateRetrofit,
		Retrofit blogRetrofit,
		Retrofit blogRetrofitRx3,
		Retrofit retrofitRx3,
		Retrofit publicRetrofitRx3,
		long authCallTimeout,
		RemotePrefs remotePrefs)
	{
		// Arguments go to the module in the same order as the parameters; keep the two lists
		// aligned when adding or reordering a dependency.
		FreedomEndpoint endpoint = instance.provideEndpoint(privateRetrofit, blogRetrofit, blogRetrofitRx3, retrofitRx3, publicRetrofitRx3, authCallTimeout, remotePrefs);
		Preconditions.checkNotNullFromProvides(endpoint);
		return endpoint;
	}

	@Override
	public FreedomEndpoint get()
	{

		// authCallTimeoutProvider.get() is unboxed to long at this call, so a null from that
		// provider throws NullPointerException here before the module runs.
		return provideEndpoint(module, privateRetrofitProvider.get(), blogRetrofitProvider.get(), blogRetrofitRx3Provider.get(), retrofitRx3Provider.get(), publicRetrofitRx3Provider.get(), authCallTimeoutProvider.get(), remotePrefsProvider.get());
	}
}
