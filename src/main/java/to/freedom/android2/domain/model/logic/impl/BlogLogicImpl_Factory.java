/*
 * Supplies BlogLogicImpl from three providers, for the endpoint, the database and the remote
 * preferences. The constructor only stores them, and each is asked for a value once per get().
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

/**
 * Builds BlogLogicImpl through its constructor; each get() pulls every dependency from its provider.
 */
public final class BlogLogicImpl_Factory implements Provider<BlogLogicImpl> {
  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  public BlogLogicImpl_Factory(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<RemotePrefs> remotePrefsProvider) {
    this.endpointProvider = endpointProvider;
    this.databaseProvider = databaseProvider;
    this.remotePrefsProvider = remotePrefsProvider;
  }

  @Override
  public BlogLogicImpl get() {
    // Each call builds a new BlogLogicImpl with its own empty loadedPosts map.
    return newInstance(endpointProvider.get(), databaseProvider.get(), remotePrefsProvider.get());
  }

  public static BlogLogicImpl_Factory create(Provider<FreedomEndpoint> endpointProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<RemotePrefs> remotePrefsProvider) {
    // Static counterpart of the constructor, with the same argument order.
    return new BlogLogicImpl_Factory(endpointProvider, databaseProvider, remotePrefsProvider);
  }

  public static BlogLogicImpl newInstance(FreedomEndpoint endpoint,
      FreedomDatabase database,
      RemotePrefs remotePrefs) {
    // Arguments keep the BlogLogicImpl constructor's order.
    return new BlogLogicImpl(endpoint, database, remotePrefs);
  }
}
