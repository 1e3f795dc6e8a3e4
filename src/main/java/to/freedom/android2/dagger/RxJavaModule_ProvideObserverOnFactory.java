/*
 * Exposes the rx.Scheduler returned by RxJavaModule.provideObserverOn to the graph, calling the
 * module on each get and failing on a null result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import rx.Scheduler;

public final class RxJavaModule_ProvideObserverOnFactory implements Provider<Scheduler>
{

	private final RxJavaModule module;

	public RxJavaModule_ProvideObserverOnFactory(final RxJavaModule module)
	{
		this.module = module;
	}

	public static RxJavaModule_ProvideObserverOnFactory create(final RxJavaModule module)
	{
		return new RxJavaModule_ProvideObserverOnFactory(module);
	}

	public static Scheduler provideObserverOn(final RxJavaModule instance)
	{
		final Scheduler scheduler = instance.provideObserverOn();
		// Throws if provideObserverOn returned null, so consumers always get a scheduler.
		Preconditions.checkNotNullFromProvides(scheduler);
		return scheduler;
	}

	@Override
	public Scheduler get()
	{
		return provideObserverOn(module);
	}
}
