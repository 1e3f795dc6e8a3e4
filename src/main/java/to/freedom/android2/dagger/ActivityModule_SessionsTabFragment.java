/*
 * Binds SessionsTabFragmentSubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_SessionsTabFragment {
  private ActivityModule_SessionsTabFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionsTabFragmentSubcomponent.Factory factory);

  public interface SessionsTabFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
