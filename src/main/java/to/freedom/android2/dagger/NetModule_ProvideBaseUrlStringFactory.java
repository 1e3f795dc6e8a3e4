/*
 * Supplies the base URL string from NetModule.provideBaseUrlString; get() calls the static
 * provideBaseUrlString with the stored module and has no other inputs.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class NetModule_ProvideBaseUrlStringFactory implements Provider
{
	private final NetModule module;

	public NetModule_ProvideBaseUrlStringFactory(NetModule module)
	{
		this.module = module;
	}

	public static NetModule_ProvideBaseUrlStringFactory create(NetModule module)
	{
		return new NetModule_ProvideBaseUrlStringFactory(module);
	}

	public static String provideBaseUrlString(NetModule instance)
	{
		String baseUrl = instance.provideBaseUrlString();
		// Only null is checked here; the string's format is left to whatever consumes it.
		Preconditions.checkNotNullFromProvides(baseUrl);
		return baseUrl;
	}

	@Override
	public String get()
	{

		return provideBaseUrlString(module);
	}
}
