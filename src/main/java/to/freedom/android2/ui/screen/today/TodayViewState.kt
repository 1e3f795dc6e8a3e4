/*
 * Holds the immutable state of the Today screen: load status with an optional error, alerts,
 * active and scheduled session previews, blog post previews and account flags. Every field has a
 * default, so an empty instance starts in LOADING with nothing to show. The day part is worked out
 * from the clock each time an instance is built, including through copy(), so it reflects the
 * moment of the latest state change.
 */
package to.freedom.android2.ui.screen.today

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.ui.core.StateContract

data class TodayViewState(
    val status: Status = Status.LOADING,
    val exception: Throwable? = null,
    val userTimeZone: DateTimeZone? = null,
    val alerts: List<AlertInfo> = emptyList(),
    val activeSessions: List<SessionPreview.Active> = emptyList(),
    val scheduledSessions: List<SessionPreview.Scheduled> = emptyList(),
    val blogPostPreviews: List<BlogPostPreview> = emptyList(),
    val blogHasMoreHistory: Boolean = true,
    val isSchedulingSessionAllowed: Boolean = false,
    val isTrialAccount: Boolean = false,
    val isGuestPassWithDot: Boolean = false,
    val isGuestPassVisible: Boolean = false,
) : StateContract {

    // Part of the day when the state is created, in the user's time zone if known
    val dayPart = kotlin.run {
        // Uses the device's default zone when no user zone is known.
        val hour = (when (userTimeZone) {
            null -> DateTime.now()
            else -> DateTime.now(userTimeZone)
        }).hourOfDay
        // hourOfDay lies in 0..23, so one of the four ranges matches; for example, hour 17 gives
        // AFTERNOON and hour 18 gives EVENING.
        when {
            0 <= hour && hour < 5 -> DayPart.NIGHT
            5 <= hour && hour < 12 -> DayPart.MORNING
            12 <= hour && hour < 18 -> DayPart.AFTERNOON
            18 <= hour && hour < 24 -> DayPart.EVENING
            else -> DayPart.UNKNOWN
        }
    }

    enum class Status {
        LOADING,
        REFRESHING,
        ERROR,
        SUCCESS,
    }

    /**
     * Each alert object is tied to exactly one HeaderType, so alerts can be told apart by their
     * type value.
     */
    sealed class AlertInfo(val type: HeaderType) {
        data object Rating : AlertInfo(HeaderType.RATING)

        data object AccessibilityHint : AlertInfo(HeaderType.ACCESSIBILITY_HINT)

        data object AppsInBlocklistMigration : AlertInfo(HeaderType.APPS_IN_BLOCKLIST_MIGRATION)

        data object PostNotificationsPermission : AlertInfo(HeaderType.POST_NOTIFICATIONS_PERMISSION)
    }

    enum class HeaderType {
        RATING,
        ACCESSIBILITY_HINT,
        APPS_IN_BLOCKLIST_MIGRATION,
        POST_NOTIFICATIONS_PERMISSION,
    }

    enum class DayPart {
        UNKNOWN,
        MORNING,
        AFTERNOON,
        EVENING,
        NIGHT,
    }

    enum class AlertAction {
        POSITIVE,
        NEGATIVE,
        DISMISS,
    }

    sealed class SessionPreview(
        open val id: Long,
        open val title: String,
        open val interval: Interval,
        open val isAlwaysActive: Boolean,
        open val isActive: Boolean
    ) {
        /**
         * Active previews always report isActive as true to the base class, and they add device
         * and blocklist counts for display.
         */
        data class Active(
            override val id: Long,
            override val title: String,
            override val interval: Interval,
            override val isAlwaysActive: Boolean,
            val devicesCount: Int,
            val blocklistsCount: Int,
            val is24HourFormat: Boolean
        ) : SessionPreview(id, title, interval, isAlwaysActive, true)

        /**
         * Scheduled previews fix both isAlwaysActive and isActive to false.
         */
        data class Scheduled(
            override val id: Long,
            override val title: String,
            override val interval: Interval,
            val is24HourFormat: Boolean,
        ) : SessionPreview(id, title, interval, false, false)
    }
}
