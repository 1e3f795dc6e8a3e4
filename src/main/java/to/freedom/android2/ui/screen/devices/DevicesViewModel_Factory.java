/*
 * Builds DevicesViewModel from settings logic, schedule logic and two RxJava schedulers. get()
 * takes one value from each of the four providers and hands them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory. Both scheduler providers have the same
 * type, so only their position keeps background and foreground apart.
 */
package to.freedom.android2.ui.screen.devices;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;

public final class DevicesViewModel_Factory implements Provider<DevicesViewModel> {
  private final javax.inject.Provider<SettingsLogic> settingsLogicProvider;

  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;

  private final javax.inject.Provider<Scheduler> foregroundSchedulerProvider;

  public DevicesViewModel_Factory(javax.inject.Provider<SettingsLogic> settingsLogicProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<Scheduler> backgroundSchedulerProvider,
      javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    this.settingsLogicProvider = settingsLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public DevicesViewModel get() {
    // Providers are read on every call, so each ViewModel gets whatever the bindings return at
    // that moment.
    return newInstance(settingsLogicProvider.get(), scheduleLogicProvider.get(), backgroundSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }

  public static DevicesViewModel_Factory create(
      javax.inject.Provider<SettingsLogic> settingsLogicProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<Scheduler> backgroundSchedulerProvider,
      javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    return new DevicesViewModel_Factory(settingsLogicProvider, scheduleLogicProvider, backgroundSchedulerProvider, foregroundSchedulerProvider);
  }

  /**
   * Constructs the ViewModel directly from values, for callers that already hold the dependencies.
   */
  public static DevicesViewModel newInstance(SettingsLogic settingsLogic,
      ScheduleLogic scheduleLogic, Scheduler backgroundScheduler, Scheduler foregroundScheduler) {
    return new DevicesViewModel(settingsLogic, scheduleLogic, backgroundScheduler, foregroundScheduler);
  }
}
