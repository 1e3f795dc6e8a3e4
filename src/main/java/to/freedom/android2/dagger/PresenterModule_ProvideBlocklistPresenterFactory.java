/*
 * Turns a BlocklistPresenterImpl from implProvider into a BlocklistPresenter by calling
 * PresenterModule.provideBlocklistPresenter, then checks that the result is not null. The factory
 * keeps only the module and the provider, both fixed at construction.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.BlocklistPresenter;
import to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl;

public final class PresenterModule_ProvideBlocklistPresenterFactory
    implements Provider<BlocklistPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BlocklistPresenterImpl> implProvider;

  public PresenterModule_ProvideBlocklistPresenterFactory(
      PresenterModule module, javax.inject.Provider<BlocklistPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BlocklistPresenter get() {
    // The impl is fetched before the module method runs, so if implProvider throws,
    // provideBlocklistPresenter is never reached. No result is kept between calls.
    return provideBlocklistPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideBlocklistPresenterFactory create(
      PresenterModule module, javax.inject.Provider<BlocklistPresenterImpl> implProvider) {
    return new PresenterModule_ProvideBlocklistPresenterFactory(module, implProvider);
  }

  public static BlocklistPresenter provideBlocklistPresenter(
      PresenterModule instance, BlocklistPresenterImpl impl) {
    BlocklistPresenter presenter = instance.provideBlocklistPresenter(impl);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
