/*
 * Holds two module shells for LanguageViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a constant.
 */
package to.freedom.android2.ui.screen.language;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value only marks the view model's presence.
      return true;
    }
  }
}
