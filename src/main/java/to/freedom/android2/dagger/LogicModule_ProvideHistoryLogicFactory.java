/*
 * Supplies a HistoryLogic: get() fetches a HistoryLogicImpl from implProvider and passes it, with
 * the stored module, to the static provideHistoryLogic, which calls
 * LogicModule.provideHistoryLogic and null-checks the result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.HistoryLogic;
import to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl;

public final class LogicModule_ProvideHistoryLogicFactory implements Provider
{
	private final LogicModule						module;

	private final javax.inject.Provider<HistoryLogicImpl>	implProvider;

	public LogicModule_ProvideHistoryLogicFactory(LogicModule module, javax.inject.Provider<HistoryLogicImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static LogicModule_ProvideHistoryLogicFactory create(LogicModule module, javax.inject.Provider<HistoryLogicImpl> implProvider)
	{
		return new LogicModule_ProvideHistoryLogicFactory(module, implProvider);
	}

	public static HistoryLogic provideHistoryLogic(LogicModule instance, HistoryLogicImpl impl)
	{
		HistoryLogic logic = instance.provideHistoryLogic(impl);
		Preconditions.checkNotNullFromProvides(logic);
		return logic;
	}

	@Override
	public HistoryLogic get()
	{

		// Each call asks implProvider again; whether the same implementation comes back depends on
		// that provider's binding, not on this class.
		return provideHistoryLogic(module, implProvider.get());
	}
}
