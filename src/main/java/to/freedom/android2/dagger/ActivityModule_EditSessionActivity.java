/*
 * Binds EditSessionActivitySubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_EditSessionActivity {
  private ActivityModule_EditSessionActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSessionActivitySubcomponent.Factory factory);

  public interface EditSessionActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
