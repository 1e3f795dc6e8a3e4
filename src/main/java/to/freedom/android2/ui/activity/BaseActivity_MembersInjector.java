/*
 * Static setters for the three fields that BaseActivity declares. Subclasses' injectors handle
 * their own fields, and BaseActivity.inject guards against a second run.
 */
package to.freedom.android2.ui.activity;

import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Sets the injected fields of BaseActivity; static so the component's injectors call them directly.
 */
public final class BaseActivity_MembersInjector {
  /**
   * The private constructor means the class is never instantiated.
   */
  private BaseActivity_MembersInjector() {
  }

  public static void injectNavigationManager(BaseActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppPrefs(BaseActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectUserPrefs(BaseActivity instance, UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
