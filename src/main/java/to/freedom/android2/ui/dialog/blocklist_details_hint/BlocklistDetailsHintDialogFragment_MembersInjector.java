package to.freedom.android2.ui.dialog.blocklist_details_hint;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

/**
 * Sets the navigation manager field on a BlocklistDetailsHintDialogFragment.
 */
public final class BlocklistDetailsHintDialogFragment_MembersInjector implements MembersInjector<BlocklistDetailsHintDialogFragment> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  public BlocklistDetailsHintDialogFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Each call returns a new injector around the same provider.
   */
  public static MembersInjector<BlocklistDetailsHintDialogFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new BlocklistDetailsHintDialogFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(BlocklistDetailsHintDialogFragment instance) {
    // get() runs on every injection, so an unscoped binding gives a new instance each time.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so navigationManager must stay a non-private lateinit var.
   */
  public static void injectNavigationManager(BlocklistDetailsHintDialogFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
