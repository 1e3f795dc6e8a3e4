package to.freedom.android2.ui.fragment;

/**
 * Implemented by a component that injects the older SessionDetailsTabFragment; the Hilt base fragment
 * casts its component to this type.
 */
public interface SessionDetailsTabFragment_GeneratedInjector {
  /**
   * Called once per instance by the base's inject(), guarded by its flag.
   */
  void injectSessionDetailsTabFragment(SessionDetailsTabFragment sessionDetailsTabFragment);
}
