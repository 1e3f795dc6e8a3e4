/*
 * Groups two holders used for view model wiring: BindsModule declares a bodiless mapping from
 * RateAppViewModel to ViewModel, and KeyModule supplies a constant true. Private constructors keep
 * both from being instantiated.
 */
package to.freedom.android2.ui.dialog.rate_app;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppViewModel_HiltModules {
  private RateAppViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RateAppViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
