/*
 * Supplies StabilityInstructionsPresenter to Dagger. get() obtains a
 * StabilityInstructionsPresenterImpl from implProvider and lets
 * PresenterModule.provideStabilityInstructionsPresenter produce the interface-typed object, which
 * must not be null. Nothing is cached, so each get() runs the provider and the module method once
 * more.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.StabilityInstructionsPresenter;
import to.freedom.android2.mvp.presenter.impl.StabilityInstructionsPresenterImpl;

public final class PresenterModule_ProvideStabilityInstructionsPresenterFactory
    implements Provider<StabilityInstructionsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<StabilityInstructionsPresenterImpl> implProvider;

  public PresenterModule_ProvideStabilityInstructionsPresenterFactory(
      PresenterModule module, javax.inject.Provider<StabilityInstructionsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StabilityInstructionsPresenter get() {
    return provideStabilityInstructionsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideStabilityInstructionsPresenterFactory create(
      PresenterModule module, javax.inject.Provider<StabilityInstructionsPresenterImpl> implProvider) {
    return new PresenterModule_ProvideStabilityInstructionsPresenterFactory(module, implProvider);
  }

  public static StabilityInstructionsPresenter provideStabilityInstructionsPresenter(
      PresenterModule instance, StabilityInstructionsPresenterImpl impl) {
    StabilityInstructionsPresenter presenter = instance.provideStabilityInstructionsPresenter(impl);
    // A null return fails here with a NullPointerException, so no caller of this factory receives
    // a null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
