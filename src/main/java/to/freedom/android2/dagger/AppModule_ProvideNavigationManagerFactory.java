/*
 * Supplies the NavigationManager binding. It obtains a NavigationManagerImpl, lets
 * AppModule.provideNavigationManager return it as the interface type, and null-checks the result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.android.impl.NavigationManagerImpl;

public final class AppModule_ProvideNavigationManagerFactory implements Provider<NavigationManager> {
  private final AppModule module;

  private final javax.inject.Provider<NavigationManagerImpl> implProvider;

  public AppModule_ProvideNavigationManagerFactory(AppModule module,
      javax.inject.Provider<NavigationManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationManager get() {
    // Every get consults implProvider and the module again; this factory keeps no instance of its
    // own.
    return provideNavigationManager(module, implProvider.get());
  }

  public static AppModule_ProvideNavigationManagerFactory create(AppModule module,
      javax.inject.Provider<NavigationManagerImpl> implProvider) {
    return new AppModule_ProvideNavigationManagerFactory(module, implProvider);
  }

  public static NavigationManager provideNavigationManager(AppModule instance,
      NavigationManagerImpl impl) {
    NavigationManager manager = instance.provideNavigationManager(impl);
    // A null manager from the module stops injection with a NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
