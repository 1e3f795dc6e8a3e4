package to.freedom.android2.android.receiver;

/**
 * Implemented by the application's component so Hilt_BootCompletedReceiver can inject the receiver.
 */
public interface BootCompletedReceiver_GeneratedInjector {
  /**
   * Called by the base class's inject on a receiver's first broadcast.
   */
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
