/*
 * Supplies the AccessibilityStatusLogger binding. get pulls AppPrefs from its provider, hands them
 * to AppModule.provideAccessibilityStatusLogger, and rejects a null logger.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.service.accessibility.AccessibilityStatusLogger;
import to.freedom.android2.domain.model.preferences.AppPrefs;

public final class AppModule_ProvideAccessibilityStatusLoggerFactory implements Provider<AccessibilityStatusLogger> {
  private final AppModule module;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  public AppModule_ProvideAccessibilityStatusLoggerFactory(AppModule module,
      javax.inject.Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public AccessibilityStatusLogger get() {
    // AppPrefs are fetched on each get, so every logger built here receives whatever instance that
    // provider returns at that moment.
    return provideAccessibilityStatusLogger(module, appPrefsProvider.get());
  }

  public static AppModule_ProvideAccessibilityStatusLoggerFactory create(AppModule module,
      javax.inject.Provider<AppPrefs> appPrefsProvider) {
    return new AppModule_ProvideAccessibilityStatusLoggerFactory(module, appPrefsProvider);
  }

  public static AccessibilityStatusLogger provideAccessibilityStatusLogger(AppModule instance,
      AppPrefs appPrefs) {
    AccessibilityStatusLogger logger = instance.provideAccessibilityStatusLogger(appPrefs);
    // If the module returns null, this throws a NullPointerException rather than letting a null
    // logger reach the code being injected.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
