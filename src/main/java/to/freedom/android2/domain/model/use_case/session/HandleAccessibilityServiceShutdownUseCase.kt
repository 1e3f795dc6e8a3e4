package to.freedom.android2.domain.model.use_case.session

import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.domain.model.preferences.AppPrefs

class HandleAccessibilityServiceShutdownUseCase(
  private val notificationService: NotificationService,
  private val appPrefs: AppPrefs
) {
  operator fun invoke() {
    notificationService.notifySessionServiceShutdown()
    // Only states 0 and 3 move to 1; any other hint state is left as it is.
    if (appPrefs.accessibilityHintsState == 0 || appPrefs.accessibilityHintsState == 3) {
      appPrefs.accessibilityHintsState = 1
    }
  }
}
