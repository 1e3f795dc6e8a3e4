/*
 * Defines the contract for user-level preferences: login state, notification and do-not-disturb
 * settings, hour format, time zone handling, survey answers, the feedback draft, migration flags
 * and end-of-session credits. The nested Pref enum names the storage keys behind these values.
 * observePreferences lets callers react to key changes, optionally filtered by Pref.
 * observeUserChange reports each switch of user as an old and a current value.
 */
package to.freedom.android2.domain.model.preferences

import androidx.annotation.StringDef
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import to.freedom.android2.domain.model.dto.FeedbackTemplateDto
import to.freedom.android2.domain.model.enums.IssueState

interface UserPrefs {

    /**
     * The StringDef lets lint restrict timeZoneState to the three constants below; RUNTIME
     * retention also keeps the annotation available through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(value = [TimeZoneState.DIFFER, TimeZoneState.POSTPONED, TimeZoneState.VALID])
    annotation class TimeZoneState {
        companion object {
            const val DIFFER = "differ"
            const val POSTPONED = "postponed"
            const val VALID = "valid"
        }
    }

    val isLoggedIn: Observable<Boolean>

    /**
     * Annotating both the getter and the setter parameter makes lint flag any string other than
     * DIFFER, POSTPONED or VALID in either direction.
     */
    @get:TimeZoneState
    @setparam:TimeZoneState
    var timeZoneState: String

    /** Updates user email. */
    fun updateUserId(email: String)

    fun logout()

    /** Controls current state of notifications blocking preference. */
    val isNotificationsBlockingEnabled: Boolean

    fun setNotificationBlockingEnabled(value: Boolean)

    /**
     * The filter defaults to null; callers must dispose the returned Disposable to stop receiving
     * callbacks.
     */
    fun observePreferences(filter: ((Pref) -> Boolean)? = null, observer: (Pref) -> Unit): Disposable

    /**
     * Each callback carries a UserChange that holds the previous and current values.
     */
    fun observeUserChange(onChanged: (UserChange) -> Unit): Disposable

    /**
     * isStart chooses between the session-start and session-end notification settings.
     */
    fun isNotificationAboutSessionStateEnabled(isStart: Boolean): Boolean

    fun setNotificationAboutSessionStateEnabled(isStart: Boolean, value: Boolean)

    var isNotificationAboutBlockPerformedEnabled: Boolean

    val surveyAnswers: Map<String, List<String>>

    fun addSurveyAnswer(key: String, value: List<String>)

    /**
     * Returns a Boolean result rather than Unit, so callers can see the outcome of the removal.
     */
    fun removeSurveyAnswers(answers: Map<String, List<String>>): Boolean

    var feedbackTemplate: FeedbackTemplateDto

    var isDoNotDisturbEnabled: Boolean

    var dndModeLevel: Int

    /**
     * value is nullable, and forced defaults to false when omitted.
     */
    fun setLastSystemDndModeLevel(value: Int?, forced: Boolean = false)

    fun getSystemDndModeLevel(): Int?

    /** Controls whether the time zone is set automatically. */
    var isTimeZoneAutoSet: Boolean

    /** Controls whether sessions history should be stored. */
    var isSessionHistoryStored: Boolean

    /** Returns `true` if user selected 24 hour time format. Otherwise selected 12 hour format. */
    val is24HourFormat: Boolean

    fun setHourFormat(is24Hour: Boolean)

    val isBlogPostsOnSessionsTabEnabled: Boolean

    fun setShowBlogPostOnSessionsTab(value: Boolean)

    val isFcmTokenIssuePostponed: Boolean

    fun postponeFcmTokenIssue()

    var recentlyPlayedTrack: String?

    var appsMigrationPerformedNotice: IssueState?

    val isAppsMigrationDone: Boolean

    fun setAppsMigrationDone(value: Boolean = true)

    val endSessionCreditsCount: Int?

    fun setEndSessionCreditsCount(value: Int?)

    val endSessionCreditsResetAt: String?

    fun setEndSessionCreditsResetAt(value: String)

    /**
     * The key strings are the names actually stored, so renaming a constant keeps existing data,
     * but changing a key string leaves the old value unread under its former key.
     */
    enum class Pref(val key: String) {
        PREF_CURRENT_USER_ID("user_id"),
        PREF_NOTIFICATIONS_BLOCKING("notifications_blocking"),
        PREF_NOTIFY_ABOUT_BLOCK("notify_about_block"),
        PREF_NTF_SESSION_START("ntf_session_start"),
        PREF_NTF_SESSION_END("ntf_session_end"),
        PREF_FEEDBACK_EMAIL("feedback_email"),
        PREF_FEEDBACK_REASON("feedback_reason"),
        PREF_FEEDBACK_BODY("feedback_body"),
        PREF_DND("dnd"),
        PREF_SYSTEM_DND("system_dnd"),
        PREF_HOUR_FORMAT("24hour"),
        PREF_SESSION_HISTORY("session_history"),
        PREF_TIME_ZONE_AUTO_SET("time_zone_auto_set"),
        PREF_BLOCKED_APPS_LAYOUT_TYPE("blocked_apps_layout_type"),
        PREF_BLOCKED_APPS_SELECTED_FIRST("blocked_apps_selected_first"),
        PREF_SHOW_SESSIONS_BLOG_POST_LIST("show_sessions_blog_post_list"),
        PREF_DND_MODE_LEVEL("dnd_mode_level"),
        PREF_TIME_ZONE_STATE("time_zone_state"),
        PREF_FCM_TOKEN_ISSUE_POSTPONE("fcm_token_issue_postpone"),
        PREF_RECENTLY_PLAYED_TRACK_ID("recently_played_track"),
        PREF_APPS_MIGRATION("apps_migration"),
        PREF_APPS_MIGRATION_PERFORMED("apps_migration_performed"),
        PREF_END_SESSION_CREDITS_COUNT("end_session_credits_count"),
        PREF_END_SESSION_CREDITS_RESET_AT("end_session_credits_reset_at"),
        PREF_SURVEY_ANSWER("survey_answer")
    }

    /**
     * Both fields default to an empty string, so a UserChange built without arguments has empty
     * old and current values.
     */
    data class UserChange(val old: String = "", val current: String = "")
}
