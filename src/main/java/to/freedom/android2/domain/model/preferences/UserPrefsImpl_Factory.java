/*
 * Supplies UserPrefsImpl to a javax.inject graph. create() stores providers for the Context and
 * two Schedulers, and get() reads each when it is called and passes them to newInstance(), which
 * calls the constructor. Each get() yields a separate instance with its own subjects. Observers of
 * one instance therefore see no UserChange emitted by another instance's updateUserId or logout.
 */
package to.freedom.android2.domain.model.preferences;

import android.content.Context;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Builds UserPrefsImpl from its providers, a new instance on each get().
 */
public final class UserPrefsImpl_Factory implements Provider<UserPrefsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> foregroundSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public UserPrefsImpl_Factory(Provider<Context> contextProvider, Provider<Scheduler> foregroundSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public UserPrefsImpl get() {
    // Both Scheduler providers share a type, so only argument order keeps them apart: foreground
    // is second and background third, matching the constructor.
    return newInstance(contextProvider.get(), foregroundSchedulerProvider.get(), backgroundSchedulerProvider.get());
  }

  public static UserPrefsImpl_Factory create(Provider<Context> contextProvider, Provider<Scheduler> foregroundSchedulerProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    return new UserPrefsImpl_Factory(contextProvider, foregroundSchedulerProvider, backgroundSchedulerProvider);
  }

  public static UserPrefsImpl newInstance(Context context, Scheduler foregroundScheduler, Scheduler backgroundScheduler) {
    return new UserPrefsImpl(context, foregroundScheduler, backgroundScheduler);
  }
}
