/*
 * Supplies ScheduleLogicImpl to the injector from nine Providers kept in constructor order. get
 * resolves all of them and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so each get yields a new ScheduleLogicImpl with its own empty schedule, template and
 * draft subjects, unless the caller keeps one instance. Any state that should be shared between
 * screens therefore depends on how the caller reuses the instance.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Builds ScheduleLogicImpl through its constructor; each get() pulls every dependency from its provider.
 * The two schedulers are RxJava 1 ones and are told apart only by position: background first.
 */
public final class ScheduleLogicImpl_Factory implements Provider<ScheduleLogicImpl> {
  /**
   * The endpoint is not requested until get runs, so building the factory makes no network setup.
   */
  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells which role each one
   * fills.
   */
  private final Provider<rx.Scheduler> backgroundSchedulerProvider;

  private final Provider<rx.Scheduler> foregroundSchedulerProvider;

  public ScheduleLogicImpl_Factory(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<rx.Scheduler> backgroundSchedulerProvider,
      Provider<rx.Scheduler> foregroundSchedulerProvider) {
    // The providers are only stored here; none of them is called until get.
    this.endpointProvider = endpointProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    // Swapping these two assignments would still compile and would silently swap background and
    // foreground work.
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public ScheduleLogicImpl get() {
    // Each provider's get is called once per instance, in constructor order; the background
    // scheduler comes before the foreground one.
    return newInstance(endpointProvider.get(), databaseProvider.get(), analyticsProvider.get(), dataMapperProvider.get(), sessionPrefsProvider.get(), userPrefsProvider.get(), remotePrefsProvider.get(), backgroundSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point.
   */
  public static ScheduleLogicImpl_Factory create(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<rx.Scheduler> backgroundSchedulerProvider,
      Provider<rx.Scheduler> foregroundSchedulerProvider) {
    return new ScheduleLogicImpl_Factory(endpointProvider, databaseProvider, analyticsProvider, dataMapperProvider, sessionPrefsProvider, userPrefsProvider, remotePrefsProvider, backgroundSchedulerProvider, foregroundSchedulerProvider);
  }

  /**
   * Builds an instance from values the caller already holds, without going through providers.
   */
  public static ScheduleLogicImpl newInstance(FreedomEndpoint endpoint,
      FreedomDatabase database,
      Analytics analytics,
      DataMapper dataMapper,
      SessionPrefs sessionPrefs,
      UserPrefs userPrefs,
      RemotePrefs remotePrefs,
      rx.Scheduler backgroundScheduler,
      rx.Scheduler foregroundScheduler) {
    // The arguments pass straight through; the scheduler pair must keep the
    // background-then-foreground order.
    return new ScheduleLogicImpl(endpoint, database, analytics, dataMapper, sessionPrefs, userPrefs, remotePrefs, backgroundScheduler, foregroundScheduler);
  }
}
