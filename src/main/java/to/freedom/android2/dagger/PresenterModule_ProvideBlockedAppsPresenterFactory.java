/*
 * Exposes the BlockedAppsPresenter interface to Dagger. It takes a BlockedAppsPresenterImpl from
 * its provider and passes it through PresenterModule.provideBlockedAppsPresenter, which decides
 * what object is returned. A null from the module raises a NullPointerException in the check.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.BlockedAppsPresenter;
import to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl;

public final class PresenterModule_ProvideBlockedAppsPresenterFactory
    implements Provider<BlockedAppsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BlockedAppsPresenterImpl> implProvider;

  public PresenterModule_ProvideBlockedAppsPresenterFactory(
      PresenterModule module, javax.inject.Provider<BlockedAppsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlockedAppsPresenter get() {
    // Nothing is cached here: each get() asks implProvider for an impl and calls the module again.
    // Whether instances are shared depends only on implProvider and the module method.
    return provideBlockedAppsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideBlockedAppsPresenterFactory create(
      PresenterModule module, javax.inject.Provider<BlockedAppsPresenterImpl> implProvider) {
    return new PresenterModule_ProvideBlockedAppsPresenterFactory(module, implProvider);
  }

  public static BlockedAppsPresenter provideBlockedAppsPresenter(
      PresenterModule instance, BlockedAppsPresenterImpl impl) {
    BlockedAppsPresenter presenter = instance.provideBlockedAppsPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
