/*
 * Supplies the RxJava 3 Scheduler from RxJavaModule.provideObserverOnRx3, separate from the
 * rx.Scheduler factories beside it. Each get calls the module again and rejects a null scheduler.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;

public final class RxJavaModule_ProvideObserverOnRx3Factory implements Provider<io.reactivex.rxjava3.core.Scheduler>
{

	private final RxJavaModule module;

	public RxJavaModule_ProvideObserverOnRx3Factory(final RxJavaModule module)
	{
		this.module = module;
	}

	public static RxJavaModule_ProvideObserverOnRx3Factory create(final RxJavaModule module)
	{
		return new RxJavaModule_ProvideObserverOnRx3Factory(module);
	}

	/**
	 * The return type is written out in full to keep it apart from the older rx.Scheduler type
	 * used by sibling factories.
	 */
	public static io.reactivex.rxjava3.core.Scheduler provideObserverOnRx3(final RxJavaModule instance)
	{
		final io.reactivex.rxjava3.core.Scheduler scheduler = instance.provideObserverOnRx3();
		// A null from the module fails here instead of reaching code that schedules on it.
		Preconditions.checkNotNullFromProvides(scheduler);
		return scheduler;
	}

	@Override
	public io.reactivex.rxjava3.core.Scheduler get()
	{
		return provideObserverOnRx3(module);
	}
}
