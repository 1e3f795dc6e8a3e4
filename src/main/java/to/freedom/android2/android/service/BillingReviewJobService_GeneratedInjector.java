/*
 * Declares the single call through which a BillingReviewJobService receives its injected fields.
 */
package to.freedom.android2.android.service;

public interface BillingReviewJobService_GeneratedInjector {
  void injectBillingReviewJobService(BillingReviewJobService billingReviewJobService);
}
