/*
 * Declares the single call through which a HistoryCleanupJobService receives its injected fields.
 */
package to.freedom.android2.android.service;

public interface HistoryCleanupJobService_GeneratedInjector {
  void injectHistoryCleanupJobService(HistoryCleanupJobService historyCleanupJobService);
}
