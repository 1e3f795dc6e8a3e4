/*
 * Binds TodayViewModel as a ViewModel and gives a key provider that returns true; all three
 * classes have private constructors, and the nested ones are only used through their static and
 * abstract members.
 */
package to.freedom.android2.ui.screen.today;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayViewModel_HiltModules {
  private TodayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TodayViewModel vm);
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
