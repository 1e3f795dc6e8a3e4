/*
 * Declares the single call through which a KeepAliveJobService receives its injected fields.
 */
package to.freedom.android2.android.service;

public interface KeepAliveJobService_GeneratedInjector {
  void injectKeepAliveJobService(KeepAliveJobService keepAliveJobService);
}
