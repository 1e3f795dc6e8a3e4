/*
 * Provides AppPrefsImpl to the dependency graph: create() stores four providers, and get()
 * resolves all of them and passes them to newInstance, which calls the constructor.
 */
package to.freedom.android2.domain.model.preferences;

import android.content.Context;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Builds AppPrefsImpl from its providers, a new instance on each get().
 */
public final class AppPrefsImpl_Factory implements Provider<AppPrefsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> supportedLanguagesProvider;

  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<Scheduler> foregroundSchedulerProvider;

  public AppPrefsImpl_Factory(Provider<Context> contextProvider, Provider<String> supportedLanguagesProvider, Provider<Integer> appVersionCodeProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public AppPrefsImpl get() {
    // The Integer from appVersionCodeProvider is unboxed for the int parameter, so a null from
    // that provider throws here. A second instance in the same launch reads the code the first
    // just wrote, so it reports neither a first launch nor an update, and it registers one more
    // listener.
    return newInstance(contextProvider.get(), supportedLanguagesProvider.get(), appVersionCodeProvider.get(), foregroundSchedulerProvider.get());
  }

  public static AppPrefsImpl_Factory create(Provider<Context> contextProvider, Provider<String> supportedLanguagesProvider, Provider<Integer> appVersionCodeProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    return new AppPrefsImpl_Factory(contextProvider, supportedLanguagesProvider, appVersionCodeProvider, foregroundSchedulerProvider);
  }

  public static AppPrefsImpl newInstance(Context context, String supportedLanguages, int appVersionCode, Scheduler foregroundScheduler) {
    return new AppPrefsImpl(context, supportedLanguages, appVersionCode, foregroundScheduler);
  }
}
