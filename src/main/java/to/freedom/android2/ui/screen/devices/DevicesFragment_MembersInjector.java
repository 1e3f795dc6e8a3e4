/*
 * Sets the navigationManager field of a DevicesFragment from a provider, taking one new value on
 * each injectMembers call.
 */
package to.freedom.android2.ui.screen.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public DevicesFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new DevicesFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * This method is static, so callers can assign a value directly. The field must be
   * package-visible, and a null argument is stored unchanged.
   */
  public static void injectNavigationManager(DevicesFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
