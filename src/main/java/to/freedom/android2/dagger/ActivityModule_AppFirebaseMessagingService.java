/*
 * Binds AppFirebaseMessagingServiceSubcomponent.Factory as an AndroidInjector.Factory. The class
 * is abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object to inject.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_AppFirebaseMessagingService {
  private ActivityModule_AppFirebaseMessagingService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppFirebaseMessagingServiceSubcomponent.Factory factory);

  public interface AppFirebaseMessagingServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
