/*
 * Supplies a SettingsLogic by passing a SettingsLogicImpl from implProvider to
 * LogicModule.provideSettingsLogic. The static provideSettingsLogic does the call and the null
 * check, while get() just supplies the module held in the field and a fresh pull from the
 * provider.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl;

public final class LogicModule_ProvideSettingsLogicFactory implements Provider
{
	private final LogicModule						module;

	private final javax.inject.Provider<SettingsLogicImpl>	implProvider;

	public LogicModule_ProvideSettingsLogicFactory(LogicModule module, javax.inject.Provider<SettingsLogicImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static LogicModule_ProvideSettingsLogicFactory create(LogicModule module, javax.inject.Provider<SettingsLogicImpl> implProvider)
	{
		return new LogicModule_ProvideSettingsLogicFactory(module, implProvider);
	}

	public static SettingsLogic provideSettingsLogic(LogicModule instance, SettingsLogicImpl impl)
	{
		SettingsLogic logic = instance.provideSettingsLogic(impl);
		// Throws NullPointerException if the module returned null, so a bad binding fails here
		// rather than where the logic is first used.
		Preconditions.checkNotNullFromProvides(logic);
		return logic;
	}

	@Override
	public SettingsLogic get()
	{

		return provideSettingsLogic(module, implProvider.get());
	}
}
