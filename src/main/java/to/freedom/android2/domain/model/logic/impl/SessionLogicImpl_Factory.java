/*
 * Supplies SessionLogicImpl to dependency injection. create() and the constructor only store the
 * twelve providers. get() resolves them and passes the results to newInstance, which is the one
 * place that calls the SessionLogicImpl constructor. The factory keeps no instance of its own, so
 * each get() builds a new object, and no provider is consulted before get() is called.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import to.freedom.android2.android.PermissionsStateProvider;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.PlatformToolsManager;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.use_case.authentication.SignOutUserUseCase;

/**
 * Builds SessionLogicImpl through its constructor; each get() pulls every dependency from its provider.
 * The two schedulers are RxJava 3 ones and are told apart only by position: background first.
 */
public final class SessionLogicImpl_Factory implements Provider<SessionLogicImpl> {
  /**
   * Each provider is held unresolved; nothing is fetched from it until get().
   */
  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  private final Provider<ApiPrefs> apiPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<PermissionsStateProvider> permissionsStateProviderProvider;

  private final Provider<PlatformToolsManager> platformToolsManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SignOutUserUseCase> signOutUserUseCaseProvider;

  /**
   * Both scheduler providers share one type, so the compiler can't catch a swap; this field must
   * stay bound to the constructor's backgroundSchedulerRx3 parameter.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> backgroundSchedulerRx3Provider;

  private final Provider<io.reactivex.rxjava3.core.Scheduler> foregroundSchedulerRx3Provider;

  /**
   * Stores references only. A null provider is not checked here, and dereferencing it in get()
   * throws NullPointerException.
   */
  public SessionLogicImpl_Factory(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<ApiPrefs> apiPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<PermissionsStateProvider> permissionsStateProviderProvider,
      Provider<PlatformToolsManager> platformToolsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SignOutUserUseCase> signOutUserUseCaseProvider,
      Provider<io.reactivex.rxjava3.core.Scheduler> backgroundSchedulerRx3Provider,
      Provider<io.reactivex.rxjava3.core.Scheduler> foregroundSchedulerRx3Provider) {
    this.endpointProvider = endpointProvider;
    this.databaseProvider = databaseProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.apiPrefsProvider = apiPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.permissionsStateProviderProvider = permissionsStateProviderProvider;
    this.platformToolsManagerProvider = platformToolsManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.signOutUserUseCaseProvider = signOutUserUseCaseProvider;
    this.backgroundSchedulerRx3Provider = backgroundSchedulerRx3Provider;
    this.foregroundSchedulerRx3Provider = foregroundSchedulerRx3Provider;
  }

  @Override
  public SessionLogicImpl get() {
    // Resolves the providers in the constructor's parameter order on every call. Whether a
    // dependency instance is shared between calls depends on its provider, not on this class.
    return newInstance(endpointProvider.get(), databaseProvider.get(), sessionPrefsProvider.get(), apiPrefsProvider.get(), userPrefsProvider.get(), permissionsStateProviderProvider.get(), platformToolsManagerProvider.get(), crashlyticsManagerProvider.get(), eventBusProvider.get(), signOutUserUseCaseProvider.get(), backgroundSchedulerRx3Provider.get(), foregroundSchedulerRx3Provider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static SessionLogicImpl_Factory create(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<ApiPrefs> apiPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<PermissionsStateProvider> permissionsStateProviderProvider,
      Provider<PlatformToolsManager> platformToolsManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SignOutUserUseCase> signOutUserUseCaseProvider,
      Provider<io.reactivex.rxjava3.core.Scheduler> backgroundSchedulerRx3Provider,
      Provider<io.reactivex.rxjava3.core.Scheduler> foregroundSchedulerRx3Provider) {
    return new SessionLogicImpl_Factory(endpointProvider, databaseProvider, sessionPrefsProvider, apiPrefsProvider, userPrefsProvider, permissionsStateProviderProvider, platformToolsManagerProvider, crashlyticsManagerProvider, eventBusProvider, signOutUserUseCaseProvider, backgroundSchedulerRx3Provider, foregroundSchedulerRx3Provider);
  }

  /**
   * Builds the logic directly from dependencies the caller already holds. Its parameter order
   * mirrors the SessionLogicImpl constructor exactly, including the two schedulers, background
   * first.
   */
  public static SessionLogicImpl newInstance(FreedomEndpoint endpoint,
      FreedomDatabase database,
      SessionPrefs sessionPrefs,
      ApiPrefs apiPrefs,
      UserPrefs userPrefs,
      PermissionsStateProvider permissionsStateProvider,
      PlatformToolsManager platformToolsManager,
      CrashlyticsManager crashlyticsManager,
      EventBus eventBus,
      SignOutUserUseCase signOutUserUseCase,
      io.reactivex.rxjava3.core.Scheduler backgroundSchedulerRx3,
      io.reactivex.rxjava3.core.Scheduler foregroundSchedulerRx3) {
    return new SessionLogicImpl(endpoint, database, sessionPrefs, apiPrefs, userPrefs, permissionsStateProvider, platformToolsManager, crashlyticsManager, eventBus, signOutUserUseCase, backgroundSchedulerRx3, foregroundSchedulerRx3);
  }
}
