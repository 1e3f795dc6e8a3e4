/*
 * Declares the single call through which a PollingJobService receives its injected fields.
 */
package to.freedom.android2.android.service;

public interface PollingJobService_GeneratedInjector {
  void injectPollingJobService(PollingJobService pollingJobService);
}
