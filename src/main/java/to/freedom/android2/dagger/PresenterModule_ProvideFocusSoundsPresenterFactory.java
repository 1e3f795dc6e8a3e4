/*
 * Hands Dagger a FocusSoundsPresenter built from the FocusSoundsPresenterImpl that implProvider
 * returns, by way of PresenterModule.provideFocusSoundsPresenter and a null check. get() delegates
 * to the static method, which can also be called directly with a module and an impl.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.FocusSoundsPresenter;
import to.freedom.android2.mvp.presenter.impl.FocusSoundsPresenterImpl;

public final class PresenterModule_ProvideFocusSoundsPresenterFactory
    implements Provider<FocusSoundsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<FocusSoundsPresenterImpl> implProvider;

  public PresenterModule_ProvideFocusSoundsPresenterFactory(
      PresenterModule module, javax.inject.Provider<FocusSoundsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FocusSoundsPresenter get() {
    return provideFocusSoundsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideFocusSoundsPresenterFactory create(
      PresenterModule module, javax.inject.Provider<FocusSoundsPresenterImpl> implProvider) {
    return new PresenterModule_ProvideFocusSoundsPresenterFactory(module, implProvider);
  }

  public static FocusSoundsPresenter provideFocusSoundsPresenter(
      PresenterModule instance, FocusSoundsPresenterImpl impl) {
    FocusSoundsPresenter presenter = instance.provideFocusSoundsPresenter(impl);
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A non-null presenter passes through unchanged.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
