/*
 * Fills GuestPassDialogFragment's navigationManager field from a Provider. injectMembers takes one
 * value from the provider on each call and passes it to the static injectNavigationManager, which
 * assigns the field directly. That static method can also be called on its own with a value the
 * caller already has.
 */
package to.freedom.android2.ui.dialog.guest_pass;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

/**
 * Sets the navigation manager field on a GuestPassDialogFragment.
 */
public final class GuestPassDialogFragment_MembersInjector implements MembersInjector<GuestPassDialogFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public GuestPassDialogFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that only hold the provider.
   */
  public static MembersInjector<GuestPassDialogFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new GuestPassDialogFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(GuestPassDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(GuestPassDialogFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
