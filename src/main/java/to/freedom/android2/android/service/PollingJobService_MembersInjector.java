package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.android.integration.NotificationService;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Sets the injected fields of a PollingJobService, in the order they are declared.
 */
public final class PollingJobService_MembersInjector implements MembersInjector<PollingJobService> {
  /**
   * One provider per field. Nothing is resolved until injectMembers calls get, so building the
   * injector creates no dependencies.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<SettingsLogic> settingsLogicProvider;

  private final Provider<SessionLogic> sessionLogicProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  /**
   * Each provider is stored as given, and no get call happens here.
   */
  public PollingJobService_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<SettingsLogic> settingsLogicProvider,
      Provider<SessionLogic> sessionLogicProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.settingsLogicProvider = settingsLogicProvider;
    this.sessionLogicProvider = sessionLogicProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
  }

  /**
   * Same as the constructor; each call builds a new injector.
   */
  public static MembersInjector<PollingJobService> create(
      Provider<EventBus> eventBusProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<SettingsLogic> settingsLogicProvider,
      Provider<SessionLogic> sessionLogicProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    return new PollingJobService_MembersInjector(eventBusProvider, appPrefsProvider, userPrefsProvider, settingsLogicProvider, sessionLogicProvider, notificationServiceProvider, analyticsProvider, freedomServiceManagerProvider);
  }

  @Override
  public void injectMembers(PollingJobService instance) {
    // Every injectMembers call asks each provider again, so whether instances are shared depends
    // on how each type is bound, not on this class. The order follows the declarations, and a get
    // that throws leaves the later fields unset.
    injectEventBus(instance, eventBusProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectSettingsLogic(instance, settingsLogicProvider.get());
    injectSessionLogic(instance, sessionLogicProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFreedomServiceManager(instance, freedomServiceManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the property must stay reachable from this package in
   * PollingJobService.
   */
  public static void injectEventBus(PollingJobService instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppPrefs(PollingJobService instance,
      AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectUserPrefs(PollingJobService instance,
      UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  /**
   * Like the other setters, this writes one field without touching the rest.
   */
  public static void injectSettingsLogic(PollingJobService instance,
      SettingsLogic settingsLogic) {
    instance.settingsLogic = settingsLogic;
  }

  public static void injectSessionLogic(PollingJobService instance,
      SessionLogic sessionLogic) {
    instance.sessionLogic = sessionLogic;
  }

  public static void injectNotificationService(PollingJobService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectAnalytics(PollingJobService instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFreedomServiceManager(PollingJobService instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }
}
