/*
 * Produces BlockedAppsLogic for dependents. A BlockedAppsLogicImpl is fetched from implProvider,
 * given to LogicModule.provideBlockedAppsLogic, and the returned logic is null-checked. The work
 * runs anew on each get().
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.BlockedAppsLogic;
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl;

public final class LogicModule_ProvideBlockedAppsLogicFactory implements Provider {
  private final LogicModule module;

  private final javax.inject.Provider implProvider;

  public LogicModule_ProvideBlockedAppsLogicFactory(
      LogicModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlockedAppsLogic get() {
    // The cast to BlockedAppsLogicImpl ties this factory to that concrete type. A provider of
    // another type fails with ClassCastException.
    return provideBlockedAppsLogic(module, (BlockedAppsLogicImpl) implProvider.get());
  }

  public static LogicModule_ProvideBlockedAppsLogicFactory create(
      LogicModule module, javax.inject.Provider implProvider) {
    return new LogicModule_ProvideBlockedAppsLogicFactory(module, implProvider);
  }

  /** Proxies {@link LogicModule#provideBlockedAppsLogic(BlockedAppsLogicImpl)}. */
  public static BlockedAppsLogic provideBlockedAppsLogic(
      LogicModule instance, BlockedAppsLogicImpl impl) {
    BlockedAppsLogic logic = instance.provideBlockedAppsLogic(impl);
    Preconditions.checkNotNullFromProvides(logic);
    return logic;
  }
}
