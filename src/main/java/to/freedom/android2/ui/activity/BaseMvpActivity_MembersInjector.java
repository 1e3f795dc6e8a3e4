/*
 * Static setters for the presenter and service manager fields that BaseMvpActivity declares.
 */
package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.mvp.presenter.core.Presenter;
import to.freedom.android2.mvp.view.MvpView;

/**
 * Sets the injected fields of BaseMvpActivity; static so the component's injectors call them directly.
 */
public final class BaseMvpActivity_MembersInjector {
  private BaseMvpActivity_MembersInjector() {
  }

  /**
   * The parameter is a raw Presenter because P is erased at runtime, and the suppressions cover
   * that raw, unchecked assignment.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectPresenter(BaseMvpActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  @SuppressWarnings("rawtypes")
  public static void injectFreedomServiceManager(BaseMvpActivity instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }
}
