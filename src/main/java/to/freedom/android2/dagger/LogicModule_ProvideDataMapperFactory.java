package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl;

public final class LogicModule_ProvideDataMapperFactory implements Provider
{
	private final LogicModule					module;

	private final javax.inject.Provider<DataMapperImpl>	implProvider;

	public LogicModule_ProvideDataMapperFactory(LogicModule module, javax.inject.Provider<DataMapperImpl> implProvider)
	{
		this.module = module;
		this.implProvider = implProvider;
	}

	public static LogicModule_ProvideDataMapperFactory create(LogicModule module, javax.inject.Provider<DataMapperImpl> implProvider)
	{
		return new LogicModule_ProvideDataMapperFactory(module, implProvider);
	}

	/**
	 * The module method may not return null here. Preconditions.checkNotNullFromProvides fails on a null
	 * result, so a null shows up at this binding and not later when the mapper is used.
	 */
	public static DataMapper provideDataMapper(LogicModule instance, DataMapperImpl impl)
	{
		DataMapper mapper = instance.provideDataMapper(impl);
		Preconditions.checkNotNullFromProvides(mapper);
		return mapper;
	}

	@Override
	public DataMapper get()
	{

		return provideDataMapper(module, implProvider.get());
	}
}
