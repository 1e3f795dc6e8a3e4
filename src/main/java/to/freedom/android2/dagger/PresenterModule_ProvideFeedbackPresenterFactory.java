/*
 * Provides FeedbackPresenter by asking implProvider for a FeedbackPresenterImpl, passing it to
 * PresenterModule.provideFeedbackPresenter, and rejecting a null return. Both fields are final and
 * set once, by the constructor or create.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.FeedbackPresenter;
import to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl;

public final class PresenterModule_ProvideFeedbackPresenterFactory
    implements Provider<FeedbackPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<FeedbackPresenterImpl> implProvider;

  public PresenterModule_ProvideFeedbackPresenterFactory(
      PresenterModule module, javax.inject.Provider<FeedbackPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Whether two get() calls yield the same presenter depends on implProvider and the module
    // method; this class adds no caching.
    return provideFeedbackPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideFeedbackPresenterFactory create(
      PresenterModule module, javax.inject.Provider<FeedbackPresenterImpl> implProvider) {
    return new PresenterModule_ProvideFeedbackPresenterFactory(module, implProvider);
  }

  public static FeedbackPresenter provideFeedbackPresenter(
      PresenterModule instance, FeedbackPresenterImpl impl) {
    FeedbackPresenter presenter = instance.provideFeedbackPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
