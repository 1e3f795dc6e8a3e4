/*
 * Produces a Logger by casting implProvider's result to LoggerImpl and passing it through
 * DomainModule.provideLogger. The static provideLogger rejects a null return before anything
 * reaches the caller.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.Logger;
import to.freedom.android2.android.integration.impl.LoggerImpl;

public final class DomainModule_ProvideLoggerFactory implements Provider {
  private final DomainModule module;

  private final javax.inject.Provider implProvider;

  public DomainModule_ProvideLoggerFactory(
      DomainModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Logger get() {
    // Each call evaluates implProvider.get() again. If implProvider does not cache, every
    // requester gets a fresh LoggerImpl wrapped by the module.
    return provideLogger(module, (LoggerImpl) implProvider.get());
  }

  public static DomainModule_ProvideLoggerFactory create(
      DomainModule module, javax.inject.Provider implProvider) {
    return new DomainModule_ProvideLoggerFactory(module, implProvider);
  }

  /** Proxies {@link DomainModule#provideLogger(LoggerImpl)}. */
  public static Logger provideLogger(
      DomainModule instance, LoggerImpl impl) {
    Logger logger = instance.provideLogger(impl);
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
