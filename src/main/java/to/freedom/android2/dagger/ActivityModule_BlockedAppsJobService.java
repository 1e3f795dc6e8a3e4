/*
 * Binds BlockedAppsJobServiceSubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_BlockedAppsJobService {
  private ActivityModule_BlockedAppsJobService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedAppsJobServiceSubcomponent.Factory factory);

  public interface BlockedAppsJobServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
