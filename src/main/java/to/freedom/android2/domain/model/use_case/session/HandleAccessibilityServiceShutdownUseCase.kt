package to.freedom.android2.domain.model.use_case.session

import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.AppPrefs.AccessibilityHintState

class HandleAccessibilityServiceShutdownUseCase(
  private val notificationService: NotificationService,
  private val appPrefs: AppPrefs
) {
  operator fun invoke() {
    notificationService.notifySessionServiceShutdown()
    // Only states NONE and POSTPONED move to REQUIRED; any other hint state is left as it is.
    if (appPrefs.accessibilityHintsState == AccessibilityHintState.NONE || appPrefs.accessibilityHintsState == AccessibilityHintState.POSTPONED) {
      appPrefs.accessibilityHintsState = AccessibilityHintState.REQUIRED
    }
  }
}
