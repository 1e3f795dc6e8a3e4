/*
 * Supplies the app's Application by handing the FreedomApp from appProvider to
 * AppModule.provideApplication and rejecting a null result.
 */
package to.freedom.android2.dagger;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.FreedomApp;

public final class AppModule_ProvideApplicationFactory implements Provider {
  private final AppModule module;

  private final Provider<FreedomApp> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<FreedomApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module, Provider<FreedomApp> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule module, FreedomApp app) {
    return Objects.requireNonNull(
        module.provideApplication(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideApplication(module, appProvider.get());
  }
}
