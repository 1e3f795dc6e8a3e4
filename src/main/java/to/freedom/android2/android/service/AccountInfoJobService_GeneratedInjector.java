/*
 * Declares the single call through which an AccountInfoJobService receives its injected fields.
 */
package to.freedom.android2.android.service;

public interface AccountInfoJobService_GeneratedInjector {
  void injectAccountInfoJobService(AccountInfoJobService accountInfoJobService);
}
