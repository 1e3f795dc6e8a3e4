/*
 * Binds SessionDetailsTabFragmentSubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_StartSessionTabFragment {
  private ActivityModule_StartSessionTabFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionDetailsTabFragmentSubcomponent.Factory factory);

  public interface SessionDetailsTabFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
