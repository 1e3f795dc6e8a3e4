/*
 * Supplies FocusSoundsLogicImpl from seven providers: the service manager, the database, the
 * endpoint, the data mapper, the user and remote preferences, and analytics. Building the factory
 * resolves none of them. get() asks each provider once per call and passes the values to the
 * constructor through newInstance. The order must match the FocusSoundsLogicImpl constructor in
 * the factory constructor, create and newInstance alike, because every one of them passes the
 * values by position.
 */
package to.freedom.android2.domain.model.logic.impl;

import javax.inject.Provider;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Builds FocusSoundsLogicImpl through its constructor; each get() pulls every dependency from its provider.
 */
public final class FocusSoundsLogicImpl_Factory implements Provider<FocusSoundsLogicImpl> {
  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<FreedomEndpoint> endpointProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  private final Provider<Analytics> analyticsProvider;

  public FocusSoundsLogicImpl_Factory(Provider<FreedomServiceManager> freedomServiceManagerProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<FreedomEndpoint> endpointProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<Analytics> analyticsProvider) {
    // Storing the providers calls none of them, so building this factory needs none of the seven
    // dependencies to exist yet.
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
    this.databaseProvider = databaseProvider;
    this.endpointProvider = endpointProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.remotePrefsProvider = remotePrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FocusSoundsLogicImpl get() {
    // A new FocusSoundsLogicImpl per call, each with its own focusSounds cache. The selected track
    // id lives in UserPrefs rather than in the instance, so instances can read the same selection
    // when they get the same UserPrefs.
    return newInstance(freedomServiceManagerProvider.get(), databaseProvider.get(), endpointProvider.get(), dataMapperProvider.get(), userPrefsProvider.get(), remotePrefsProvider.get(), analyticsProvider.get());
  }

  public static FocusSoundsLogicImpl_Factory create(Provider<FreedomServiceManager> freedomServiceManagerProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<FreedomEndpoint> endpointProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<RemotePrefs> remotePrefsProvider,
      Provider<Analytics> analyticsProvider) {
    // Static counterpart of the constructor, with the seven providers in the same order.
    return new FocusSoundsLogicImpl_Factory(freedomServiceManagerProvider, databaseProvider, endpointProvider, dataMapperProvider, userPrefsProvider, remotePrefsProvider, analyticsProvider);
  }

  public static FocusSoundsLogicImpl newInstance(FreedomServiceManager freedomServiceManager,
      FreedomDatabase database,
      FreedomEndpoint endpoint,
      DataMapper dataMapper,
      UserPrefs userPrefs,
      RemotePrefs remotePrefs,
      Analytics analytics) {
    // Lets code that already holds the seven values build the logic directly, with no providers
    // involved.
    return new FocusSoundsLogicImpl(freedomServiceManager, database, endpoint, dataMapper, userPrefs, remotePrefs, analytics);
  }
}
