/*
 * Sets the navigationManager field on a LanguageFragment, fetching the value from the stored
 * provider each time injectMembers runs.
 */
package to.freedom.android2.ui.screen.language;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public LanguageFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new LanguageFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // Calls get once per injection; whether instances are shared depends on the provider's scope.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  @SuppressWarnings("deprecation")
  public static void injectNavigationManager(LanguageFragment instance,
      NavigationManager navigationManager) {
    // Assigns the field directly, so it cannot be private; the static form lets a caller inject a
    // value it already holds.
    instance.navigationManager = navigationManager;
  }
}
