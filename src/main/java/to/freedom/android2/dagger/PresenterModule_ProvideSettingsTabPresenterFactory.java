/*
 * Supplies SettingsTabPresenter instances by pulling a SettingsTabPresenterImpl from implProvider
 * on every get and passing it to PresenterModule.provideSettingsTabPresenter. create is a static
 * shortcut for the constructor. The static provideSettingsTabPresenter runs the same null-checked
 * step with an impl obtained elsewhere.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.mvp.presenter.SettingsTabPresenter;
import to.freedom.android2.mvp.presenter.impl.SettingsTabPresenterImpl;

public final class PresenterModule_ProvideSettingsTabPresenterFactory implements Provider {
    private final PresenterModule module;

    private final Provider<SettingsTabPresenterImpl> implProvider;

    public PresenterModule_ProvideSettingsTabPresenterFactory(PresenterModule module,
            Provider<SettingsTabPresenterImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static SettingsTabPresenter provideSettingsTabPresenter(PresenterModule instance,
            SettingsTabPresenterImpl impl) {
        // If the module returns null, this throws NullPointerException with the fixed message
        // rather than returning it.
        return Objects.requireNonNull(instance.provideSettingsTabPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsTabPresenter get() {
        return provideSettingsTabPresenter(this.module, this.implProvider.get());
    }

    public static PresenterModule_ProvideSettingsTabPresenterFactory create(PresenterModule module,
            Provider<SettingsTabPresenterImpl> implProvider) {
        return new PresenterModule_ProvideSettingsTabPresenterFactory(module, implProvider);
    }
}
