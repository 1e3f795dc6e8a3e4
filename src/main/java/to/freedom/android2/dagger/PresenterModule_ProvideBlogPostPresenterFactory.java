/*
 * Supplies BlogPostPresenter for injection by fetching a BlogPostPresenterImpl from implProvider
 * and routing it through PresenterModule.provideBlogPostPresenter, with a null check on the
 * outcome. Each get() repeats both the fetch and the module call.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.BlogPostPresenter;
import to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl;

public final class PresenterModule_ProvideBlogPostPresenterFactory
    implements Provider<BlogPostPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BlogPostPresenterImpl> implProvider;

  public PresenterModule_ProvideBlogPostPresenterFactory(
      PresenterModule module, javax.inject.Provider<BlogPostPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlogPostPresenter get() {
    return provideBlogPostPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideBlogPostPresenterFactory create(
      PresenterModule module, javax.inject.Provider<BlogPostPresenterImpl> implProvider) {
    return new PresenterModule_ProvideBlogPostPresenterFactory(module, implProvider);
  }

  /**
   * Callers can use this static path with any module and impl they already hold, bypassing
   * implProvider. The same null check still applies.
   */
  public static BlogPostPresenter provideBlogPostPresenter(
      PresenterModule instance, BlogPostPresenterImpl impl) {
    BlogPostPresenter presenter = instance.provideBlogPostPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
