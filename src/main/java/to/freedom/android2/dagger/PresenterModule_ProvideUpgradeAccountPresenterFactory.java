/*
 * Produces an UpgradeAccountPresenter whenever get is called. The factory holds the
 * PresenterModule and a provider of UpgradeAccountPresenterImpl; get fetches an impl, lets the
 * module turn it into the presenter interface, and rejects a null result. create builds the
 * factory, and the static provide method runs the module step alone.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter;
import to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl;

public final class PresenterModule_ProvideUpgradeAccountPresenterFactory implements Provider<UpgradeAccountPresenter>
{

	private final PresenterModule                                       module;
	/**
	 * Called once per get, so the impl passed to the module is whatever this provider yields at
	 * that moment.
	 */
	private final javax.inject.Provider<UpgradeAccountPresenterImpl> implProvider;

	public PresenterModule_ProvideUpgradeAccountPresenterFactory(final PresenterModule module, final javax.inject.Provider<UpgradeAccountPresenterImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static PresenterModule_ProvideUpgradeAccountPresenterFactory create(final PresenterModule module, final javax.inject.Provider<UpgradeAccountPresenterImpl> implProvider)
	{
		return new PresenterModule_ProvideUpgradeAccountPresenterFactory(module, implProvider);
	}

	public static UpgradeAccountPresenter provideUpgradeAccountPresenter(final PresenterModule instance, final UpgradeAccountPresenterImpl impl)
	{
		final UpgradeAccountPresenter presenter = instance.provideUpgradeAccountPresenter(impl);
		// Stops a null returned by the module from being handed on as a presenter.
		Preconditions.checkNotNullFromProvides(presenter);
		return presenter;
	}

	@Override
	public UpgradeAccountPresenter get()
	{
		return provideUpgradeAccountPresenter(module, implProvider.get());
	}
}
