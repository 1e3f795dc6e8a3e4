/*
 * Builds DataMapperImpl without arguments; create returns one shared factory, made by the holder
 * class on first use, while get and newInstance return a new mapper on each call.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;

/**
 * DataMapperImpl has no dependencies, so one factory instance serves every caller.
 */
public final class DataMapperImpl_Factory implements Provider<DataMapperImpl> {
  @Override
  public DataMapperImpl get() {
    return newInstance();
  }

  public static DataMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataMapperImpl newInstance() {
    return new DataMapperImpl();
  }

  private static final class InstanceHolder {
    private static final DataMapperImpl_Factory INSTANCE = new DataMapperImpl_Factory();
  }
}
