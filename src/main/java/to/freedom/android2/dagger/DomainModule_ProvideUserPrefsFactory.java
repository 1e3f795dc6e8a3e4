/*
 * Exposes UserPrefs by feeding a UserPrefsImpl from implProvider into
 * DomainModule.provideUserPrefs. get() null-checks the module's answer before returning it, and
 * builds nothing ahead of time.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefsImpl;

public final class DomainModule_ProvideUserPrefsFactory implements Provider {
  private final DomainModule module;

  /**
   * The provider is untyped, which is why get() must cast its result to UserPrefsImpl. A wrongly
   * bound provider fails with ClassCastException.
   */
  private final javax.inject.Provider implProvider;

  public DomainModule_ProvideUserPrefsFactory(
      DomainModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserPrefs get() {
    return provideUserPrefs(module, (UserPrefsImpl) implProvider.get());
  }

  public static DomainModule_ProvideUserPrefsFactory create(
      DomainModule module, javax.inject.Provider implProvider) {
    return new DomainModule_ProvideUserPrefsFactory(module, implProvider);
  }

  /** Proxies {@link DomainModule#provideUserPrefs(UserPrefsImpl)}. */
  public static UserPrefs provideUserPrefs(
      DomainModule instance, UserPrefsImpl impl) {
    UserPrefs prefs = instance.provideUserPrefs(impl);
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
