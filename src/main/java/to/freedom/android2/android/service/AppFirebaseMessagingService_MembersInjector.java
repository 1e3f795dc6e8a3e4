/*
 * Dagger member injection for AppFirebaseMessagingService. injectMembers resolves the service
 * manager, the Crashlytics logger and the push-token use case from their providers and writes each
 * into the service's lateinit field. onNewToken reads crashlyticsManager and
 * fetchPushTokenUseCase, and onMessageReceived reads crashlyticsManager and freedomServiceManager,
 * so both depend on this having run first.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.domain.model.use_case.push_notifications.FetchPushTokenUseCase;

/**
 * Sets the service manager, crashlytics and push token use case fields of an
 * AppFirebaseMessagingService.
 */
public final class AppFirebaseMessagingService_MembersInjector implements MembersInjector<AppFirebaseMessagingService> {
  /**
   * The providers stay unresolved until injectMembers runs, so building this injector creates none
   * of the three dependencies.
   */
  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<FetchPushTokenUseCase> fetchPushTokenUseCaseProvider;

  public AppFirebaseMessagingService_MembersInjector(
      Provider<FreedomServiceManager> freedomServiceManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FetchPushTokenUseCase> fetchPushTokenUseCaseProvider) {
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.fetchPushTokenUseCaseProvider = fetchPushTokenUseCaseProvider;
  }

  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<FreedomServiceManager> freedomServiceManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FetchPushTokenUseCase> fetchPushTokenUseCaseProvider) {
    return new AppFirebaseMessagingService_MembersInjector(freedomServiceManagerProvider, crashlyticsManagerProvider, fetchPushTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    // Assignment follows the field declarations. A provider that throws leaves the later fields
    // unset, and reading them afterwards throws UninitializedPropertyAccessException.
    injectFreedomServiceManager(instance, freedomServiceManagerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectFetchPushTokenUseCase(instance, fetchPushTokenUseCaseProvider.get());
  }

  /**
   * This writes the backing field of a Kotlin lateinit property. A null passed here leaves the
   * property reading as uninitialized rather than as null.
   */
  public static void injectFreedomServiceManager(AppFirebaseMessagingService instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }

  public static void injectCrashlyticsManager(AppFirebaseMessagingService instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectFetchPushTokenUseCase(AppFirebaseMessagingService instance,
      FetchPushTokenUseCase fetchPushTokenUseCase) {
    instance.fetchPushTokenUseCase = fetchPushTokenUseCase;
  }
}
