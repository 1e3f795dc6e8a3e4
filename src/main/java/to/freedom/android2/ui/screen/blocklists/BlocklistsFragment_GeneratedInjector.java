/*
 * Declares one method that injects the members of a BlocklistsFragment.
 */
package to.freedom.android2.ui.screen.blocklists;

public interface BlocklistsFragment_GeneratedInjector {
  void injectBlocklistsFragment(BlocklistsFragment blocklistsFragment);
}
