package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_FocusSoundsService can inject itself.
 */
public interface FocusSoundsService_GeneratedInjector {
  /**
   * Lets the generated base class inject the service's fields.
   */
  void injectFocusSoundsService(FocusSoundsService focusSoundsService);
}
