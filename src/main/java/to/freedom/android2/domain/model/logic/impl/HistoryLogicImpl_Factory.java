/*
 * Supplies HistoryLogicImpl instances to the injector. It keeps one Provider for each of the seven
 * constructor arguments, set either through the constructor or through create. get resolves them
 * in constructor order and hands the values to newInstance, which calls the constructor. Nothing
 * is cached here, so each call to get returns a new HistoryLogicImpl.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonBySessionCountUseCase;

/**
 * Builds HistoryLogicImpl through its constructor; each get() pulls every dependency from its provider.
 */
public final class HistoryLogicImpl_Factory implements Provider<HistoryLogicImpl> {
  /**
   * The database is not requested from this provider until get runs, so building the factory does
   * not open or create it.
   */
  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The fields follow the order of HistoryLogicImpl's constructor parameters, which get relies on
   * when it passes them along.
   */
  private final Provider<CheckRatingReasonBySessionCountUseCase> checkRatingReasonBySessionCountUseCaseProvider;

  public HistoryLogicImpl_Factory(Provider<FreedomDatabase> databaseProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CheckRatingReasonBySessionCountUseCase> checkRatingReasonBySessionCountUseCaseProvider) {
    // The providers are only stored here; none of them is called until get.
    this.databaseProvider = databaseProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkRatingReasonBySessionCountUseCaseProvider = checkRatingReasonBySessionCountUseCaseProvider;
  }

  @Override
  public HistoryLogicImpl get() {
    // Each provider's get is called once per instance, in constructor order. Providers that return
    // new objects give each HistoryLogicImpl its own dependencies.
    return newInstance(databaseProvider.get(), appPrefsProvider.get(), sessionPrefsProvider.get(), remotePrefsProvider.get(), userPrefsProvider.get(), analyticsProvider.get(), checkRatingReasonBySessionCountUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor; it gives callers that build factories a static entry point.
   */
  public static HistoryLogicImpl_Factory create(Provider<FreedomDatabase> databaseProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CheckRatingReasonBySessionCountUseCase> checkRatingReasonBySessionCountUseCaseProvider) {
    return new HistoryLogicImpl_Factory(databaseProvider, appPrefsProvider, sessionPrefsProvider, remotePrefsProvider, userPrefsProvider, analyticsProvider, checkRatingReasonBySessionCountUseCaseProvider);
  }

  /**
   * Builds an instance from values the caller already holds, without going through providers.
   */
  public static HistoryLogicImpl newInstance(FreedomDatabase database,
      AppPrefs appPrefs,
      SessionPrefs sessionPrefs,
      RemotePrefs remotePrefs,
      UserPrefs userPrefs,
      Analytics analytics,
      CheckRatingReasonBySessionCountUseCase checkRatingReasonBySessionCountUseCase) {
    // The arguments pass straight through in the constructor's order.
    return new HistoryLogicImpl(database, appPrefs, sessionPrefs, remotePrefs, userPrefs, analytics, checkRatingReasonBySessionCountUseCase);
  }
}
