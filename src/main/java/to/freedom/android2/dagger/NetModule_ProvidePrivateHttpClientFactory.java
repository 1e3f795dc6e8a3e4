/*
 * Builds an OkHttpClient from ApiPrefs, a user agent string and an HttpCertificateManager by
 * calling NetModule.providePrivateHttpClient. get() pulls each dependency from its provider and
 * hands them to the static providePrivateHttpClient, which rejects a null client. The certificate
 * manager it takes has the interface type that NetModule_ProvideHttpCertificateManagerFactory
 * supplies.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.HttpCertificateManager;

public final class NetModule_ProvidePrivateHttpClientFactory implements Provider
{
	private final NetModule										module;

	private final javax.inject.Provider<ApiPrefs>				prefsProvider;

	/**
	 * This is a plain String provider, so which String binding fills it is chosen where this
	 * factory is created, not by its type here.
	 */
	private final javax.inject.Provider<String>					userAgentProvider;

	private final javax.inject.Provider<HttpCertificateManager>	httpManagerProvider;

	public NetModule_ProvidePrivateHttpClientFactory(
		NetModule module,
		javax.inject.Provider<ApiPrefs> prefsProvider,
		javax.inject.Provider<String> userAgentProvider,
		javax.inject.Provider<HttpCertificateManager> httpManagerProvider)
	{
		this.module = module;
		this.prefsProvider = prefsProvider;
		this.userAgentProvider = userAgentProvider;
		this.httpManagerProvider = httpManagerProvider;
	}

	public static NetModule_ProvidePrivateHttpClientFactory create(
		NetModule module,
		javax.inject.Provider<ApiPrefs> prefsProvider,
		javax.inject.Provider<String> userAgentProvider,
		javax.inject.Provider<HttpCertificateManager> httpManagerProvider)
	{
		return new NetModule_ProvidePrivateHttpClientFactory(module, prefsProvider, userAgentProvider, httpManagerProvider);
	}

	public static OkHttpClient providePrivateHttpClient(NetModule instance, ApiPrefs prefs, String userAgent, HttpCertificateManager httpManager)
	{
		OkHttpClient client = instance.providePrivateHttpClient(prefs, userAgent, httpManager);
		Preconditions.checkNotNullFromProvides(client);
		return client;
	}

	@Override
	public OkHttpClient get()
	{

		// Providers are queried left to right: prefs first, then user agent, then certificate
		// manager, with a fresh pull on every call.
		return providePrivateHttpClient(module, prefsProvider.get(), userAgentProvider.get(), httpManagerProvider.get());
	}
}
