package to.freedom.android2.domain.model.enums

/**
 * Stage of an issue or notice shown to the user, in the same steps as
 * AppPrefs.AccessibilityHintState: nothing to report, reporting required, shown, postponed.
 */
enum class IssueState { NONE, REQUIRED, SHOWN, POSTPONED }
