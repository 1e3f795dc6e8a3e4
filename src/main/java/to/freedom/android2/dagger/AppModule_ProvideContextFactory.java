/*
 * Supplies a Context by passing the FreedomApp from appProvider through AppModule.provideContext
 * and refusing a null result.
 */
package to.freedom.android2.dagger;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.FreedomApp;

public final class AppModule_ProvideContextFactory implements Provider {
  private final AppModule module;

  private final Provider<FreedomApp> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<FreedomApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<FreedomApp> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule module, FreedomApp app) {
    return Objects.requireNonNull(
        module.provideContext(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Each get() asks appProvider for the app again and calls the module again. Nothing is cached
    // here, so any reuse of one Context comes from the providers or the module.
    return provideContext(module, appProvider.get());
  }
}
