package to.freedom.android2.ui.dialog.blocklist_details_hint;

/**
 * Implemented by the generated component; the Hilt base fragment casts its component to this type.
 */
public interface BlocklistDetailsHintDialogFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields, such as navigationManager.
   */
  void injectBlocklistDetailsHintDialogFragment(
      BlocklistDetailsHintDialogFragment blocklistDetailsHintDialogFragment);
}
