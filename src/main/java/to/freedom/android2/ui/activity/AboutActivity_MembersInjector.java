package to.freedom.android2.ui.activity;

import to.freedom.android2.domain.model.preferences.SessionPrefs;

/**
 * Sets the injected fields of AboutActivity; static so the component's injectors call them directly.
 */
public final class AboutActivity_MembersInjector {
  /**
   * No instance is ever made; only the static injectors are used.
   */
  private AboutActivity_MembersInjector() {
  }

  public static void injectSessionPrefs(AboutActivity instance, SessionPrefs sessionPrefs) {
    instance.sessionPrefs = sessionPrefs;
  }
}
