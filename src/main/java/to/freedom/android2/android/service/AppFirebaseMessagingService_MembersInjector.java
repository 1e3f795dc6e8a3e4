package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.FreedomServiceManager;

/**
 * Sets the service manager and crashlytics fields of an AppFirebaseMessagingService.
 */
public final class AppFirebaseMessagingService_MembersInjector implements MembersInjector<AppFirebaseMessagingService> {
  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public AppFirebaseMessagingService_MembersInjector(
      Provider<FreedomServiceManager> freedomServiceManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<FreedomServiceManager> freedomServiceManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new AppFirebaseMessagingService_MembersInjector(freedomServiceManagerProvider, crashlyticsManagerProvider);
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    injectFreedomServiceManager(instance, freedomServiceManagerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
  }

  public static void injectFreedomServiceManager(AppFirebaseMessagingService instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }

  public static void injectCrashlyticsManager(AppFirebaseMessagingService instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }
}
