/*
 * Hilt_StartSessionTabFragment.inject() casts its component to this interface to inject the
 * fragment.
 */
package to.freedom.android2.ui.screen.start_session;

public interface StartSessionTabFragment_GeneratedInjector {
  void injectStartSessionTabFragment(StartSessionTabFragment startSessionTabFragment);
}
