/*
 * Assigns the fragment's navigationManager field from a provider when injectMembers is called. The
 * static injectNavigationManager sets the field directly from a given instance.
 */
package to.freedom.android2.ui.screen.blocklist_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

/**
 * Sets the navigation manager field on a BlocklistDetailsFragment.
 */
public final class BlocklistDetailsFragment_MembersInjector implements MembersInjector<BlocklistDetailsFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public BlocklistDetailsFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<BlocklistDetailsFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new BlocklistDetailsFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(BlocklistDetailsFragment instance) {
    // get() is called once per injection, so whether fragments share a manager depends on the
    // provider's scope.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(BlocklistDetailsFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
