package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_UpdateFocusSoundJobService can inject itself.
 */
public interface UpdateFocusSoundJobService_GeneratedInjector {
  void injectUpdateFocusSoundJobService(UpdateFocusSoundJobService updateFocusSoundJobService);
}
