/*
 * Supplies the ApiPrefs binding through DomainModule.provideAuthPrefs. get resolves an
 * ApiPrefsImpl, passes it to that module method, and returns the result after a null check.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.domain.api.ApiPrefsImpl;

public final class DomainModule_ProvideAuthPrefsFactory implements Provider<ApiPrefs> {
  private final DomainModule module;

  private final javax.inject.Provider<ApiPrefsImpl> implProvider;

  public DomainModule_ProvideAuthPrefsFactory(DomainModule module,
      javax.inject.Provider<ApiPrefsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApiPrefs get() {
    // Each call fetches an implementation from implProvider and asks the module again, with
    // nothing cached here.
    return provideAuthPrefs(module, implProvider.get());
  }

  public static DomainModule_ProvideAuthPrefsFactory create(DomainModule module,
      javax.inject.Provider<ApiPrefsImpl> implProvider) {
    return new DomainModule_ProvideAuthPrefsFactory(module, implProvider);
  }

  public static ApiPrefs provideAuthPrefs(DomainModule instance, ApiPrefsImpl impl) {
    ApiPrefs prefs = instance.provideAuthPrefs(impl);
    // A null return throws a NullPointerException instead of injecting null.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
