package to.freedom.android2.android.service;

/**
 * Implemented by the generated component so Hilt_RemoteConfigJobService can inject itself.
 */
public interface RemoteConfigJobService_GeneratedInjector {
  /**
   * Sets the injected fields of the given RemoteConfigJobService.
   */
  void injectRemoteConfigJobService(RemoteConfigJobService remoteConfigJobService);
}
