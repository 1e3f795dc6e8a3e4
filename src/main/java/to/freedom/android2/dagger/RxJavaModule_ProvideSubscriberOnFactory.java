/*
 * Hands out the rx.Scheduler from RxJavaModule.provideSubscriberOn, asking the module anew on each
 * get and throwing if it returns null.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import rx.Scheduler;

public final class RxJavaModule_ProvideSubscriberOnFactory implements Provider<Scheduler>
{

	private final RxJavaModule module;

	public RxJavaModule_ProvideSubscriberOnFactory(final RxJavaModule module)
	{
		this.module = module;
	}

	public static RxJavaModule_ProvideSubscriberOnFactory create(final RxJavaModule module)
	{
		return new RxJavaModule_ProvideSubscriberOnFactory(module);
	}

	public static Scheduler provideSubscriberOn(final RxJavaModule instance)
	{
		final Scheduler scheduler = instance.provideSubscriberOn();
		// Guards consumers against a null scheduler coming back from provideSubscriberOn.
		Preconditions.checkNotNullFromProvides(scheduler);
		return scheduler;
	}

	@Override
	public Scheduler get()
	{
		return provideSubscriberOn(module);
	}
}
