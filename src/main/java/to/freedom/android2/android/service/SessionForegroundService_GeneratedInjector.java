package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_SessionForegroundService can inject itself.
 */
public interface SessionForegroundService_GeneratedInjector {
  void injectSessionForegroundService(SessionForegroundService sessionForegroundService);
}
