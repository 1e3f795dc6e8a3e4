/*
 * Contract the component is cast to when injecting a SessionDetailsActivity.
 */
package to.freedom.android2.ui.screen.session_details;

public interface SessionDetailsActivity_GeneratedInjector {
  void injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity);
}
