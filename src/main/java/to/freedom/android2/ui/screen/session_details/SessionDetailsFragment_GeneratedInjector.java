/*
 * Contract the component is cast to when injecting a SessionDetailsFragment.
 */
package to.freedom.android2.ui.screen.session_details;

public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment);
}
