/*
 * Exposes SessionsHistoryPresenter to Dagger by fetching a SessionsHistoryPresenterImpl from
 * implProvider and passing it through PresenterModule.provideSessionsHistoryPresenter, which picks
 * the object returned. A null result raises a NullPointerException instead of being injected.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter;
import to.freedom.android2.mvp.presenter.impl.SessionsHistoryPresenterImpl;

public final class PresenterModule_ProvideSessionsHistoryPresenterFactory
    implements Provider<SessionsHistoryPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<SessionsHistoryPresenterImpl> implProvider;

  public PresenterModule_ProvideSessionsHistoryPresenterFactory(
      PresenterModule module, javax.inject.Provider<SessionsHistoryPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SessionsHistoryPresenter get() {
    return provideSessionsHistoryPresenter(module, implProvider.get());
  }

  /**
   * create and the public constructor are equivalent, and neither checks for null. A missing
   * module or provider fails only on the first get().
   */
  public static PresenterModule_ProvideSessionsHistoryPresenterFactory create(
      PresenterModule module, javax.inject.Provider<SessionsHistoryPresenterImpl> implProvider) {
    return new PresenterModule_ProvideSessionsHistoryPresenterFactory(module, implProvider);
  }

  public static SessionsHistoryPresenter provideSessionsHistoryPresenter(
      PresenterModule instance, SessionsHistoryPresenterImpl impl) {
    SessionsHistoryPresenter presenter = instance.provideSessionsHistoryPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
