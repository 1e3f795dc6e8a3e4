/*
 * Declares the call a Hilt component uses to inject BlocklistDetailsFragment's fields.
 */
package to.freedom.android2.ui.screen.blocklist_details;

public interface BlocklistDetailsFragment_GeneratedInjector {
  void injectBlocklistDetailsFragment(BlocklistDetailsFragment blocklistDetailsFragment);
}
