package to.freedom.android2.ui.activity;

import to.freedom.android2.domain.model.preferences.RemotePrefs;

/**
 * Sets the injected fields of StabilityInstructionsActivity; static so the component's injectors call them directly.
 */
public final class StabilityInstructionsActivity_MembersInjector {
  private StabilityInstructionsActivity_MembersInjector() {
  }

  public static void injectRemotePrefs(StabilityInstructionsActivity instance, RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }
}
