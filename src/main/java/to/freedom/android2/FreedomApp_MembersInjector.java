/*
 * Fills FreedomApp's seven injected fields from Providers. The constructor, or create, stores one
 * Provider per field. Each injectMembers call asks every Provider for a value and passes it to a
 * static setter that writes the field directly, so those fields must be visible to this class. The
 * static setters can also be called one at a time to set a single field.
 */
package to.freedom.android2;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.AppLifecycleListener;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.Logger;
import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

public final class FreedomApp_MembersInjector implements MembersInjector<FreedomApp> {
  /**
   * Whether each Provider returns a shared object or a new one on get() depends on how its type is
   * bound, not on this class.
   */
  private final Provider<AppLifecycleListener> lifecycleListenerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<FentenoManager> fentenoManagerProvider;

  /**
   * The RemotePrefs value is written to the field remoteConfig, not a field named after its type.
   */
  private final Provider<RemotePrefs> remoteConfigProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  public FreedomApp_MembersInjector(Provider<AppLifecycleListener> lifecycleListenerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FentenoManager> fentenoManagerProvider,
      Provider<RemotePrefs> remoteConfigProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<Logger> loggerProvider, Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.fentenoManagerProvider = fentenoManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.loggerProvider = loggerProvider;
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<FreedomApp> create(
      Provider<AppLifecycleListener> lifecycleListenerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FentenoManager> fentenoManagerProvider,
      Provider<RemotePrefs> remoteConfigProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<Logger> loggerProvider, Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    return new FreedomApp_MembersInjector(lifecycleListenerProvider, crashlyticsManagerProvider, fentenoManagerProvider, remoteConfigProvider, appPrefsProvider, loggerProvider, hiltWorkerFactoryProvider);
  }

  /**
   * Fields are set in a fixed order, and each get() runs once per call, so calling this twice asks
   * every Provider again.
   */
  @Override
  public void injectMembers(FreedomApp instance) {
    injectLifecycleListener(instance, lifecycleListenerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectFentenoManager(instance, fentenoManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
  }

  /**
   * Each static setter assigns without checking for null or an earlier value, so a second call
   * replaces the field.
   */
  public static void injectLifecycleListener(FreedomApp instance,
      AppLifecycleListener lifecycleListener) {
    instance.lifecycleListener = lifecycleListener;
  }

  public static void injectCrashlyticsManager(FreedomApp instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectFentenoManager(FreedomApp instance,
      FentenoManager fentenoManager) {
    instance.fentenoManager = fentenoManager;
  }

  public static void injectRemoteConfig(FreedomApp instance, RemotePrefs remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAppPrefs(FreedomApp instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectLogger(FreedomApp instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectHiltWorkerFactory(FreedomApp instance,
      HiltWorkerFactory hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }
}
