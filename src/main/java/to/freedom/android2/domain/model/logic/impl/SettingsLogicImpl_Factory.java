/*
 * Supplies SettingsLogicImpl to the dependency graph from fifteen providers that create() hands
 * over unresolved. Each get() resolves twelve of them on the spot and wraps the other three in
 * Lazy handles, then passes everything to newInstance, which is the one place in this file that
 * calls the constructor. The factory keeps no state besides the providers, so each get()
 * constructs a separate SettingsLogicImpl from whatever the providers return at that moment.
 */
package to.freedom.android2.domain.model.logic.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.use_case.CheckTimeZoneDifferenceUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignOutUserUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByAccountTypeUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByDeviceCountUseCase;

/**
 * Builds SettingsLogicImpl through its constructor; each get() pulls every dependency from its provider.
 * The three use cases are handed over as Lazy, so none of them is built before the logic first needs it.
 */
public final class SettingsLogicImpl_Factory implements Provider<SettingsLogicImpl> {
  /**
   * Each provider is held unresolved: nothing is built when the factory is created, only when
   * get() runs.
   */
  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  private final Provider<ApiPrefs> apiPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<FentenoManager> fentenoManagerProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<SignOutUserUseCase> signOutUserUseCaseProvider;

  private final Provider<CheckRatingReasonByAccountTypeUseCase> checkRatingReasonByAccountTypeUseCaseProvider;

  private final Provider<CheckRatingReasonByDeviceCountUseCase> checkRatingReasonByDeviceCountUseCaseProvider;

  private final Provider<CheckTimeZoneDifferenceUseCase> checkTimeZoneDifferenceUseCaseProvider;

  /**
   * Parameter order mirrors the SettingsLogicImpl constructor, and get() and newInstance pass the
   * values in that same order, so a new dependency has to be added at the same position in all
   * four signatures.
   */
  public SettingsLogicImpl_Factory(Provider<FreedomEndpoint> endpointProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<ApiPrefs> apiPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FentenoManager> fentenoManagerProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<SignOutUserUseCase> signOutUserUseCaseProvider,
      Provider<CheckRatingReasonByAccountTypeUseCase> checkRatingReasonByAccountTypeUseCaseProvider,
      Provider<CheckRatingReasonByDeviceCountUseCase> checkRatingReasonByDeviceCountUseCaseProvider,
      Provider<CheckTimeZoneDifferenceUseCase> checkTimeZoneDifferenceUseCaseProvider) {
    this.endpointProvider = endpointProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.apiPrefsProvider = apiPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.fentenoManagerProvider = fentenoManagerProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.signOutUserUseCaseProvider = signOutUserUseCaseProvider;
    this.checkRatingReasonByAccountTypeUseCaseProvider = checkRatingReasonByAccountTypeUseCaseProvider;
    this.checkRatingReasonByDeviceCountUseCaseProvider = checkRatingReasonByDeviceCountUseCaseProvider;
    this.checkTimeZoneDifferenceUseCaseProvider = checkTimeZoneDifferenceUseCaseProvider;
  }

  @Override
  public SettingsLogicImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // any later provider is called. DoubleCheck.lazy turns each of the last three providers into a
    // handle that calls the provider on its first get() and returns that same object on later
    // calls, with thread-safe double-checked locking. New handles are made on every call here, so
    // two SettingsLogicImpl instances never share a handle, even if the providers behind them
    // return the same object.
    return newInstance(endpointProvider.get(), sessionPrefsProvider.get(), apiPrefsProvider.get(), appPrefsProvider.get(), userPrefsProvider.get(), remotePrefsProvider.get(), databaseProvider.get(), analyticsProvider.get(), crashlyticsManagerProvider.get(), fentenoManagerProvider.get(), dataMapperProvider.get(), signOutUserUseCaseProvider.get(), DoubleCheck.lazy(checkRatingReasonByAccountTypeUseCaseProvider), DoubleCheck.lazy(checkRatingReasonByDeviceCountUseCaseProvider), DoubleCheck.lazy(checkTimeZoneDifferenceUseCaseProvider));
  }

  /**
   * Only stores the providers and resolves none of them, so calling it while the graph is being
   * wired has no side effects on the dependencies.
   */
  public static SettingsLogicImpl_Factory create(Provider<FreedomEndpoint> endpointProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<ApiPrefs> apiPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FentenoManager> fentenoManagerProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<SignOutUserUseCase> signOutUserUseCaseProvider,
      Provider<CheckRatingReasonByAccountTypeUseCase> checkRatingReasonByAccountTypeUseCaseProvider,
      Provider<CheckRatingReasonByDeviceCountUseCase> checkRatingReasonByDeviceCountUseCaseProvider,
      Provider<CheckTimeZoneDifferenceUseCase> checkTimeZoneDifferenceUseCaseProvider) {
    return new SettingsLogicImpl_Factory(endpointProvider, sessionPrefsProvider, apiPrefsProvider, appPrefsProvider, userPrefsProvider, remotePrefsProvider, databaseProvider, analyticsProvider, crashlyticsManagerProvider, fentenoManagerProvider, dataMapperProvider, signOutUserUseCaseProvider, checkRatingReasonByAccountTypeUseCaseProvider, checkRatingReasonByDeviceCountUseCaseProvider, checkTimeZoneDifferenceUseCaseProvider);
  }

  /**
   * Builds SettingsLogicImpl from values a caller already holds, without any provider; passing a
   * Lazy here does not force its value, which stays unresolved until SettingsLogicImpl calls get()
   * on it.
   */
  public static SettingsLogicImpl newInstance(FreedomEndpoint endpoint,
      SessionPrefs sessionPrefs,
      ApiPrefs apiPrefs,
      AppPrefs appPrefs,
      UserPrefs userPrefs,
      RemotePrefs remotePrefs,
      FreedomDatabase database,
      Analytics analytics,
      CrashlyticsManager crashlyticsManager,
      FentenoManager fentenoManager,
      DataMapper dataMapper,
      SignOutUserUseCase signOutUserUseCase,
      Lazy<CheckRatingReasonByAccountTypeUseCase> checkRatingReasonByAccountTypeUseCase,
      Lazy<CheckRatingReasonByDeviceCountUseCase> checkRatingReasonByDeviceCountUseCase,
      Lazy<CheckTimeZoneDifferenceUseCase> checkTimeZoneDifferenceUseCase) {
    return new SettingsLogicImpl(endpoint, sessionPrefs, apiPrefs, appPrefs, userPrefs, remotePrefs, database, analytics, crashlyticsManager, fentenoManager, dataMapper, signOutUserUseCase, checkRatingReasonByAccountTypeUseCase, checkRatingReasonByDeviceCountUseCase, checkTimeZoneDifferenceUseCase);
  }
}
