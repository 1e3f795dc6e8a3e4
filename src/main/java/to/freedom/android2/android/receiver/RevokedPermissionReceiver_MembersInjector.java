/*
 * Dagger member injection for RevokedPermissionReceiver. injectMembers takes one instance from
 * each of the four providers and assigns it to the matching lateinit field through a static
 * setter. Hilt_RevokedPermissionReceiver runs this through the application's component on the
 * receiver's first broadcast. That is why onReceive must call super.onReceive before it touches
 * appPrefs, analytics, navigationManager or notificationService. The providers are held from
 * create and are only queried when injection happens.
 */
package to.freedom.android2.android.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.NotificationService;
import to.freedom.android2.domain.model.preferences.AppPrefs;

/**
 * Fills the injected fields of a RevokedPermissionReceiver that the system has created.
 */
public final class RevokedPermissionReceiver_MembersInjector implements MembersInjector<RevokedPermissionReceiver> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public RevokedPermissionReceiver_MembersInjector(Provider<AppPrefs> appPrefsProvider,
      Provider<Analytics> analyticsProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<RevokedPermissionReceiver> create(
      Provider<AppPrefs> appPrefsProvider, Provider<Analytics> analyticsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new RevokedPermissionReceiver_MembersInjector(appPrefsProvider, analyticsProvider, navigationManagerProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(RevokedPermissionReceiver instance) {
    // Fields are set in declaration order. If a provider throws, the fields after it stay unset,
    // and a later Kotlin read of them throws UninitializedPropertyAccessException.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  /**
   * Each static setter writes the backing field of a Kotlin lateinit property directly, which Java
   * can see because that field has the property's public visibility. This lets one field be
   * assigned without building a whole injector.
   */
  public static void injectAppPrefs(RevokedPermissionReceiver instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAnalytics(RevokedPermissionReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigationManager(RevokedPermissionReceiver instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectNotificationService(RevokedPermissionReceiver instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
