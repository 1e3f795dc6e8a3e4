/*
 * Supplies the AppPrefs binding. get resolves an AppPrefsImpl, routes it through
 * DomainModule.provideAppPrefs, and rejects a null result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.AppPrefsImpl;

public final class DomainModule_ProvideAppPrefsFactory implements Provider<AppPrefs> {
  private final DomainModule module;

  private final javax.inject.Provider<AppPrefsImpl> implProvider;

  public DomainModule_ProvideAppPrefsFactory(DomainModule module,
      javax.inject.Provider<AppPrefsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppPrefs get() {
    // implProvider and the module are both called on every get; any single shared instance comes
    // from scoping elsewhere.
    return provideAppPrefs(module, implProvider.get());
  }

  public static DomainModule_ProvideAppPrefsFactory create(DomainModule module,
      javax.inject.Provider<AppPrefsImpl> implProvider) {
    return new DomainModule_ProvideAppPrefsFactory(module, implProvider);
  }

  public static AppPrefs provideAppPrefs(DomainModule instance, AppPrefsImpl impl) {
    AppPrefs prefs = instance.provideAppPrefs(impl);
    // A null prefs object makes injection fail with a NullPointerException.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
