package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_FreedomNotificationService can inject itself.
 */
public interface FreedomNotificationService_GeneratedInjector {
  /**
   * Called at most once per service, from Hilt_FreedomNotificationService.inject.
   */
  void injectFreedomNotificationService(FreedomNotificationService freedomNotificationService);
}
