/*
 * Creates SessionDetailsViewModel from six dependencies: schedule, blocklist and settings logic,
 * remote and user preferences, and a foreground Rx scheduler. The constructor only stores the
 * providers, and nothing is resolved until get is called. Each get then fetches all six values and
 * builds a new view model. newInstance is the direct path for callers that already hold the
 * values, and create mirrors the constructor.
 */
package to.freedom.android2.ui.screen.session_details;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import to.freedom.android2.domain.model.logic.BlocklistsLogic;
import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDetailsViewModel_Factory implements Provider<SessionDetailsViewModel> {
  // Providers stay unresolved so each dependency is looked up only when a view model is built.
  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<BlocklistsLogic> blocklistsLogicProvider;

  private final javax.inject.Provider<SettingsLogic> settingsLogicProvider;

  private final javax.inject.Provider<RemotePrefs> remotePrefsProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  // The scheduler the view model receives as its foreground scheduler; its provider is the last
  // argument everywhere in this class.
  private final javax.inject.Provider<Scheduler> foregroundSchedulerProvider;

  public SessionDetailsViewModel_Factory(javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<BlocklistsLogic> blocklistsLogicProvider,
      javax.inject.Provider<SettingsLogic> settingsLogicProvider, javax.inject.Provider<RemotePrefs> remotePrefsProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider, javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.blocklistsLogicProvider = blocklistsLogicProvider;
    this.settingsLogicProvider = settingsLogicProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public SessionDetailsViewModel get() {
    // Resolves the six providers in declaration order on every call, so two calls give two
    // separate view models.
    return newInstance(scheduleLogicProvider.get(), blocklistsLogicProvider.get(), settingsLogicProvider.get(), remotePrefsProvider.get(), userPrefsProvider.get(), foregroundSchedulerProvider.get());
  }

  public static SessionDetailsViewModel_Factory create(javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<BlocklistsLogic> blocklistsLogicProvider,
      javax.inject.Provider<SettingsLogic> settingsLogicProvider, javax.inject.Provider<RemotePrefs> remotePrefsProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider, javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    // Builds a new factory on each call; nothing is cached here.
    return new SessionDetailsViewModel_Factory(scheduleLogicProvider, blocklistsLogicProvider, settingsLogicProvider, remotePrefsProvider, userPrefsProvider, foregroundSchedulerProvider);
  }

  public static SessionDetailsViewModel newInstance(ScheduleLogic scheduleLogic,
      BlocklistsLogic blocklistsLogic, SettingsLogic settingsLogic, RemotePrefs remotePrefs,
      UserPrefs userPrefs, Scheduler foregroundScheduler) {
    // The argument order must match the SessionDetailsViewModel constructor; because the types
    // differ, a swap fails to compile.
    return new SessionDetailsViewModel(scheduleLogic, blocklistsLogic, settingsLogic, remotePrefs, userPrefs, foregroundScheduler);
  }
}
