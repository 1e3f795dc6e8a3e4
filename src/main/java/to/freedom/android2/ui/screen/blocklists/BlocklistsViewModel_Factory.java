/*
 * Builds BlocklistsViewModel instances from five providers: blocklist logic, schedule logic,
 * session preferences and two RxJava schedulers. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. create is the static entry point that
 * wraps the providers in a new factory. The two Scheduler providers share a type, so their order
 * in every constructor and call is all that decides which one is background and which is
 * foreground.
 */
package to.freedom.android2.ui.screen.blocklists;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import to.freedom.android2.domain.model.logic.BlocklistsLogic;
import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.preferences.SessionPrefs;

public final class BlocklistsViewModel_Factory implements Provider<BlocklistsViewModel> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are resolved again on each
   * get().
   */
  private final javax.inject.Provider<BlocklistsLogic> blocklistsLogicProvider;

  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<SessionPrefs> sessionPrefsProvider;

  private final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;

  private final javax.inject.Provider<Scheduler> foregroundSchedulerProvider;

  public BlocklistsViewModel_Factory(javax.inject.Provider<BlocklistsLogic> blocklistsLogicProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<SessionPrefs> sessionPrefsProvider,
      javax.inject.Provider<Scheduler> backgroundSchedulerProvider,
      javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    this.blocklistsLogicProvider = blocklistsLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public BlocklistsViewModel get() {
    // Arguments are fetched in constructor order. Swapping the two scheduler get() calls would
    // still compile, but the ViewModel would receive its schedulers the wrong way round.
    return newInstance(blocklistsLogicProvider.get(), scheduleLogicProvider.get(), sessionPrefsProvider.get(), backgroundSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }

  public static BlocklistsViewModel_Factory create(
      javax.inject.Provider<BlocklistsLogic> blocklistsLogicProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<SessionPrefs> sessionPrefsProvider,
      javax.inject.Provider<Scheduler> backgroundSchedulerProvider,
      javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    return new BlocklistsViewModel_Factory(blocklistsLogicProvider, scheduleLogicProvider, sessionPrefsProvider, backgroundSchedulerProvider, foregroundSchedulerProvider);
  }

  /**
   * Lets callers build the ViewModel from values they already hold, with no providers involved.
   */
  public static BlocklistsViewModel newInstance(BlocklistsLogic blocklistsLogic,
      ScheduleLogic scheduleLogic, SessionPrefs sessionPrefs, Scheduler backgroundScheduler,
      Scheduler foregroundScheduler) {
    return new BlocklistsViewModel(blocklistsLogic, scheduleLogic, sessionPrefs, backgroundScheduler, foregroundScheduler);
  }
}
