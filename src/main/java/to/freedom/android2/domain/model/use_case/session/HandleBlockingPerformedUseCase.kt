/*
 * Handles a performed block by recording it in history and analytics, then posting a web or app
 * blocked notification if blocking notifications are enabled. Recording comes first, so it happens
 * even when notifications are off.
 */
package to.freedom.android2.domain.model.use_case.session

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs

class HandleBlockingPerformedUseCase(
  private val notificationService: NotificationService,
  private val historyLogic: HistoryLogic,
  private val userPrefs: UserPrefs,
  private val remotePrefs: RemotePrefs,
  private val analytics: Analytics
) {
  /**
   * Remote config must enable the notification; the user's own setting is consulted only when
   * remote config allows changing it, otherwise notifications are on.
   */
  private fun isNotifyAboutBlockingEnabled(): Boolean {
    if (!remotePrefs.isBlockPerformedNotificationEnabled()) return false
    return if (remotePrefs.isNotifyAboutBlockingChangeAllowed()) {
      userPrefs.isNotificationAboutBlockPerformedEnabled
    } else {
      true
    }
  }

  private fun logBlocking(packageId: String, @NativeApp.Platform type: String, url: String?) {
    // Web blocks with a non-empty URL are recorded in history under the URL rather than the
    // package id.
    if (type == "web" && !url.isNullOrEmpty()) {
      historyLogic.onContentBlocked(packageId = url, type = "web")
    } else {
      historyLogic.onContentBlocked(packageId, type)
    }
    analytics.blockWebPerformed(packageId, url ?: "")
  }

  operator fun invoke(packageId: String, @NativeApp.Platform type: String, url: String? = null) {
    logBlocking(packageId, type, url)
    if (!isNotifyAboutBlockingEnabled()) {
      return
    }
    // The notification kind follows whether a URL was passed, not the platform type.
    if (url != null) {
      notificationService.notifyWebBlocked()
    } else {
      notificationService.notifyAppBlocked()
    }
  }
}
