/*
 * Declares the call a Hilt component uses to inject FocusSoundsTabFragment's fields.
 */
package to.freedom.android2.ui.fragment;

public interface FocusSoundsTabFragment_GeneratedInjector {
  void injectFocusSoundsTabFragment(FocusSoundsTabFragment focusSoundsTabFragment);
}
