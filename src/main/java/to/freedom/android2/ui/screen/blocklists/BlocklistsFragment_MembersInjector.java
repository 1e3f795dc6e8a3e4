/*
 * Fills BlocklistsFragment's navigationManager field from a Provider. injectMembers takes one
 * value from the provider on each call and hands it to the static injectNavigationManager, which
 * writes the field. create builds an injector around a given provider.
 */
package to.freedom.android2.ui.screen.blocklists;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

/**
 * Sets the navigation manager field on a BlocklistsFragment.
 */
public final class BlocklistsFragment_MembersInjector implements MembersInjector<BlocklistsFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public BlocklistsFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<BlocklistsFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new BlocklistsFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(BlocklistsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(BlocklistsFragment instance,
      NavigationManager navigationManager) {
    // A direct write to the fragment's public lateinit property, with no check on the value.
    instance.navigationManager = navigationManager;
  }
}
