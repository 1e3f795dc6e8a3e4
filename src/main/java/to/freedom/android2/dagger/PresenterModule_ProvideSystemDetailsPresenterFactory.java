/*
 * Supplies a SystemDetailsPresenter to the dependency graph. get asks the held provider for a
 * SystemDetailsPresenterImpl, passes it to PresenterModule.provideSystemDetailsPresenter and
 * returns the module's result. The static create and provideSystemDetailsPresenter methods let
 * callers build the factory, or run the module method directly, without going through get.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.SystemDetailsPresenter;
import to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl;

public final class PresenterModule_ProvideSystemDetailsPresenterFactory implements Provider<SystemDetailsPresenter>
{

	private final PresenterModule             module;
	/**
	 * Queried on every get call, so whether each presenter wraps a fresh impl depends on how this
	 * provider is scoped.
	 */
	private final javax.inject.Provider<SystemDetailsPresenterImpl> implProvider;

	public PresenterModule_ProvideSystemDetailsPresenterFactory(final PresenterModule module, final javax.inject.Provider<SystemDetailsPresenterImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static PresenterModule_ProvideSystemDetailsPresenterFactory create(final PresenterModule module, final javax.inject.Provider<SystemDetailsPresenterImpl> implProvider)
	{
		return new PresenterModule_ProvideSystemDetailsPresenterFactory(module, implProvider);
	}

	public static SystemDetailsPresenter provideSystemDetailsPresenter(final PresenterModule instance, final SystemDetailsPresenterImpl impl)
	{
		final SystemDetailsPresenter presenter = instance.provideSystemDetailsPresenter(impl);
		// Throws if the module method returned null, so callers of get never receive a null
		// presenter.
		Preconditions.checkNotNullFromProvides(presenter);
		return presenter;
	}

	@Override
	public SystemDetailsPresenter get()
	{
		return provideSystemDetailsPresenter(module, implProvider.get());
	}
}
