/*
 * Supplies an HttpCertificateManager by passing an HttpCertificateManagerImpl from implProvider to
 * NetModule.provideHttpCertificateManager. get() pulls the implementation and delegates to the
 * static provideHttpCertificateManager, which null-checks the module's result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.dagger.api.HttpCertificateManager;
import to.freedom.android2.domain.api.HttpCertificateManagerImpl;

public final class NetModule_ProvideHttpCertificateManagerFactory implements Provider
{
	private final NetModule									module;

	/**
	 * This provider is typed to the concrete HttpCertificateManagerImpl, while the factory hands
	 * out the HttpCertificateManager interface type.
	 */
	private final javax.inject.Provider<HttpCertificateManagerImpl>	implProvider;

	public NetModule_ProvideHttpCertificateManagerFactory(NetModule module, javax.inject.Provider<HttpCertificateManagerImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static NetModule_ProvideHttpCertificateManagerFactory create(NetModule module, javax.inject.Provider<HttpCertificateManagerImpl> implProvider)
	{
		return new NetModule_ProvideHttpCertificateManagerFactory(module, implProvider);
	}

	public static HttpCertificateManager provideHttpCertificateManager(NetModule instance, HttpCertificateManagerImpl impl)
	{
		HttpCertificateManager manager = instance.provideHttpCertificateManager(impl);
		// A null from the module throws NullPointerException here instead of reaching whatever
		// consumes the manager.
		Preconditions.checkNotNullFromProvides(manager);
		return manager;
	}

	@Override
	public HttpCertificateManager get()
	{

		return provideHttpCertificateManager(module, implProvider.get());
	}
}
