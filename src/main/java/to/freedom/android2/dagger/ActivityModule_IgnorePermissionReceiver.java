/*
 * Binds RevokedPermissionReceiverSubcomponent.Factory as an AndroidInjector.Factory. The class is
 * abstract with a private constructor, so it holds only this declaration, and its nested
 * interfaces take any Object to inject.
 */
package to.freedom.android2.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_IgnorePermissionReceiver {
  private ActivityModule_IgnorePermissionReceiver() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RevokedPermissionReceiverSubcomponent.Factory factory);

  public interface RevokedPermissionReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
