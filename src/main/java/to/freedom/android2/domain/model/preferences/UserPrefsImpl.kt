/*
 * Stores the signed-in user's settings in one private SharedPreferences file and turns changes
 * into RxJava streams. Each typed getter and setter maps to one Pref key. Most writes use apply(),
 * but the user id, logout, survey answers and the kept system Do Not Disturb level use commit(),
 * which finishes the disk write before returning. The instance listens to its own file, so a
 * change to any key that matches a Pref is pushed to updateSubject and reaches observePreferences
 * callers on the foreground scheduler. User id changes go to userIdSubject, which feeds
 * isLoggedIn, and to userChangeSubject, which feeds observeUserChange.
 */
package to.freedom.android2.domain.model.preferences

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateFormat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import to.freedom.android2.domain.model.dto.FeedbackTemplateDto
import to.freedom.android2.domain.model.enums.IssueState
import to.freedom.android2.domain.model.preferences.UserPrefs.Pref
import to.freedom.android2.domain.model.preferences.UserPrefs.TimeZoneState
import to.freedom.android2.domain.model.preferences.UserPrefs.UserChange

/**
 * Settings of the signed-in user; signing out clears them all.
 */
class UserPrefsImpl(
    private val context: Context,
    private val foregroundScheduler: Scheduler,
    backgroundScheduler: Scheduler
) : UserPrefs, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Every setting lives in this one file, so logout's clear() wipes all of them, not just the
     * user id.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val updateSubject = PublishSubject.create<Pref>()
    private val userChangeSubject = PublishSubject.create<UserChange>()
    /**
     * Seeded with the id stored at construction, so a new isLoggedIn subscriber gets the current
     * state at once. prefs is declared above this line, so it is ready when currentUserId() runs.
     */
    private val userIdSubject = BehaviorSubject.createDefault(currentUserId())

    init {
        // The listener is this object itself, so onSharedPreferenceChanged also runs for writes
        // made by its own setters.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * A missing key and a stored null both read as the empty string, which isLoggedIn treats as
     * signed out.
     */
    private fun currentUserId(): String = prefs.getString(Pref.PREF_CURRENT_USER_ID.key, "") ?: ""

    /**
     * Repeats are dropped. For example, logging out while already signed out pushes "" again, but
     * isLoggedIn emits nothing new.
     */
    override val isLoggedIn: Observable<Boolean> = userIdSubject.map { it.isNotEmpty() }.distinctUntilChanged()

    override var timeZoneState: String
        get() = prefs.getString(Pref.PREF_TIME_ZONE_STATE.key, TimeZoneState.VALID) ?: TimeZoneState.VALID
        set(value) = prefs.edit().putString(Pref.PREF_TIME_ZONE_STATE.key, value).apply()

    /**
     * A user id other than the stored one is reported to [observeUserChange] observers.
     */
    override fun updateUserId(email: String) {
        val old = currentUserId()
        // An unchanged id returns before any write, so neither subject fires and observers see
        // nothing.
        if (old == email) return
        // commit() completes the write before the subjects are told of the new id.
        prefs.edit().putString(Pref.PREF_CURRENT_USER_ID.key, email).commit()
        userIdSubject.onNext(email)
        // Example: going from "a" to "b" emits UserChange("a", "b"), and a first sign-in from ""
        // to "b" emits UserChange("", "b").
        userChangeSubject.onNext(UserChange(old, email))
    }

    override fun logout() {
        // The id must be read before clear(), because it is gone afterwards.
        val old = currentUserId()
        prefs.edit().clear().commit()
        userIdSubject.onNext("")
        // The empty id is always pushed, but a UserChange is emitted only if someone was signed
        // in.
        if (old.isNotEmpty()) userChangeSubject.onNext(UserChange(old, ""))
    }

    override val isNotificationsBlockingEnabled: Boolean
        get() = prefs.getBoolean(Pref.PREF_NOTIFICATIONS_BLOCKING.key, false)

    override fun setNotificationBlockingEnabled(value: Boolean) = putBoolean(Pref.PREF_NOTIFICATIONS_BLOCKING, value)

    override fun observePreferences(filter: ((Pref) -> Boolean)?, observer: (Pref) -> Unit): Disposable =
        updateSubject.observeOn(foregroundScheduler).subscribe {
            if (filter == null || filter(it)) {
                observer(it)
            }
        }

    override fun observeUserChange(onChanged: (UserChange) -> Unit): Disposable =
        userChangeSubject.observeOn(foregroundScheduler).subscribe { onChanged(it) }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key, which Android reports after clear() on newer versions, is dropped here, so
        // logout raises no per-key updates.
        if (key == null) return
        // Only keys that match a Pref are published; any other key in the file is ignored.
        Pref.values().find { it.key == key }?.let { updateSubject.onNext(it) }
    }

    /**
     * Start and end notifications both default to on when they were never set.
     */
    override fun isNotificationAboutSessionStateEnabled(isStart: Boolean): Boolean =
        prefs.getBoolean(sessionStatePref(isStart).key, true)

    override fun setNotificationAboutSessionStateEnabled(isStart: Boolean, value: Boolean) =
        putBoolean(sessionStatePref(isStart), value)

    private fun sessionStatePref(isStart: Boolean) = if (isStart) Pref.PREF_NTF_SESSION_START else Pref.PREF_NTF_SESSION_END

    override var isNotificationAboutBlockPerformedEnabled: Boolean
        get() = prefs.getBoolean(Pref.PREF_NOTIFY_ABOUT_BLOCK.key, true)
        set(value) = putBoolean(Pref.PREF_NOTIFY_ABOUT_BLOCK, value)

    /**
     * Answers not uploaded yet, by question; kept as JSON.
     */
    override val surveyAnswers: Map<String, List<String>>
        get() = prefs.getString(Pref.PREF_SURVEY_ANSWER.key, null)
            ?.let { gson.fromJson<Map<String, List<String>>>(it, SURVEY_ANSWERS_TYPE) }
            ?: emptyMap()

    override fun addSurveyAnswer(key: String, value: List<String>) {
        // Map plus pair replaces an existing answer to the same question. For example, {q1:[a]}
        // plus q1 to [b] gives {q1:[b]}.
        saveSurveyAnswers(surveyAnswers + (key to value))
    }

    /**
     * Removes the uploaded answers; an answer changed since it was read for the upload stays.
     */
    override fun removeSurveyAnswers(answers: Map<String, List<String>>): Boolean =
        saveSurveyAnswers(surveyAnswers.filter { (key, value) -> answers[key] != value })

    /**
     * Writes the whole map back as JSON and returns commit()'s result, which removeSurveyAnswers
     * passes on. Example: stored {q1:[a], q2:[b]} and uploaded {q1:[a], q2:[c]} leaves only
     * q2:[b].
     */
    private fun saveSurveyAnswers(answers: Map<String, List<String>>): Boolean =
        prefs.edit().putString(Pref.PREF_SURVEY_ANSWER.key, gson.toJson(answers)).commit()

    /**
     * The draft of the feedback form; whether to send statistics isn't kept and reads as on.
     */
    override var feedbackTemplate: FeedbackTemplateDto
        get() = FeedbackTemplateDto(
            prefs.getString(Pref.PREF_FEEDBACK_EMAIL.key, "") ?: "",
            prefs.getInt(Pref.PREF_FEEDBACK_REASON.key, 0),
            prefs.getString(Pref.PREF_FEEDBACK_BODY.key, "") ?: "",
            true
        )
        set(value) = prefs.edit()
            .putString(Pref.PREF_FEEDBACK_EMAIL.key, value.email)
            .putInt(Pref.PREF_FEEDBACK_REASON.key, value.reason)
            .putString(Pref.PREF_FEEDBACK_BODY.key, value.body)
            .apply()

    override var isDoNotDisturbEnabled: Boolean
        get() = prefs.getBoolean(Pref.PREF_DND.key, false)
        set(value) = putBoolean(Pref.PREF_DND, value)

    /**
     * Defaults to INTERRUPTION_FILTER_NONE when never set, and is written with apply(), unlike the
     * kept system level below.
     */
    override var dndModeLevel: Int
        get() = prefs.getInt(Pref.PREF_DND_MODE_LEVEL.key, NotificationManager.INTERRUPTION_FILTER_NONE)
        set(value) = prefs.edit().putInt(Pref.PREF_DND_MODE_LEVEL.key, value).apply()

    /**
     * Keeps the device's own Do Not Disturb level from before the app changed it: a level already
     * kept is replaced only when [forced]; null forgets it.
     */
    override fun setLastSystemDndModeLevel(value: Int?, forced: Boolean) {
        val key = Pref.PREF_SYSTEM_DND.key
        // Writes only happen with commit(). Example: with 1 kept, (3, false) leaves 1, while (3,
        // true) stores 3.
        when {
            value == null -> prefs.edit().remove(key).commit()
            forced || !prefs.contains(key) -> prefs.edit().putInt(key, value).commit()
        }
    }

    /**
     * contains() tells a kept level of 0 apart from no level, which getInt's default of 0 alone
     * could not.
     */
    override fun getSystemDndModeLevel(): Int? =
        if (prefs.contains(Pref.PREF_SYSTEM_DND.key)) prefs.getInt(Pref.PREF_SYSTEM_DND.key, 0) else null

    override var isTimeZoneAutoSet: Boolean
        get() = prefs.getBoolean(Pref.PREF_TIME_ZONE_AUTO_SET.key, true)
        set(value) = putBoolean(Pref.PREF_TIME_ZONE_AUTO_SET, value)

    override var isSessionHistoryStored: Boolean
        get() = prefs.getBoolean(Pref.PREF_SESSION_HISTORY.key, true)
        set(value) = putBoolean(Pref.PREF_SESSION_HISTORY, value)

    /** The device's own format until the user picks one. */
    override val is24HourFormat: Boolean
        get() = prefs.getBoolean(Pref.PREF_HOUR_FORMAT.key, DateFormat.is24HourFormat(context))

    /**
     * Once written, the stored choice wins over the device format, even if the device setting
     * changes later.
     */
    override fun setHourFormat(is24Hour: Boolean) = putBoolean(Pref.PREF_HOUR_FORMAT, is24Hour)

    override val isBlogPostsOnSessionsTabEnabled: Boolean
        get() = prefs.getBoolean(Pref.PREF_SHOW_SESSIONS_BLOG_POST_LIST.key, true)

    override fun setShowBlogPostOnSessionsTab(value: Boolean) = putBoolean(Pref.PREF_SHOW_SESSIONS_BLOG_POST_LIST, value)

    override val isFcmTokenIssuePostponed: Boolean
        get() = prefs.getBoolean(Pref.PREF_FCM_TOKEN_ISSUE_POSTPONE.key, false)

    /**
     * Only ever sets true; within this class, only logout's clear() resets it.
     */
    override fun postponeFcmTokenIssue() = putBoolean(Pref.PREF_FCM_TOKEN_ISSUE_POSTPONE, true)

    override var recentlyPlayedTrack: String?
        get() = prefs.getString(Pref.PREF_RECENTLY_PLAYED_TRACK_ID.key, null)
        set(value) = prefs.edit().putString(Pref.PREF_RECENTLY_PLAYED_TRACK_ID.key, value).apply()

    /**
     * Stored by enum name, and a name no IssueState has reads as null. Setting null passes null to
     * putString, which removes the key.
     */
    override var appsMigrationPerformedNotice: IssueState?
        get() = prefs.getString(Pref.PREF_APPS_MIGRATION_PERFORMED.key, null)
            ?.let { name -> IssueState.values().find { it.name == name } }
        set(value) = prefs.edit().putString(Pref.PREF_APPS_MIGRATION_PERFORMED.key, value?.name).apply()

    override val isAppsMigrationDone: Boolean
        get() = prefs.getBoolean(Pref.PREF_APPS_MIGRATION.key, false)

    override fun setAppsMigrationDone(value: Boolean) = putBoolean(Pref.PREF_APPS_MIGRATION, value)

    /** Null when the user has no credits to end a locked session (or opted out of them). */
    override val endSessionCreditsCount: Int?
        get() = if (prefs.contains(Pref.PREF_END_SESSION_CREDITS_COUNT.key)) {
            // The 0 default is never used here, because contains() has already confirmed the key
            // exists.
            prefs.getInt(Pref.PREF_END_SESSION_CREDITS_COUNT.key, 0)
        } else {
            null
        }

    override fun setEndSessionCreditsCount(value: Int?) {
        prefs.edit().apply {
            // Null removes the key, so endSessionCreditsCount reads null again.
            if (value == null) remove(Pref.PREF_END_SESSION_CREDITS_COUNT.key)
            else putInt(Pref.PREF_END_SESSION_CREDITS_COUNT.key, value)
        }.apply()
    }

    override val endSessionCreditsResetAt: String?
        get() = prefs.getString(Pref.PREF_END_SESSION_CREDITS_RESET_AT.key, null)

    override fun setEndSessionCreditsResetAt(value: String) =
        prefs.edit().putString(Pref.PREF_END_SESSION_CREDITS_RESET_AT.key, value).apply()

    /**
     * Shared by the Boolean setters. apply() changes the in-memory value at once and still
     * triggers the change listener.
     */
    private fun putBoolean(pref: Pref, value: Boolean) = prefs.edit().putBoolean(pref.key, value).apply()

    companion object {
        // A different name would open a separate, empty file, and every stored setting would read
        // as its default.
        private const val STORAGE_NAME = "user_preferences"
        // Gson needs the full generic type; the TypeToken keeps Map<String, List<String>>, which a
        // plain class literal would erase.
        private val SURVEY_ANSWERS_TYPE = object : TypeToken<Map<String, List<String>>>() {}.type
    }
}
