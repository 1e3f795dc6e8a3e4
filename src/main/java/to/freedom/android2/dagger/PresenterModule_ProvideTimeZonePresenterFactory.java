/*
 * Builds a TimeZonePresenter on demand: get pulls a TimeZonePresenterImpl from the held provider,
 * hands it to PresenterModule.provideTimeZonePresenter and returns the result once it is checked
 * for null. create and the static provide method expose the same steps without an instance of this
 * factory.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.TimeZonePresenter;
import to.freedom.android2.mvp.presenter.impl.TimeZonePresenterImpl;

public final class PresenterModule_ProvideTimeZonePresenterFactory implements Provider<TimeZonePresenter>
{

	private final PresenterModule                               module;
	/**
	 * Asked for an impl on each get, before the module method runs.
	 */
	private final javax.inject.Provider<TimeZonePresenterImpl> implProvider;

	public PresenterModule_ProvideTimeZonePresenterFactory(final PresenterModule module, final javax.inject.Provider<TimeZonePresenterImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static PresenterModule_ProvideTimeZonePresenterFactory create(final PresenterModule module, final javax.inject.Provider<TimeZonePresenterImpl> implProvider)
	{
		return new PresenterModule_ProvideTimeZonePresenterFactory(module, implProvider);
	}

	public static TimeZonePresenter provideTimeZonePresenter(final PresenterModule instance, final TimeZonePresenterImpl impl)
	{
		final TimeZonePresenter presenter = instance.provideTimeZonePresenter(impl);
		// A null from the module method fails here rather than reaching the caller of get.
		Preconditions.checkNotNullFromProvides(presenter);
		return presenter;
	}

	@Override
	public TimeZonePresenter get()
	{
		return provideTimeZonePresenter(module, implProvider.get());
	}
}
