/*
 * Resolves RemotePrefs for the graph. get() obtains a RemotePrefsImpl from implProvider, lets
 * DomainModule.provideRemotePrefs turn it into the RemotePrefs interface, and rejects null. The
 * module and provider are fixed at construction.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl;

public final class DomainModule_ProvideRemotePrefsFactory implements Provider {
  private final DomainModule module;

  private final javax.inject.Provider implProvider;

  public DomainModule_ProvideRemotePrefsFactory(
      DomainModule module, javax.inject.Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RemotePrefs get() {
    // A ClassCastException arises here if implProvider yields anything other than a
    // RemotePrefsImpl.
    return provideRemotePrefs(module, (RemotePrefsImpl) implProvider.get());
  }

  public static DomainModule_ProvideRemotePrefsFactory create(
      DomainModule module, javax.inject.Provider implProvider) {
    return new DomainModule_ProvideRemotePrefsFactory(module, implProvider);
  }

  /** Proxies {@link DomainModule#provideRemotePrefs(RemotePrefsImpl)}. */
  public static RemotePrefs provideRemotePrefs(
      DomainModule instance, RemotePrefsImpl impl) {
    RemotePrefs prefs = instance.provideRemotePrefs(impl);
    // A null from the module stops here with NullPointerException instead of propagating.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
