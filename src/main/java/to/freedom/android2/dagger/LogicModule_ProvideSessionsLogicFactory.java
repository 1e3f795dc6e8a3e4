/*
 * Supplies a SessionLogic: get() obtains a SessionLogicImpl from implProvider, and the static
 * provideSessionsLogic passes it to LogicModule.provideSessionsLogic, then null-checks what comes
 * back.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl;

public final class LogicModule_ProvideSessionsLogicFactory implements Provider
{
	private final LogicModule						module;

	private final javax.inject.Provider<SessionLogicImpl>	implProvider;

	public LogicModule_ProvideSessionsLogicFactory(LogicModule module, javax.inject.Provider<SessionLogicImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static LogicModule_ProvideSessionsLogicFactory create(LogicModule module, javax.inject.Provider<SessionLogicImpl> implProvider)
	{
		return new LogicModule_ProvideSessionsLogicFactory(module, implProvider);
	}

	/**
	 * Returns exactly what the module returned; this class adds no caching, so repeated get()
	 * calls run the module method each time.
	 */
	public static SessionLogic provideSessionsLogic(LogicModule instance, SessionLogicImpl impl)
	{
		SessionLogic logic = instance.provideSessionsLogic(impl);
		Preconditions.checkNotNullFromProvides(logic);
		return logic;
	}

	@Override
	public SessionLogic get()
	{

		return provideSessionsLogic(module, implProvider.get());
	}
}
