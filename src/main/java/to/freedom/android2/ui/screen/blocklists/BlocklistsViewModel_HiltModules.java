/*
 * Registers BlocklistsViewModel as a ViewModel through two nested modules: KeyModule's provide
 * always returns true, and BindsModule maps the view model onto ViewModel.
 */
package to.freedom.android2.ui.screen.blocklists;

import androidx.lifecycle.ViewModel;

public final class BlocklistsViewModel_HiltModules {
  private BlocklistsViewModel_HiltModules() {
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
     * Binds BlocklistsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(BlocklistsViewModel vm);
  }
}
