/*
 * Each setter writes one of SplashActivity's four lateinit properties straight to its field.
 * Kotlin exposes that field with the setter's visibility, so the properties must stay non-private
 * for this to compile.
 */
package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.android.integration.LaunchIntentHandler;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

/**
 * Sets the injected fields of SplashActivity; static so the component's injectors call them directly.
 */
public final class SplashActivity_MembersInjector {
  /**
   * Private constructor, because the class holds nothing but static setters.
   */
  private SplashActivity_MembersInjector() {
  }

  public static void injectLaunchIntentHandler(SplashActivity instance,
      LaunchIntentHandler launchIntentHandler) {
    instance.launchIntentHandler = launchIntentHandler;
  }

  public static void injectFentenoManager(SplashActivity instance, FentenoManager fentenoManager) {
    instance.fentenoManager = fentenoManager;
  }

  public static void injectAnalytics(SplashActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemotePrefs(SplashActivity instance, RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }
}
