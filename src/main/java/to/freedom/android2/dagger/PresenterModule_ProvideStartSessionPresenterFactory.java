/*
 * Provides StartSessionPresenter, whose interface and impl live in the ui.screen.start_session
 * package rather than mvp.presenter. It fetches a StartSessionPresenterImpl from implProvider and
 * hands it to PresenterModule.provideStartSessionPresenter, with a null check on the result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.ui.screen.start_session.StartSessionPresenter;
import to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl;

public final class PresenterModule_ProvideStartSessionPresenterFactory
    implements Provider<StartSessionPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<StartSessionPresenterImpl> implProvider;

  public PresenterModule_ProvideStartSessionPresenterFactory(
      PresenterModule module, javax.inject.Provider<StartSessionPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StartSessionPresenter get() {
    // No result is kept between calls: each get() asks implProvider anew and reruns the module
    // method. Any sharing of instances depends on implProvider and the module.
    return provideStartSessionPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideStartSessionPresenterFactory create(
      PresenterModule module, javax.inject.Provider<StartSessionPresenterImpl> implProvider) {
    return new PresenterModule_ProvideStartSessionPresenterFactory(module, implProvider);
  }

  public static StartSessionPresenter provideStartSessionPresenter(
      PresenterModule instance, StartSessionPresenterImpl impl) {
    StartSessionPresenter presenter = instance.provideStartSessionPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
