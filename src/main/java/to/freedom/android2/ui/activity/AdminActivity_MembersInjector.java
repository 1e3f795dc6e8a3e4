/*
 * Each static method assigns one injected field of an AdminActivity. Java can write these Kotlin
 * lateinit properties directly because a lateinit property exposes its backing field with the
 * setter's visibility. The fields inherited from BaseActivity are set by
 * BaseActivity_MembersInjector, not here.
 */
package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.BillingManager;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefs;

/**
 * Sets the injected fields of AdminActivity; static so the component's injectors call them directly.
 */
public final class AdminActivity_MembersInjector {
  /**
   * The private constructor means the class is never instantiated.
   */
  private AdminActivity_MembersInjector() {
  }

  public static void injectApiPrefs(AdminActivity instance, ApiPrefs apiPrefs) {
    instance.apiPrefs = apiPrefs;
  }

  public static void injectSessionPrefs(AdminActivity instance, SessionPrefs sessionPrefs) {
    instance.sessionPrefs = sessionPrefs;
  }

  public static void injectRemotePrefs(AdminActivity instance, RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }

  public static void injectFreedomServiceManager(AdminActivity instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }

  /**
   * This is a plain String, so which value arrives depends on how the component binds it.
   */
  public static void injectFentenoProductName(AdminActivity instance, String fentenoProductName) {
    instance.fentenoProductName = fentenoProductName;
  }

  public static void injectBillingManager(AdminActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
