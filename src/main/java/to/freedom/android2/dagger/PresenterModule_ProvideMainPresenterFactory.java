/*
 * Supplies MainPresenter for injection. get() asks implProvider for a MainPresenterImpl, gives it
 * to PresenterModule.provideMainPresenter, and returns the result once it is confirmed non-null.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.MainPresenter;
import to.freedom.android2.mvp.presenter.impl.MainPresenterImpl;

public final class PresenterModule_ProvideMainPresenterFactory
    implements Provider<MainPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<MainPresenterImpl> implProvider;

  public PresenterModule_ProvideMainPresenterFactory(
      PresenterModule module, javax.inject.Provider<MainPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call repeats the provider lookup and the module call, because the factory stores no
    // earlier result.
    return provideMainPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideMainPresenterFactory create(
      PresenterModule module, javax.inject.Provider<MainPresenterImpl> implProvider) {
    return new PresenterModule_ProvideMainPresenterFactory(module, implProvider);
  }

  public static MainPresenter provideMainPresenter(
      PresenterModule instance, MainPresenterImpl impl) {
    MainPresenter presenter = instance.provideMainPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
