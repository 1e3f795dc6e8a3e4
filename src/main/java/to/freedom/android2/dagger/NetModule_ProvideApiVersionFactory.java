/*
 * Supplies the API version string by asking NetModule.provideApiVersion, with no other
 * dependencies; get() delegates to the static provideApiVersion.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class NetModule_ProvideApiVersionFactory implements Provider
{
	private final NetModule module;

	public NetModule_ProvideApiVersionFactory(NetModule module)
	{
		this.module = module;
	}

	public static NetModule_ProvideApiVersionFactory create(NetModule module)
	{
		return new NetModule_ProvideApiVersionFactory(module);
	}

	public static String provideApiVersion(NetModule instance)
	{
		String apiVersion = instance.provideApiVersion();
		// A null version makes this throw NullPointerException; the module method runs again on
		// every get().
		Preconditions.checkNotNullFromProvides(apiVersion);
		return apiVersion;
	}

	@Override
	public String get()
	{

		return provideApiVersion(module);
	}
}
