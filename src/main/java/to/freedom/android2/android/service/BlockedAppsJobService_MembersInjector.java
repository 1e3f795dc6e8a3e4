/*
 * Sets the BlockedAppsLogic field of a BlockedAppsJobService. The constructor or create captures a
 * provider, and injectMembers takes one value from it and passes it to the static
 * injectBlockedAppsLogic, which does the write.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.domain.model.logic.BlockedAppsLogic;

public final class BlockedAppsJobService_MembersInjector implements MembersInjector<BlockedAppsJobService> {
  private final Provider<BlockedAppsLogic> blockedAppsLogicProvider;

  public BlockedAppsJobService_MembersInjector(
      Provider<BlockedAppsLogic> blockedAppsLogicProvider) {
    this.blockedAppsLogicProvider = blockedAppsLogicProvider;
  }

  public static MembersInjector<BlockedAppsJobService> create(
      Provider<BlockedAppsLogic> blockedAppsLogicProvider) {
    return new BlockedAppsJobService_MembersInjector(blockedAppsLogicProvider);
  }

  public static void injectBlockedAppsLogic(BlockedAppsJobService instance,
      BlockedAppsLogic blockedAppsLogic) {
    // Writes the field directly rather than through a setter, so blockedAppsLogic must stay
    // visible to this package.
    instance.blockedAppsLogic = blockedAppsLogic;
  }

  @Override
  public void injectMembers(BlockedAppsJobService instance) {
    // Calls get() on every invocation, so injecting the same service twice asks the provider
    // twice.
    injectBlockedAppsLogic(instance, blockedAppsLogicProvider.get());
  }
}
