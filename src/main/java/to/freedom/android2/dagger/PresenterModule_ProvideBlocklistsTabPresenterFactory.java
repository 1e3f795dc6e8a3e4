/*
 * Provides BlocklistsTabPresenter to Dagger. get() pulls a BlocklistsTabPresenterImpl, passes it
 * to PresenterModule.provideBlocklistsTabPresenter, and returns the module's answer after a null
 * check. Nothing is memoised between calls.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter;
import to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl;

public final class PresenterModule_ProvideBlocklistsTabPresenterFactory
    implements Provider<BlocklistsTabPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BlocklistsTabPresenterImpl> implProvider;

  public PresenterModule_ProvideBlocklistsTabPresenterFactory(
      PresenterModule module, javax.inject.Provider<BlocklistsTabPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlocklistsTabPresenter get() {
    return provideBlocklistsTabPresenter(module, implProvider.get());
  }

  /**
   * create returns a new factory on every call and does no validation. A null module surfaces as a
   * NullPointerException only when get() reaches the module method.
   */
  public static PresenterModule_ProvideBlocklistsTabPresenterFactory create(
      PresenterModule module, javax.inject.Provider<BlocklistsTabPresenterImpl> implProvider) {
    return new PresenterModule_ProvideBlocklistsTabPresenterFactory(module, implProvider);
  }

  public static BlocklistsTabPresenter provideBlocklistsTabPresenter(
      PresenterModule instance, BlocklistsTabPresenterImpl impl) {
    BlocklistsTabPresenter presenter = instance.provideBlocklistsTabPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
