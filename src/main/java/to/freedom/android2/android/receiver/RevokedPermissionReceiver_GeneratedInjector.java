package to.freedom.android2.android.receiver;

/**
 * Implemented by the application's component so Hilt_RevokedPermissionReceiver can inject the receiver.
 */
public interface RevokedPermissionReceiver_GeneratedInjector {
  /**
   * Called by the base class's inject on a receiver's first broadcast.
   */
  void injectRevokedPermissionReceiver(RevokedPermissionReceiver revokedPermissionReceiver);
}
