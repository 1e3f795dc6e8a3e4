/*
 * Sets the single useCase field of a BillingReviewJobService from a provider of
 * TrackSubscriptionStateUseCase. injectMembers resolves the provider and passes the value to the
 * static injectUseCase, which writes the field directly.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.domain.model.use_case.TrackSubscriptionStateUseCase;

public final class BillingReviewJobService_MembersInjector implements MembersInjector<BillingReviewJobService> {
  private final Provider<TrackSubscriptionStateUseCase> useCaseProvider;

  public BillingReviewJobService_MembersInjector(
      Provider<TrackSubscriptionStateUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<BillingReviewJobService> create(
      Provider<TrackSubscriptionStateUseCase> useCaseProvider) {
    return new BillingReviewJobService_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(BillingReviewJobService instance) {
    // The provider is asked again on every call, so injecting the same service twice overwrites
    // the field with whatever the provider returns the second time.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(BillingReviewJobService instance,
      TrackSubscriptionStateUseCase useCase) {
    instance.useCase = useCase;
  }
}
