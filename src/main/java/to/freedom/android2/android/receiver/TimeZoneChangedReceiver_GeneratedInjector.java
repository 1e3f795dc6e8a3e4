package to.freedom.android2.android.receiver;

/**
 * Implemented by the application's component so Hilt_TimeZoneChangedReceiver can inject the receiver.
 */
public interface TimeZoneChangedReceiver_GeneratedInjector {
  /**
   * Called by the base class's inject on a receiver's first broadcast.
   */
  void injectTimeZoneChangedReceiver(TimeZoneChangedReceiver timeZoneChangedReceiver);
}
