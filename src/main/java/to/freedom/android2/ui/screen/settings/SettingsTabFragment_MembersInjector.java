/*
 * Puts a navigation manager into a SettingsTabFragment in one of two ways: it draws one from the
 * stored provider whenever injectMembers runs, or the static method takes one ready-made.
 */
package to.freedom.android2.ui.screen.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

/**
 * Sets the navigation manager field on a SettingsTabFragment.
 */
public final class SettingsTabFragment_MembersInjector implements MembersInjector<SettingsTabFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public SettingsTabFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<SettingsTabFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new SettingsTabFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(SettingsTabFragment instance) {
    // Each call asks the provider again, so any sharing of one manager comes from the provider,
    // not from this class.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(SettingsTabFragment instance,
      NavigationManager navigationManager) {
    // Plain field assignment, with no null check on either argument.
    instance.navigationManager = navigationManager;
  }
}
