/*
 * Supplies an OkHttpClient from NetModule.provideBlogOkHttpClient, which takes no injected inputs;
 * get() delegates to the static provideBlogOkHttpClient.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideBlogOkHttpClientFactory implements Provider
{
	private final NetModule module;

	public NetModule_ProvideBlogOkHttpClientFactory(NetModule module)
	{
		this.module = module;
	}

	public static NetModule_ProvideBlogOkHttpClientFactory create(NetModule module)
	{
		return new NetModule_ProvideBlogOkHttpClientFactory(module);
	}

	/**
	 * Every get() calls the module method again, so this class on its own does not keep a single
	 * client instance.
	 */
	public static OkHttpClient provideBlogOkHttpClient(NetModule instance)
	{
		OkHttpClient client = instance.provideBlogOkHttpClient();
		Preconditions.checkNotNullFromProvides(client);
		return client;
	}

	@Override
	public OkHttpClient get()
	{

		return provideBlogOkHttpClient(module);
	}
}
