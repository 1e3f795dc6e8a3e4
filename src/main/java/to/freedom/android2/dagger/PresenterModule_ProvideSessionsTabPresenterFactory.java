/*
 * Binds SessionsTabPresenterImpl to the SessionsTabPresenter interface by passing the instance
 * from implProvider through PresenterModule.provideSessionsTabPresenter and rejecting a null
 * result.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.mvp.presenter.SessionsTabPresenter;
import to.freedom.android2.mvp.presenter.impl.SessionsTabPresenterImpl;

public final class PresenterModule_ProvideSessionsTabPresenterFactory implements Provider {
  private final PresenterModule module;

  /**
   * Holding a Provider rather than an instance delays building the implementation until get()
   * runs, and each get() asks it again.
   */
  private final Provider<SessionsTabPresenterImpl> implProvider;

  public PresenterModule_ProvideSessionsTabPresenterFactory(PresenterModule module,
      Provider<SessionsTabPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static PresenterModule_ProvideSessionsTabPresenterFactory create(PresenterModule module,
      Provider<SessionsTabPresenterImpl> implProvider) {
    return new PresenterModule_ProvideSessionsTabPresenterFactory(module, implProvider);
  }

  public static SessionsTabPresenter provideSessionsTabPresenter(PresenterModule module,
      SessionsTabPresenterImpl impl) {
    return Objects.requireNonNull(
        module.provideSessionsTabPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionsTabPresenter get() {
    // No caching happens here. Whether a tab presenter is shared is up to implProvider and any
    // scope around this factory.
    return provideSessionsTabPresenter(module, implProvider.get());
  }
}
