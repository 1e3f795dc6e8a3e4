package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.use_case.session.HandleAccessibilityServiceShutdownUseCase;
import to.freedom.android2.domain.model.use_case.session.HandleBlockingPerformedUseCase;

/**
 * Fills the injected fields of a FreedomAccessibilityService after the system has created it.
 */
public final class FreedomAccessibilityService_MembersInjector implements MembersInjector<FreedomAccessibilityService> {
  /**
   * No provider is called here; each get runs in injectMembers, once per field per call.
   */
  private final Provider<SessionLogic> sessionLogicProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HandleAccessibilityServiceShutdownUseCase> handleShutdownUseCaseProvider;

  private final Provider<HandleBlockingPerformedUseCase> handleBlockingPerformedUseCaseProvider;

  public FreedomAccessibilityService_MembersInjector(Provider<SessionLogic> sessionLogicProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HandleAccessibilityServiceShutdownUseCase> handleShutdownUseCaseProvider,
      Provider<HandleBlockingPerformedUseCase> handleBlockingPerformedUseCaseProvider) {
    this.sessionLogicProvider = sessionLogicProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.handleShutdownUseCaseProvider = handleShutdownUseCaseProvider;
    this.handleBlockingPerformedUseCaseProvider = handleBlockingPerformedUseCaseProvider;
  }

  /**
   * Each call returns a new injector over the same providers.
   */
  public static MembersInjector<FreedomAccessibilityService> create(
      Provider<SessionLogic> sessionLogicProvider, Provider<RemotePrefs> remotePrefsProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HandleAccessibilityServiceShutdownUseCase> handleShutdownUseCaseProvider,
      Provider<HandleBlockingPerformedUseCase> handleBlockingPerformedUseCaseProvider) {
    return new FreedomAccessibilityService_MembersInjector(sessionLogicProvider, remotePrefsProvider, crashlyticsManagerProvider, eventBusProvider, handleShutdownUseCaseProvider, handleBlockingPerformedUseCaseProvider);
  }

  @Override
  public void injectMembers(FreedomAccessibilityService instance) {
    // The gets run in declaration order. If one throws, the later fields stay unset, and reading
    // one of those lateinit fields throws UninitializedPropertyAccessException.
    injectSessionLogic(instance, sessionLogicProvider.get());
    injectRemotePrefs(instance, remotePrefsProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectHandleShutdownUseCase(instance, handleShutdownUseCaseProvider.get());
    injectHandleBlockingPerformedUseCase(instance, handleBlockingPerformedUseCaseProvider.get());
  }

  /**
   * Writes the field directly. This works because a lateinit property's backing field has the
   * visibility of its setter.
   */
  public static void injectSessionLogic(FreedomAccessibilityService instance,
      SessionLogic sessionLogic) {
    instance.sessionLogic = sessionLogic;
  }

  public static void injectRemotePrefs(FreedomAccessibilityService instance,
      RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }

  public static void injectCrashlyticsManager(FreedomAccessibilityService instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectEventBus(FreedomAccessibilityService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHandleShutdownUseCase(FreedomAccessibilityService instance,
      HandleAccessibilityServiceShutdownUseCase handleShutdownUseCase) {
    instance.handleShutdownUseCase = handleShutdownUseCase;
  }

  public static void injectHandleBlockingPerformedUseCase(FreedomAccessibilityService instance,
      HandleBlockingPerformedUseCase handleBlockingPerformedUseCase) {
    instance.handleBlockingPerformedUseCase = handleBlockingPerformedUseCase;
  }
}
