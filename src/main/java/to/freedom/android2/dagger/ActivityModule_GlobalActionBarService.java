/*
 * Binds FreedomAccessibilityServiceSubcomponent.Factory as an AndroidInjector.Factory. The class
 * is abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object to inject.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_GlobalActionBarService {
  private ActivityModule_GlobalActionBarService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FreedomAccessibilityServiceSubcomponent.Factory factory);

  public interface FreedomAccessibilityServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
