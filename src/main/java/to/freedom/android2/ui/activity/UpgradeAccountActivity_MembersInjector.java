/*
 * Each of the four static setters writes one lateinit property of UpgradeAccountActivity directly.
 * Kotlin exposes a lateinit property's backing field with its setter's visibility, so these
 * compile only while the properties stay non-private.
 */
package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.BillingManager;
import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

/**
 * Sets the injected fields of UpgradeAccountActivity; static so the component's injectors call them
 * directly.
 */
public final class UpgradeAccountActivity_MembersInjector {
  /**
   * Not instantiable; callers use the static setters.
   */
  private UpgradeAccountActivity_MembersInjector() {
  }

  public static void injectAnalytics(UpgradeAccountActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBillingManager(UpgradeAccountActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectFentenoManager(UpgradeAccountActivity instance,
      FentenoManager fentenoManager) {
    instance.fentenoManager = fentenoManager;
  }

  public static void injectRemotePrefs(UpgradeAccountActivity instance, RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }
}
