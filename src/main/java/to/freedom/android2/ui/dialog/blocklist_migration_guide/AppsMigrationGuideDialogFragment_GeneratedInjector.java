package to.freedom.android2.ui.dialog.blocklist_migration_guide;

/**
 * Implemented by the generated component; the Hilt base dialog casts its component to this type.
 */
public interface AppsMigrationGuideDialogFragment_GeneratedInjector {
  /**
   * Takes the concrete dialog type; the caller casts its own instance to it.
   */
  void injectAppsMigrationGuideDialogFragment(
      AppsMigrationGuideDialogFragment appsMigrationGuideDialogFragment);
}
