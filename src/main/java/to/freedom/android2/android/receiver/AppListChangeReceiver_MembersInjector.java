/*
 * Sets the BlockedAppsLogic field of an AppListChangeReceiver. The constructor or create captures
 * a provider, and injectMembers takes one value from it and passes it to the static
 * injectBlockedAppsLogic, which does the write.
 */
package to.freedom.android2.android.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.domain.model.logic.BlockedAppsLogic;

public final class AppListChangeReceiver_MembersInjector implements MembersInjector<AppListChangeReceiver> {
  private final Provider<BlockedAppsLogic> blockedAppsLogicProvider;

  public AppListChangeReceiver_MembersInjector(Provider<BlockedAppsLogic> blockedAppsLogicProvider) {
    this.blockedAppsLogicProvider = blockedAppsLogicProvider;
  }

  public static MembersInjector<AppListChangeReceiver> create(
      Provider<BlockedAppsLogic> blockedAppsLogicProvider) {
    return new AppListChangeReceiver_MembersInjector(blockedAppsLogicProvider);
  }

  public static void injectBlockedAppsLogic(AppListChangeReceiver instance,
      BlockedAppsLogic blockedAppsLogic) {
    // Writes the field directly rather than through a setter, so blockedAppsLogic must stay
    // visible to this package.
    instance.blockedAppsLogic = blockedAppsLogic;
  }

  @Override
  public void injectMembers(AppListChangeReceiver instance) {
    // Calls get() on every invocation, so injecting the same receiver twice asks the provider
    // twice.
    injectBlockedAppsLogic(instance, blockedAppsLogicProvider.get());
  }
}
