/*
 * Contract for app-local preferences. The Pref enum names each stored setting with its key string,
 * and typed properties and get/set pairs read and write those settings. observePreferences reports
 * settings as Pref values until its Disposable is disposed. Nested constant groups define the Int
 * codes that some settings hold, and only FlowOnUpdate is an @IntDef that lint enforces on the
 * properties annotated with it.
 */
package to.freedom.android2.domain.model.preferences

import android.annotation.SuppressLint
import androidx.annotation.IntDef
import io.reactivex.rxjava3.disposables.Disposable
import org.joda.time.DateTime
import to.freedom.android2.android.integration.InstallReferrerManager
import to.freedom.android2.domain.model.dto.PermissionsInfo
import to.freedom.android2.domain.model.enums.IssueState
import java.util.Locale

interface AppPrefs {

    /**
     * Lint accepts only these five values where FlowOnUpdate annotates an Int; NONE is -1, so 0
     * means ALWAYS rather than no value.
     */
    @IntDef(
        FlowOnUpdate.NONE,
        FlowOnUpdate.ALWAYS,
        FlowOnUpdate.AFTER_UPDATE,
        FlowOnUpdate.AFTER_FIRST_LAUNCH,
        FlowOnUpdate.DONE
    )
    annotation class FlowOnUpdate {
        companion object {
            const val NONE = -1
            const val ALWAYS = 0
            const val AFTER_UPDATE = 1
            const val AFTER_FIRST_LAUNCH = 2
            const val DONE = 3
        }
    }

    object AccessibilityHintState {
        const val NONE = 0
        const val REQUIRED = 1
        const val SHOWN = 2
        const val POSTPONED = 3
    }

    /**
     * Codes passed as the reason to setRatingDialogPostponed, isRatingDialogPostponed and
     * setRatingDialogReason. They are plain Ints, so an out-of-range reason is not rejected by the
     * compiler or by lint.
     */
    object RatingReason {
        const val ACCOUNT_TYPE = 0
        const val DEVICES_COUNT = 1
        const val SESSIONS_COUNT_3 = 2
        const val SESSIONS_COUNT_7 = 3
        const val SESSIONS_COUNT_20 = 4
    }

    /**
     * Each constant carries its own key string, which differs from the constant name; this enum is
     * also what observePreferences hands to its filter and observer.
     */
    enum class Pref(val key: String) {
        PREF_BLOCKING_METHOD("blocking_method"),
        PREF_HELLO_DIALOG_SHOWN("hello_dialog"),
        PREF_BLOCKLISTS_TAB_DIALOG_SHOWN("dialog_hint_blocklists_tab"),
        PREF_BLOCKLIST_DETAILS_DIALOG_SHOWN("dialog_hint_blocklist_details"),
        PREF_PERMISSION_HINT_SHOWN("permission_hint_shown"),
        PREF_SESSION_UUID("session_uuid"),
        PREF_CONCLUDED_SESSION_UUID("concluded_session_uuid"),
        PREF_CONCLUDED_SESSION_DISMISS("concluded_session_dismiss"),
        PREF_SUB_LOCAL_PRICE("yearly_sub_local_price"),
        PREF_PERMISSION_STATE_USAGE("permission_state_usage"),
        PREF_PERMISSION_STATE_NOTIFICATION("permission_state_notify"),

        PREF_PERMISSION_STATE_ACCESSIBILITY("permission_state_access"),

        PREF_FOREGROUND_KILLED("foreground_killed"),
        PREF_LANGUAGE_TAG("language_tag"),

        PREF_COLOR_THEME("color_theme"),
        PREF_TIME_ZONE_CHANGED("time_zone_changed"),
        PREF_TIME_ZONE_CHANGED_IGNORE("time_zone_changed_ignore"),
        PREF_RATING_REASON("rating_reason"),
        PREF_RATING_POSTPONED("rating_postponed"),
        PREF_RATING_COMMITTED("rating_committed"),
        PREF_RATING_BY_SESSION_FINISHED("rating_by_session_done"),
        PREF_LAST_VERSION_CODE("last_app_version_code"),
        PREF_IS_FIRST_LAUNCH("is_first_launch"),

        PREF_LAUNCH_AFTER_UPDATE("launch_after_update"),
        PREF_KILLED_UNEXPECTED("killed_unexpected"),
        PREF_OPTIMIZATION_SHOWN("optimization_shown"),
        PREF_USAGE_STATS_WARNING_SHOWN("usage_stats_warning"),

        PREF_ACCESSIBILITY_SHUT_DOWN_INFORM_STATE("accessibility_shut_down_inform_state"),

        PREF_READ_APPS_INFO_ALLOWANCE("read_apps_info"),
        PREF_READ_APPS_INFO_ALLOWANCE_V2("read_apps_info_v2"),
        PREF_ACCESSIBILITY_ALLOWANCE("use_accessibility_allowance"),
        PREF_APP_FETCHING_DATE("app_fetching_date"),
        PREF_UPGRADE_SHOWN_FROM_MAIN("upgrade_shown_from_main"),
        PREF_APP_FETCHING_RECOMMENDED("app_fetching_recommended"),
        PREF_POST_NOTIFICATIONS_PERMISSION_ISSUE("post_notifications_permission"),
        PREF_LOG_SCAN_DETAILS("log_scan_details"),
        PREF_REFERRER_URL("referrer_url"),
        PREF_REFERRER_DATE("referrer_date"),
        PREF_GIFT_FREEDOM_TAPPED("gift_freedom_tapped"),
        PREF_RATING_DIALOG_ALLOWED_DATE("rating_dialog_allowed_date"),
        PREF_SHOW_TODAY_INITIAL_DIALOG("show_today_initial_dialog")
    }


    /**
     * The filter defaults to null, and the observer receives the Pref of the affected setting. The
     * returned Disposable must be disposed to stop notifications.
     */
    fun observePreferences(filter: ((Pref) -> Boolean)? = null, observer: (Pref) -> Unit): Disposable

    fun logout()

    /**
     * Nullable, so the theme has a third state besides true and false, and setNightTheme takes the
     * same nullable value.
     */
    fun isNightTheme(): Boolean?
    fun setNightTheme(value: Boolean?)

    fun isRatingBySessionFinished(): Boolean

    var accessibilityHintsState: Int

    var sessionUuid: String
    var blockingMethod: Int

    fun isTimeZoneChanged(): Boolean
    fun setTimeZoneChanged(value: Boolean)

    fun ignoreTimeZoneChanges()

    fun isJustUpdated(): Boolean

    fun setRatingBySessionFinished()


    fun setRatingDialogPostponed(showRatingReason: Int)

    fun checkPermissionChanges(permissionsInfo: PermissionsInfo): PermissionsInfo.ChangeInfo

    fun isPermissionHintShown(): Boolean

    fun isHelloDialogShown(): Boolean
    fun setHelloDialogShown(value: Boolean)

    fun setPermissionShown(value: Boolean)

    fun ignorePermissionUsageStats()

    fun ignorePermissionNotifications()

    fun ignorePermissionAccessibility()

    fun isFirstLaunch(): Boolean

    /**
     * The use-site targets apply the FlowOnUpdate check to both the getter's return value and the
     * setter's parameter; appDataUsageApprovedState below does the same.
     */
    @get:FlowOnUpdate
    @setparam:FlowOnUpdate
    var accessibilityApprovedState: Int

    @get:FlowOnUpdate
    @setparam:FlowOnUpdate
    var appDataUsageApprovedState: Int

    /**
     * Typed as the IssueState enum rather than an Int code, so only IssueState values can be
     * assigned.
     */
    var postNotificationsPermissionState: IssueState

    var isGiftFreedomTapped: Boolean

    @SuppressLint("CheckResult")
    fun setRatingDialogCommitted(value: Boolean = true)

    /**
     * Postponement is checked per reason, taking one of the RatingReason codes just like
     * setRatingDialogPostponed.
     */
    fun isRatingDialogPostponed(showReason: Int): Boolean
    /**
     * Returns null, unlike the other Int getters here, so callers must handle the case where no
     * reason is available.
     */
    fun getRatingDialogReason(): Int?
    fun setRatingDialogReason(value: Int)
    fun increaseConcludedSessionIssueDismissCount()

    fun isRatingDialogCommitted(): Boolean

    fun getConcludedSessionIssueDismissCount(): Int


    fun informedForegroundIsNotActiveToday(): Boolean

    /**
     * Counts one more time the session service was found killed while a session ran.
     */
    fun increaseSessionKilledUnexpectedly()

    fun isBatteryOptimizationHintShown(): Boolean

    fun setCustomLanguageTag(value: String)
    fun getLanguageTag(): String
    val supportedLanguageList: List<String>
    val locale: Locale


    var isLoggingScanDetailsEnabled: Boolean

    var referrerInfo: InstallReferrerManager.ReferrerInfo
    var showTodayInitialDialog: Boolean
    /**
     * Joda DateTime values, not epoch millis, are exchanged for this and the other date properties
     * below.
     */
    var ratingDialogAllowedDate: DateTime

    var appFetchingDate: DateTime
    var yearlySubscriptionLocalPrice: String
    var isAppFetchingRecommended : Boolean


    var upgradeAccountShownFromMainScreen: DateTime
    var lastSessionUuid: String

    /**
     * @return true if usage stats warning has been shown
     */
    fun isUsageStatsWarningShown(): Boolean

    /**
     * Sets usage stats warning flag to true
     */
    fun setUsageStatsWarningShown()

    var isBlocklistDetailsHintShown: Boolean
}
