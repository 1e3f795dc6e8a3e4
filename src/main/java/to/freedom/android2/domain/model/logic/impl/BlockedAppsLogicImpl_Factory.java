/*
 * Supplies BlockedAppsLogicImpl objects from five providers: a Context, the FreedomDatabase,
 * AppPrefs, UserPrefs and CrashlyticsManager. The constructor only stores the providers. They are
 * read only when get() runs. newInstance lets code that already holds the five values build the
 * logic without any providers.
 */
package to.freedom.android2.domain.model.logic.impl;

import android.content.Context;
import javax.inject.Provider;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Builds BlockedAppsLogicImpl through its constructor; each get() pulls every dependency from its provider.
 */
public final class BlockedAppsLogicImpl_Factory implements Provider<BlockedAppsLogicImpl> {
  /**
   * Providers are kept unresolved here; each one is asked for its value only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<FreedomDatabase> databaseProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public BlockedAppsLogicImpl_Factory(Provider<Context> contextProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public BlockedAppsLogicImpl get() {
    // Returns a new BlockedAppsLogicImpl on every call. Whether the five dependencies are shared
    // between calls depends on what each provider returns.
    return newInstance(contextProvider.get(), databaseProvider.get(), appPrefsProvider.get(), userPrefsProvider.get(), crashlyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same providers in the same order.
   */
  public static BlockedAppsLogicImpl_Factory create(Provider<Context> contextProvider,
      Provider<FreedomDatabase> databaseProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new BlockedAppsLogicImpl_Factory(contextProvider, databaseProvider, appPrefsProvider, userPrefsProvider, crashlyticsManagerProvider);
  }

  /**
   * The argument order must match the BlockedAppsLogicImpl constructor, which takes these values
   * by position.
   */
  public static BlockedAppsLogicImpl newInstance(Context context,
      FreedomDatabase database,
      AppPrefs appPrefs,
      UserPrefs userPrefs,
      CrashlyticsManager crashlyticsManager) {
    return new BlockedAppsLogicImpl(context, database, appPrefs, userPrefs, crashlyticsManager);
  }
}
