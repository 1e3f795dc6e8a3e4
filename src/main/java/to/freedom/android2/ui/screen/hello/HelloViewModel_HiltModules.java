/*
 * Holds two nested holders for HelloViewModel: KeyModule, whose provide always returns true, and
 * BindsModule, which declares HelloViewModel as a ViewModel.
 */
package to.freedom.android2.ui.screen.hello;

import androidx.lifecycle.ViewModel;

public final class HelloViewModel_HiltModules {
  private HelloViewModel_HiltModules() {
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

    /**
     * Binds HelloViewModel as a ViewModel.
     */
    public abstract ViewModel binds(HelloViewModel vm);
  }
}
