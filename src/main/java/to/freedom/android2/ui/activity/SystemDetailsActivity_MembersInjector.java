package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.PlatformToolsManager;

/**
 * Sets the injected fields of SystemDetailsActivity; static so the component's injectors call them directly.
 */
public final class SystemDetailsActivity_MembersInjector {
  private SystemDetailsActivity_MembersInjector() {
  }

  public static void injectPlatformToolsManager(SystemDetailsActivity instance,
      PlatformToolsManager platformToolsManager) {
    instance.platformToolsManager = platformToolsManager;
  }
}
