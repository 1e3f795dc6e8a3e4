/*
 * Fills the eleven dependency fields of a SessionForegroundService from Dagger providers. The
 * providers are stored at construction. Each injectMembers call asks every provider for a value
 * with get() and passes it to a static method that assigns one field of the given service. Those
 * static methods write the fields directly, so the fields on SessionForegroundService cannot be
 * private. The static methods can also be called alone to set a single field. Nothing here checks
 * for null, so whatever a provider returns is stored as it is.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.PermissionsStateProvider;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.android.integration.NotificationService;
import to.freedom.android2.domain.model.logic.HistoryLogic;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Sets the injected fields of a SessionForegroundService, in the order they are declared.
 */
public final class SessionForegroundService_MembersInjector implements MembersInjector<SessionForegroundService> {
  /**
   * There is one provider per field of the service. None is asked for a value until injectMembers
   * runs, so building this object creates none of the dependencies.
   */
  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<PermissionsStateProvider> permissionsStateProviderProvider;

  private final Provider<SessionLogic> sessionLogicProvider;

  private final Provider<SettingsLogic> settingsLogicProvider;

  private final Provider<HistoryLogic> historyLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  /**
   * Each parameter has its own type argument, so passing two providers in swapped positions fails
   * to compile rather than filling the wrong field.
   */
  public SessionForegroundService_MembersInjector(
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PermissionsStateProvider> permissionsStateProviderProvider,
      Provider<SessionLogic> sessionLogicProvider,
      Provider<SettingsLogic> settingsLogicProvider,
      Provider<HistoryLogic> historyLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.permissionsStateProviderProvider = permissionsStateProviderProvider;
    // The constructor only stores the providers and calls none of them.
    this.sessionLogicProvider = sessionLogicProvider;
    this.settingsLogicProvider = settingsLogicProvider;
    this.historyLogicProvider = historyLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
  }

  /**
   * This does the same as the constructor, but the result is typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SessionForegroundService> create(
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PermissionsStateProvider> permissionsStateProviderProvider,
      Provider<SessionLogic> sessionLogicProvider,
      Provider<SettingsLogic> settingsLogicProvider,
      Provider<HistoryLogic> historyLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    return new SessionForegroundService_MembersInjector(crashlyticsManagerProvider, notificationServiceProvider, permissionsStateProviderProvider, sessionLogicProvider, settingsLogicProvider, historyLogicProvider, appPrefsProvider, userPrefsProvider, remotePrefsProvider, analyticsProvider, freedomServiceManagerProvider);
  }

  /**
   * Each call asks every provider once, so injecting two services makes two rounds of get() calls.
   * Whether both services then share the same objects depends on each provider.
   */
  @Override
  public void injectMembers(SessionForegroundService instance) {
    // The fields are filled one after another. If a provider throws, the fields before it are
    // already assigned and the ones after it stay unset.
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectPermissionsStateProvider(instance, permissionsStateProviderProvider.get());
    injectSessionLogic(instance, sessionLogicProvider.get());
    injectSettingsLogic(instance, settingsLogicProvider.get());
    injectHistoryLogic(instance, historyLogicProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectRemotePrefs(instance, remotePrefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFreedomServiceManager(instance, freedomServiceManagerProvider.get());
  }

  /**
   * This is public, so one field can be set without touching the other ten providers. The value is
   * stored with no null check.
   */
  public static void injectCrashlyticsManager(SessionForegroundService instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectNotificationService(SessionForegroundService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectPermissionsStateProvider(SessionForegroundService instance,
      PermissionsStateProvider permissionsStateProvider) {
    instance.permissionsStateProvider = permissionsStateProvider;
  }

  public static void injectSessionLogic(SessionForegroundService instance,
      SessionLogic sessionLogic) {
    instance.sessionLogic = sessionLogic;
  }

  public static void injectSettingsLogic(SessionForegroundService instance,
      SettingsLogic settingsLogic) {
    instance.settingsLogic = settingsLogic;
  }

  public static void injectHistoryLogic(SessionForegroundService instance,
      HistoryLogic historyLogic) {
    instance.historyLogic = historyLogic;
  }

  public static void injectAppPrefs(SessionForegroundService instance,
      AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectUserPrefs(SessionForegroundService instance,
      UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectRemotePrefs(SessionForegroundService instance,
      RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }

  public static void injectAnalytics(SessionForegroundService instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is the last field that injectMembers sets, so once it returns every injected field holds
   * the value its provider gave.
   */
  public static void injectFreedomServiceManager(SessionForegroundService instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }
}
