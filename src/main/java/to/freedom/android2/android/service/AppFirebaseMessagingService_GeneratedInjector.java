package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_AppFirebaseMessagingService can inject itself.
 */
public interface AppFirebaseMessagingService_GeneratedInjector {
  /**
   * Lets the generated base class inject the service's fields.
   */
  void injectAppFirebaseMessagingService(AppFirebaseMessagingService appFirebaseMessagingService);
}
