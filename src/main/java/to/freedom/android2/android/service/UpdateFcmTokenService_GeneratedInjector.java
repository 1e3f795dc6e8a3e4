package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_UpdateFcmTokenService can inject itself.
 */
public interface UpdateFcmTokenService_GeneratedInjector {
  void injectUpdateFcmTokenService(UpdateFcmTokenService updateFcmTokenService);
}
