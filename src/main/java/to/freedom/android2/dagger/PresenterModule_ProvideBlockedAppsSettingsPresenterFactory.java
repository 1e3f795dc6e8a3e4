/*
 * Supplies BlockedAppsSettingsPresenter for injection. get() obtains a
 * BlockedAppsSettingsPresenterImpl from implProvider and lets
 * PresenterModule.provideBlockedAppsSettingsPresenter turn it into the interface type. The static
 * method can also be called without a factory instance, given a module and an impl directly.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.BlockedAppsSettingsPresenter;
import to.freedom.android2.mvp.presenter.impl.BlockedAppsSettingsPresenterImpl;

public final class PresenterModule_ProvideBlockedAppsSettingsPresenterFactory
    implements Provider<BlockedAppsSettingsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BlockedAppsSettingsPresenterImpl> implProvider;

  public PresenterModule_ProvideBlockedAppsSettingsPresenterFactory(
      PresenterModule module, javax.inject.Provider<BlockedAppsSettingsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlockedAppsSettingsPresenter get() {
    return provideBlockedAppsSettingsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideBlockedAppsSettingsPresenterFactory create(
      PresenterModule module, javax.inject.Provider<BlockedAppsSettingsPresenterImpl> implProvider) {
    return new PresenterModule_ProvideBlockedAppsSettingsPresenterFactory(module, implProvider);
  }

  public static BlockedAppsSettingsPresenter provideBlockedAppsSettingsPresenter(
      PresenterModule instance, BlockedAppsSettingsPresenterImpl impl) {
    BlockedAppsSettingsPresenter presenter = instance.provideBlockedAppsSettingsPresenter(impl);
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. So
    // neither get() nor the static method ever hands back null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
