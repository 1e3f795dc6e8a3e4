/*
 * Supplies a FocusSoundsLogic by handing an implementation from implProvider to
 * LogicModule.provideFocusSoundLogic and rejecting a null result. get() pulls the dependency and
 * delegates to the static provideFocusSoundLogic, which callers can also use directly with their
 * own module and implementation.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.FocusSoundsLogic;
import to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl;

public final class LogicModule_ProvideFocusSoundLogicFactory implements Provider
{
	private final LogicModule							module;

	private final javax.inject.Provider<FocusSoundsLogicImpl>	implProvider;

	public LogicModule_ProvideFocusSoundLogicFactory(LogicModule module, javax.inject.Provider<FocusSoundsLogicImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static LogicModule_ProvideFocusSoundLogicFactory create(LogicModule module, javax.inject.Provider<FocusSoundsLogicImpl> implProvider)
	{
		return new LogicModule_ProvideFocusSoundLogicFactory(module, implProvider);
	}

	/**
	 * Throws NullPointerException through Preconditions if the module returns null, so the failure
	 * surfaces at this binding and not at first use.
	 */
	public static FocusSoundsLogic provideFocusSoundLogic(LogicModule instance, FocusSoundsLogicImpl impl)
	{
		FocusSoundsLogic logic = instance.provideFocusSoundLogic(impl);
		Preconditions.checkNotNullFromProvides(logic);
		return logic;
	}

	@Override
	public FocusSoundsLogic get()
	{

		return provideFocusSoundLogic(module, implProvider.get());
	}
}
