/*
 * Supplies SessionDetailsPresenter instances: each get call asks implProvider for a
 * SessionDetailsPresenterImpl and passes it through
 * PresenterModule.provideSessionDetailsPresenter. The module instance is fixed at construction and
 * shared by every call. The impl is requested from its provider on each call, so whether it is
 * reused depends on that provider.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.mvp.presenter.SessionDetailsPresenter;
import to.freedom.android2.mvp.presenter.impl.SessionDetailsPresenterImpl;

public final class PresenterModule_ProvideSessionDetailsPresenterFactory implements Provider {
    private final PresenterModule module;

    private final Provider<SessionDetailsPresenterImpl> implProvider;

    public PresenterModule_ProvideSessionDetailsPresenterFactory(PresenterModule module,
            Provider<SessionDetailsPresenterImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static SessionDetailsPresenter provideSessionDetailsPresenter(PresenterModule instance,
            SessionDetailsPresenterImpl impl) {
        // Rejects a null module result with NullPointerException, so callers never receive null.
        return Objects.requireNonNull(instance.provideSessionDetailsPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionDetailsPresenter get() {
        return provideSessionDetailsPresenter(this.module, this.implProvider.get());
    }

    public static PresenterModule_ProvideSessionDetailsPresenterFactory create(
            PresenterModule module, Provider<SessionDetailsPresenterImpl> implProvider) {
        return new PresenterModule_ProvideSessionDetailsPresenterFactory(module, implProvider);
    }
}
