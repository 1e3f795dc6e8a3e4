/*
 * Fills the injectable fields of a FocusSoundsTabFragment from three providers. The presenter and
 * navigation manager are set through the static helpers of BaseMvpFragment_MembersInjector, and
 * the analytics field is set here. Each injectMembers call asks every provider for a new value, so
 * the bindings behind the providers decide whether objects are fresh or shared.
 */
package to.freedom.android2.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.mvp.presenter.FocusSoundsPresenter;

public final class FocusSoundsTabFragment_MembersInjector implements MembersInjector<FocusSoundsTabFragment> {
  private final Provider<FocusSoundsPresenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public FocusSoundsTabFragment_MembersInjector(Provider<FocusSoundsPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FocusSoundsTabFragment> create(
      Provider<FocusSoundsPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new FocusSoundsTabFragment_MembersInjector(presenterProvider, navigationManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FocusSoundsTabFragment instance) {
    // The superclass fields are filled first, then the subclass's own analytics field. Each
    // provider's get() runs once per call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so analytics must be visible from this package. A null argument is
   * stored unchanged.
   */
  public static void injectAnalytics(FocusSoundsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
