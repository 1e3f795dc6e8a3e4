package to.freedom.android2.ui.activity;

import to.freedom.android2.domain.model.preferences.RemotePrefs;

/**
 * Sets the remote prefs field of BlocklistDetailsActivity; the base fields are set through
 * BaseActivity_MembersInjector and BaseMvpActivity_MembersInjector.
 */
public final class BlocklistDetailsActivity_MembersInjector {
  /**
   * Holds only static setters; it is never instantiated.
   */
  private BlocklistDetailsActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so remotePrefs has to stay a non-private lateinit var.
   */
  public static void injectRemotePrefs(BlocklistDetailsActivity instance, RemotePrefs remotePrefs) {
    instance.remotePrefs = remotePrefs;
  }
}
