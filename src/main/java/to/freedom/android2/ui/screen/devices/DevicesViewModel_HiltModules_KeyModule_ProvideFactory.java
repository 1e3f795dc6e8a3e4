/*
 * Supplies the Boolean from DevicesViewModel_HiltModules.KeyModule, which is always true. create
 * returns one shared instance, held in InstanceHolder and built when that holder class is first
 * loaded. get() boxes the result of the static provide().
 */
package to.freedom.android2.ui.screen.devices;

import dagger.internal.Provider;

public final class DevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
