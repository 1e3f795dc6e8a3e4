/*
 * Exposes BlocklistsLogic. get() pulls a BlocklistsLogicImpl from implProvider, routes it through
 * LogicModule.provideBlocklistsLogic, and requires the result to be non-null. No state changes
 * after construction.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.BlocklistsLogic;
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl;

public final class LogicModule_ProvideBlocklistsLogicFactory implements Provider {
  private final LogicModule module;

  /**
   * Raw provider, so its result type is only checked by the cast in get(). It is queried again on
   * every call.
   */
  private final javax.inject.Provider implProvider;

  public LogicModule_ProvideBlocklistsLogicFactory(
      LogicModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlocklistsLogic get() {
    return provideBlocklistsLogic(module, (BlocklistsLogicImpl) implProvider.get());
  }

  public static LogicModule_ProvideBlocklistsLogicFactory create(
      LogicModule module, javax.inject.Provider implProvider) {
    return new LogicModule_ProvideBlocklistsLogicFactory(module, implProvider);
  }

  /** Proxies {@link LogicModule#provideBlocklistsLogic(BlocklistsLogicImpl)}. */
  public static BlocklistsLogic provideBlocklistsLogic(
      LogicModule instance, BlocklistsLogicImpl impl) {
    BlocklistsLogic logic = instance.provideBlocklistsLogic(impl);
    Preconditions.checkNotNullFromProvides(logic);
    return logic;
  }
}
