/*
 * Exposes AuthPresenterImpl as the AuthPresenter interface. get() takes the implementation from
 * implProvider, hands it to PresenterModule.provideAuthPresenter and returns the result after a
 * null check.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.mvp.presenter.AuthPresenter;
import to.freedom.android2.mvp.presenter.impl.AuthPresenterImpl;

public final class PresenterModule_ProvideAuthPresenterFactory implements Provider {
  private final PresenterModule module;

  private final Provider<AuthPresenterImpl> implProvider;

  public PresenterModule_ProvideAuthPresenterFactory(PresenterModule module,
      Provider<AuthPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static PresenterModule_ProvideAuthPresenterFactory create(PresenterModule module,
      Provider<AuthPresenterImpl> implProvider) {
    return new PresenterModule_ProvideAuthPresenterFactory(module, implProvider);
  }

  public static AuthPresenter provideAuthPresenter(PresenterModule module, AuthPresenterImpl impl) {
    return Objects.requireNonNull(
        module.provideAuthPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthPresenter get() {
    return provideAuthPresenter(module, implProvider.get());
  }
}
