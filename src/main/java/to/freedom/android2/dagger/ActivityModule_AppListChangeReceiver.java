/*
 * Binds AppListChangeReceiverSubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_AppListChangeReceiver {
  private ActivityModule_AppListChangeReceiver() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppListChangeReceiverSubcomponent.Factory factory);

  public interface AppListChangeReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
