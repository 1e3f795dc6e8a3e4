/*
 * Holds two modules for DevicesViewModel that cannot be instantiated. KeyModule supplies a
 * constant true, and BindsModule declares DevicesViewModel as a ViewModel binding.
 */
package to.freedom.android2.ui.screen.devices;

import androidx.lifecycle.ViewModel;

public final class DevicesViewModel_HiltModules {
  private DevicesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DevicesViewModel vm);
  }
}
