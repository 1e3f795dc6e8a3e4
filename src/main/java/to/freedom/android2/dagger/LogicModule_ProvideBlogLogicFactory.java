/*
 * Supplies BlogLogic by casting implProvider's result to BlogLogicImpl and passing it to
 * LogicModule.provideBlogLogic. The static proxy null-checks the outcome, and each get() repeats
 * both steps.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.logic.BlogLogic;
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl;

public final class LogicModule_ProvideBlogLogicFactory implements Provider {
  private final LogicModule module;

  private final javax.inject.Provider implProvider;

  public LogicModule_ProvideBlogLogicFactory(
      LogicModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlogLogic get() {
    return provideBlogLogic(module, (BlogLogicImpl) implProvider.get());
  }

  public static LogicModule_ProvideBlogLogicFactory create(
      LogicModule module, javax.inject.Provider implProvider) {
    return new LogicModule_ProvideBlogLogicFactory(module, implProvider);
  }

  /** Proxies {@link LogicModule#provideBlogLogic(BlogLogicImpl)}. */
  public static BlogLogic provideBlogLogic(
      LogicModule instance, BlogLogicImpl impl) {
    // Whatever the module returns is passed through unchanged, apart from the null check below.
    BlogLogic logic = instance.provideBlogLogic(impl);
    Preconditions.checkNotNullFromProvides(logic);
    return logic;
  }
}
