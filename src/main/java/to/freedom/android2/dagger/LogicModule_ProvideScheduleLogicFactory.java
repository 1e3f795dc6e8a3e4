/*
 * Supplies a ScheduleLogic by routing a ScheduleLogicImpl from implProvider through
 * LogicModule.provideScheduleLogic. The static provideScheduleLogic holds the work so it can run
 * without a factory instance, and get() only gathers its arguments.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl;

public final class LogicModule_ProvideScheduleLogicFactory implements Provider
{
	private final LogicModule						module;

	private final javax.inject.Provider<ScheduleLogicImpl>	implProvider;

	public LogicModule_ProvideScheduleLogicFactory(LogicModule module, javax.inject.Provider<ScheduleLogicImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static LogicModule_ProvideScheduleLogicFactory create(LogicModule module, javax.inject.Provider<ScheduleLogicImpl> implProvider)
	{
		return new LogicModule_ProvideScheduleLogicFactory(module, implProvider);
	}

	public static ScheduleLogic provideScheduleLogic(LogicModule instance, ScheduleLogicImpl impl)
	{
		// A null from the module makes checkNotNullFromProvides throw NullPointerException before
		// the value can reach any consumer.
		ScheduleLogic logic = instance.provideScheduleLogic(impl);
		Preconditions.checkNotNullFromProvides(logic);
		return logic;
	}

	@Override
	public ScheduleLogic get()
	{

		return provideScheduleLogic(module, implProvider.get());
	}
}
