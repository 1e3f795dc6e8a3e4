/*
 * Provides SplashPresenter by taking a SplashPresenterImpl from implProvider, passing it to
 * PresenterModule.provideSplashPresenter, and returning the result after a null check. The factory
 * holds only the module and provider given at construction.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.SplashPresenter;
import to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl;

public final class PresenterModule_ProvideSplashPresenterFactory
    implements Provider<SplashPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<SplashPresenterImpl> implProvider;

  public PresenterModule_ProvideSplashPresenterFactory(
      PresenterModule module, javax.inject.Provider<SplashPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SplashPresenter get() {
    // If implProvider throws, the module method is not called. If the module returns null, the
    // static method throws a NullPointerException.
    return provideSplashPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideSplashPresenterFactory create(
      PresenterModule module, javax.inject.Provider<SplashPresenterImpl> implProvider) {
    return new PresenterModule_ProvideSplashPresenterFactory(module, implProvider);
  }

  public static SplashPresenter provideSplashPresenter(
      PresenterModule instance, SplashPresenterImpl impl) {
    SplashPresenter presenter = instance.provideSplashPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
