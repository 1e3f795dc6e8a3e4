package to.freedom.android2.ui.dialog.guest_pass;

/**
 * Implemented by the generated component; the Hilt base dialog casts its component to this type.
 */
public interface GuestPassDialogFragment_GeneratedInjector {
  /**
   * Called by inject() in the base class, once per instance.
   */
  void injectGuestPassDialogFragment(GuestPassDialogFragment guestPassDialogFragment);
}
