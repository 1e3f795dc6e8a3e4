/*
 * Binds AboutActivitySubcomponent.Factory as an AndroidInjector.Factory. The class is abstract
 * with a private constructor, and its nested interfaces take any Object to inject.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_AboutActivity {
  private ActivityModule_AboutActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory factory);

  public interface AboutActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
