/*
 * Hilt_TodayFragment.inject() casts its component to this interface to inject the fragment's
 * fields.
 */
package to.freedom.android2.ui.screen.today;

public interface TodayFragment_GeneratedInjector {
  void injectTodayFragment(TodayFragment todayFragment);
}
