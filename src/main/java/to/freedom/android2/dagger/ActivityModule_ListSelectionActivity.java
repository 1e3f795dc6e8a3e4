/*
 * Binds ListSelectionActivitySubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ListSelectionActivity {
  private ActivityModule_ListSelectionActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListSelectionActivitySubcomponent.Factory factory);

  public interface ListSelectionActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
