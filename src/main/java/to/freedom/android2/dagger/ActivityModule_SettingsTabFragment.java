/*
 * Binds SettingsTabFragmentSubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_SettingsTabFragment {
  private ActivityModule_SettingsTabFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsTabFragmentSubcomponent.Factory factory);

  public interface SettingsTabFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
