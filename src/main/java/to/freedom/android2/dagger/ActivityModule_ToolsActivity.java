/*
 * Binds AdminActivitySubcomponent.Factory as an AndroidInjector.Factory. The class is abstract
 * with a private constructor, and its nested interfaces take any Object to inject.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ToolsActivity {
  private ActivityModule_ToolsActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminActivitySubcomponent.Factory factory);

  public interface AdminActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
