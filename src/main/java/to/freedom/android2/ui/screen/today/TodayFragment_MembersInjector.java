/*
 * Fills TodayFragment's navigation manager in one of two ways: from a provider queried anew on
 * every injectMembers call, or through the static setter given a resolved instance.
 */
package to.freedom.android2.ui.screen.today;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

/**
 * Sets the navigation manager field on a TodayFragment.
 */
public final class TodayFragment_MembersInjector implements MembersInjector<TodayFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public TodayFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<TodayFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new TodayFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(TodayFragment instance) {
    // A fresh get() runs on each injection, so whether fragments share a manager depends on the
    // provider.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(TodayFragment instance,
      NavigationManager navigationManager) {
    // Assigns the field directly rather than through a setter.
    instance.navigationManager = navigationManager;
  }
}
