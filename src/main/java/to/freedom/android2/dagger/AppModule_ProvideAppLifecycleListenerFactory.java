/*
 * Exposes AppLifecycleListener under the broader LifecycleObserver type. get obtains the listener,
 * passes it through AppModule.provideAppLifecycleListener, and null-checks what comes back.
 */
package to.freedom.android2.dagger;

import androidx.lifecycle.LifecycleObserver;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.AppLifecycleListener;

/**
 * Because this is typed as a Provider of LifecycleObserver, consumers see the listener only
 * through that interface.
 */
public final class AppModule_ProvideAppLifecycleListenerFactory implements Provider<LifecycleObserver> {
  private final AppModule module;

  private final javax.inject.Provider<AppLifecycleListener> implProvider;

  public AppModule_ProvideAppLifecycleListenerFactory(AppModule module,
      javax.inject.Provider<AppLifecycleListener> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LifecycleObserver get() {
    return provideAppLifecycleListener(module, implProvider.get());
  }

  public static AppModule_ProvideAppLifecycleListenerFactory create(AppModule module,
      javax.inject.Provider<AppLifecycleListener> implProvider) {
    return new AppModule_ProvideAppLifecycleListenerFactory(module, implProvider);
  }

  public static LifecycleObserver provideAppLifecycleListener(AppModule instance,
      AppLifecycleListener impl) {
    LifecycleObserver observer = instance.provideAppLifecycleListener(impl);
    // A null observer from the module ends injection here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(observer);
    return observer;
  }
}
