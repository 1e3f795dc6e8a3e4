package to.freedom.android2.ui.fragment;

import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.mvp.presenter.core.Presenter;

/**
 * Sets the injected fields of BaseMvpFragment; static so the component's injectors call them directly.
 */
public final class BaseMvpFragment_MembersInjector {
  private BaseMvpFragment_MembersInjector() {
  }

  /**
   * BaseMvpFragment and Presenter are used raw here, so the assignment is not checked against the
   * fragment's type parameters.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectPresenter(BaseMvpFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  @SuppressWarnings("rawtypes")
  public static void injectNavigationManager(BaseMvpFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
