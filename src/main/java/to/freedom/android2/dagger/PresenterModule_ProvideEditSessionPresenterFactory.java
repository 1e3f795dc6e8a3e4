/*
 * Maps an EditSessionPresenterImpl to the EditSessionPresenter interface for Dagger. get() takes
 * the impl from implProvider, calls PresenterModule.provideEditSessionPresenter, and returns the
 * result only if it is non-null. Every call on one factory uses the same module object.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.mvp.presenter.EditSessionPresenter;
import to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl;

public final class PresenterModule_ProvideEditSessionPresenterFactory
    implements Provider<EditSessionPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<EditSessionPresenterImpl> implProvider;

  public PresenterModule_ProvideEditSessionPresenterFactory(
      PresenterModule module, javax.inject.Provider<EditSessionPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EditSessionPresenter get() {
    return provideEditSessionPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideEditSessionPresenterFactory create(
      PresenterModule module, javax.inject.Provider<EditSessionPresenterImpl> implProvider) {
    return new PresenterModule_ProvideEditSessionPresenterFactory(module, implProvider);
  }

  public static EditSessionPresenter provideEditSessionPresenter(
      PresenterModule instance, EditSessionPresenterImpl impl) {
    EditSessionPresenter presenter = instance.provideEditSessionPresenter(impl);
    // A null return from the module throws a NullPointerException at this line. The failure
    // therefore shows up when the presenter is provided, not when a caller first uses it.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
