/*
 * Supplies SessionPrefsImpl to a javax.inject graph. create() stores the Context and Scheduler
 * providers, and get() reads both when it is called and passes them to newInstance(), the one
 * place that calls the constructor.
 */
package to.freedom.android2.domain.model.preferences;

import android.content.Context;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Builds SessionPrefsImpl from its providers, a new instance on each get().
 */
public final class SessionPrefsImpl_Factory implements Provider<SessionPrefsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> foregroundSchedulerProvider;

  public SessionPrefsImpl_Factory(Provider<Context> contextProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public SessionPrefsImpl get() {
    // Context comes first and the scheduler second, matching the constructor. The types differ, so
    // a swapped order would not compile.
    return newInstance(contextProvider.get(), foregroundSchedulerProvider.get());
  }

  public static SessionPrefsImpl_Factory create(Provider<Context> contextProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    return new SessionPrefsImpl_Factory(contextProvider, foregroundSchedulerProvider);
  }

  public static SessionPrefsImpl newInstance(Context context, Scheduler foregroundScheduler) {
    return new SessionPrefsImpl(context, foregroundScheduler);
  }
}
