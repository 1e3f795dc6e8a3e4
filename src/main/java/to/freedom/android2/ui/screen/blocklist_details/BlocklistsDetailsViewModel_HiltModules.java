/*
 * Hooks BlocklistsDetailsViewModel up as a ViewModel through two nested modules: KeyModule's
 * provide always returns true, and BindsModule maps the view model onto ViewModel.
 */
package to.freedom.android2.ui.screen.blocklist_details;

import androidx.lifecycle.ViewModel;

public final class BlocklistsDetailsViewModel_HiltModules {
  private BlocklistsDetailsViewModel_HiltModules() {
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
     * Binds BlocklistsDetailsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(BlocklistsDetailsViewModel vm);
  }
}
