/*
 * Declares the call a Hilt component uses to inject BlocklistsTabFragment's fields.
 */
package to.freedom.android2.ui.fragment;

public interface BlocklistsTabFragment_GeneratedInjector {
  void injectBlocklistsTabFragment(BlocklistsTabFragment blocklistsTabFragment);
}
