/*
 * Hands out SessionPrefs. get() fetches a SessionPrefsImpl through implProvider, routes it through
 * DomainModule.provideSessionPrefs, and requires a non-null result. The two fields are set once
 * and read on every call.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl;

public final class DomainModule_ProvideSessionPrefsFactory implements Provider {
  private final DomainModule module;

  private final javax.inject.Provider implProvider;

  public DomainModule_ProvideSessionPrefsFactory(
      DomainModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SessionPrefs get() {
    return provideSessionPrefs(module, (SessionPrefsImpl) implProvider.get());
  }

  public static DomainModule_ProvideSessionPrefsFactory create(
      DomainModule module, javax.inject.Provider implProvider) {
    return new DomainModule_ProvideSessionPrefsFactory(module, implProvider);
  }

  /** Proxies {@link DomainModule#provideSessionPrefs(SessionPrefsImpl)}. */
  public static SessionPrefs provideSessionPrefs(
      DomainModule instance, SessionPrefsImpl impl) {
    SessionPrefs prefs = instance.provideSessionPrefs(impl);
    // The null check happens after the module call. A NullPointerException here points at
    // DomainModule.provideSessionPrefs returning null, not at implProvider.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
