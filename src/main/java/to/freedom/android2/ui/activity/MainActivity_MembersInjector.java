package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.PlatformToolsManager;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

/**
 * Sets the fields MainActivity adds to those of its bases; static so the component's injectors
 * call them directly.
 */
public final class MainActivity_MembersInjector {
  /**
   * Holds static methods only and is never instantiated.
   */
  private MainActivity_MembersInjector() {
  }

  /**
   * Plain field writes with no checks. Each value is whatever the component passes in.
   */
  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemotePrefs(MainActivity instance, RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }

  public static void injectPlatformToolsManager(MainActivity instance,
      PlatformToolsManager platformToolsManager) {
    instance.platformToolsManager = platformToolsManager;
  }
}
