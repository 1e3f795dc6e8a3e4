/*
 * Supplies BlocklistsLogicImpl with its ten dependencies: the server endpoint, the database, three
 * other logic objects, the data mapper, two preference stores and two RxJava 1 schedulers.
 * Building the factory resolves nothing. get() asks each provider once and hands the values
 * straight to the constructor through newInstance. The order of the ten values must stay the same
 * in the factory constructor, create, newInstance and the BlocklistsLogicImpl constructor, because
 * all of them pass arguments by position.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Builds BlocklistsLogicImpl through its constructor; each get() pulls every dependency from its provider.
 * The two schedulers are RxJava 1 ones and are told apart only by position: background first.
 */
public final class BlocklistsLogicImpl_Factory implements Provider<BlocklistsLogicImpl> {
  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<SessionLogic> sessionLogicProvider;

  private final Provider<SettingsLogic> settingsLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<SessionPrefs> sessionPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  /**
   * This one reaches the logic as backgroundScheduler. Since both scheduler providers share one
   * type, swapping them would still compile but would give the logic each scheduler in the other's
   * place.
   */
  private final Provider<rx.Scheduler> backgroundSchedulerProvider;

  private final Provider<rx.Scheduler> foregroundSchedulerProvider;

  public BlocklistsLogicImpl_Factory(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<SessionLogic> sessionLogicProvider,
      Provider<SettingsLogic> settingsLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<rx.Scheduler> backgroundSchedulerProvider,
      Provider<rx.Scheduler> foregroundSchedulerProvider) {
    // The providers are only stored here; none of them is called before get().
    this.endpointProvider = endpointProvider;
    this.databaseProvider = databaseProvider;
    this.sessionLogicProvider = sessionLogicProvider;
    this.settingsLogicProvider = settingsLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public BlocklistsLogicImpl get() {
    // Each call builds a new BlocklistsLogicImpl with its own cached model, curated filters and
    // draft. Two instances share none of that state, so whether callers see the same blocklists
    // cache depends on how this provider is used.
    return newInstance(endpointProvider.get(), databaseProvider.get(), sessionLogicProvider.get(), settingsLogicProvider.get(), scheduleLogicProvider.get(), dataMapperProvider.get(), sessionPrefsProvider.get(), userPrefsProvider.get(), backgroundSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same ten providers in the same order.
   */
  public static BlocklistsLogicImpl_Factory create(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<SessionLogic> sessionLogicProvider,
      Provider<SettingsLogic> settingsLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<SessionPrefs> sessionPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<rx.Scheduler> backgroundSchedulerProvider,
      Provider<rx.Scheduler> foregroundSchedulerProvider) {
    return new BlocklistsLogicImpl_Factory(endpointProvider, databaseProvider, sessionLogicProvider, settingsLogicProvider, scheduleLogicProvider, dataMapperProvider, sessionPrefsProvider, userPrefsProvider, backgroundSchedulerProvider, foregroundSchedulerProvider);
  }

  /**
   * Lets code that already holds the ten values build the logic directly, with no providers
   * involved.
   */
  public static BlocklistsLogicImpl newInstance(FreedomEndpoint endpoint,
      FreedomDatabase database,
      SessionLogic sessionLogic,
      SettingsLogic settingsLogic,
      ScheduleLogic scheduleLogic,
      DataMapper dataMapper,
      SessionPrefs sessionPrefs,
      UserPrefs userPrefs,
      rx.Scheduler backgroundScheduler,
      rx.Scheduler foregroundScheduler) {
    return new BlocklistsLogicImpl(endpoint, database, sessionLogic, settingsLogic, scheduleLogic, dataMapper, sessionPrefs, userPrefs, backgroundScheduler, foregroundScheduler);
  }
}
