package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_FreedomAccessibilityService can inject itself.
 */
public interface FreedomAccessibilityService_GeneratedInjector {
  /**
   * Called at most once per service, from Hilt_FreedomAccessibilityService.inject.
   */
  void injectFreedomAccessibilityService(FreedomAccessibilityService freedomAccessibilityService);
}
