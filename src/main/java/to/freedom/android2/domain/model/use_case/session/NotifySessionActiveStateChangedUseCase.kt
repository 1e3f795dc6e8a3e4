package to.freedom.android2.domain.model.use_case.session

import org.greenrobot.eventbus.EventBus

import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.event.PollingEvent

/**
 * Tells the app and the user about a new session state of this device: the screens through a
 * [PollingEvent], the user through a notification when a session started or ended and the
 * user's setting for that notification is on.
 */
class NotifySessionActiveStateChangedUseCase(
    private val notificationService: NotificationService,
    private val userPrefs: UserPrefs,
    private val eventBus: EventBus
) {
    operator fun invoke(prev: SessionInfoModel, new: SessionInfoModel) {
        // The event is built only when a subscriber is registered. It is posted even when the
        // active flag did not change, for instance when only blockApps changed.
        if (eventBus.hasSubscriberForEvent(PollingEvent::class.java)) {
            eventBus.post(PollingEvent(prev.isActive, new.isActive, prev.blockApps, new.blockApps))
        }
        // An unchanged active flag gives no notification, even when blockApps changed.
        if (prev.isActive == new.isActive) return
        if (new.isActive && userPrefs.isNotificationAboutSessionStateEnabled(isStart = true)) {
            notificationService.notifySessionStarted()
        } else if (!new.isActive && userPrefs.isNotificationAboutSessionStateEnabled(isStart = false)) {
            notificationService.notifySessionEnded()
        }
    }
}
