/*
 * Wraps one private SharedPreferences file of install-wide settings, each keyed by a Pref entry
 * and exposed as a typed getter and setter that writes with apply(). Construction reads and
 * replaces the last launch's version code once, then registers the instance as a change listener.
 * From then on every write to a key that matches some Pref is pushed into a PublishSubject, and
 * observePreferences delivers it on the foreground scheduler. logout removes only the keys listed
 * in ACCOUNT_PREFS. Missing keys read as defaults such as false, 0, an empty string, the epoch or
 * null, where a caller must tell unset from set.
 */
package to.freedom.android2.domain.model.preferences

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import to.freedom.android2.android.integration.InstallReferrerManager
import to.freedom.android2.domain.model.dto.PermissionsInfo
import to.freedom.android2.domain.model.enums.IssueState
import to.freedom.android2.domain.model.preferences.AppPrefs.AccessibilityHintState
import to.freedom.android2.domain.model.preferences.AppPrefs.FlowOnUpdate
import to.freedom.android2.domain.model.preferences.AppPrefs.Pref
import java.util.Locale

/**
 * App-wide preferences of this install. [supportedLanguages] is the comma-separated list of
 * language tags the app is translated to; [appVersionCode] is compared with the one of the last
 * launch to tell a first launch and a launch after an update.
 */
class AppPrefsImpl(
    context: Context,
    supportedLanguages: String,
    appVersionCode: Int,
    private val foregroundScheduler: Scheduler
) : AppPrefs, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * getSharedPreferences returns the same in-memory instance for the same name within the
     * process, so edits made through it from elsewhere also reach this listener.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    /**
     * A PublishSubject replays nothing: a subscriber only sees changes made after it subscribed
     * and must read the current values itself.
     */
    private val updateSubject = PublishSubject.create<Pref>()

    /**
     * Split on commas and trimmed, e.g. "en, de ,fr" gives [en, de, fr]; an empty input gives one
     * empty tag rather than an empty list, so first() in getLanguageTag does not throw.
     */
    override val supportedLanguageList: List<String> = supportedLanguages.split(",").map { it.trim() }

    /**
     * Plain fields rather than reads of the stored flags, so writing those keys later does not
     * change the answers for the running process.
     */
    private val firstLaunch: Boolean
    private val justUpdated: Boolean

    /**
     * The version code of the last launch is read and replaced once, at construction, so the
     * first-launch and just-updated answers hold for this whole launch.
     */
    init {
        // A stored -1 or no stored code marks a first launch. Last 41 and current 42 gives
        // justUpdated true; last 42 and current 42 gives both false; a downgrade from 43 to 42
        // also gives both false.
        val lastVersionCode = prefs.getInt(Pref.PREF_LAST_VERSION_CODE.key, -1)
        firstLaunch = lastVersionCode == -1
        justUpdated = lastVersionCode != -1 && lastVersionCode < appVersionCode
        // These writes come before the listener is registered, so they emit nothing on
        // updateSubject.
        prefs.edit()
            .putInt(Pref.PREF_LAST_VERSION_CODE.key, appVersionCode)
            .putBoolean(Pref.PREF_IS_FIRST_LAUNCH.key, firstLaunch)
            .putBoolean(Pref.PREF_LAUNCH_AFTER_UPDATE.key, justUpdated)
            .apply()
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Both the filter and the observer run on the foreground scheduler after observeOn, and a null
     * filter passes every Pref; disposing the returned Disposable ends delivery.
     */
    override fun observePreferences(filter: ((Pref) -> Boolean)?, observer: (Pref) -> Unit): Disposable =
        updateSubject.observeOn(foregroundScheduler).subscribe {
            if (filter == null || filter(it)) {
                observer(it)
            }
        }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key comes from clearing the whole file on newer Android versions; that change is
        // dropped rather than mapped to any Pref.
        if (key == null) return
        // Keys with no matching Pref entry emit nothing; the lookup scans all Pref values on each
        // change.
        Pref.values().find { it.key == key }?.let { updateSubject.onNext(it) }
    }

    /**
     * Drops what belongs to the signed-in account; what belongs to the install (language, theme,
     * versions, permission states, allowances) stays.
     */
    override fun logout() {
        // All removals go into one editor and a single apply(), so they land in memory in one
        // step.
        prefs.edit().apply {
            ACCOUNT_PREFS.forEach { remove(it.key) }
        }.apply()
    }

    /**
     * contains() tells an unset theme from a stored false, so null means nothing is stored.
     */
    override fun isNightTheme(): Boolean? =
        if (prefs.contains(Pref.PREF_COLOR_THEME.key)) prefs.getBoolean(Pref.PREF_COLOR_THEME.key, false) else null

    override fun setNightTheme(value: Boolean?) {
        prefs.edit().apply {
            // Passing null removes the key, so isNightTheme reads null again instead of false.
            if (value == null) remove(Pref.PREF_COLOR_THEME.key) else putBoolean(Pref.PREF_COLOR_THEME.key, value)
        }.apply()
    }

    override fun isRatingBySessionFinished(): Boolean = getBoolean(Pref.PREF_RATING_BY_SESSION_FINISHED)

    override fun setRatingBySessionFinished() = putBoolean(Pref.PREF_RATING_BY_SESSION_FINISHED, true)

    override var accessibilityHintsState: Int
        get() = prefs.getInt(Pref.PREF_ACCESSIBILITY_SHUT_DOWN_INFORM_STATE.key, AccessibilityHintState.NONE)
        set(value) = prefs.edit().putInt(Pref.PREF_ACCESSIBILITY_SHUT_DOWN_INFORM_STATE.key, value).apply()

    /**
     * getString may return null, so the elvis keeps the property non-null; a missing value reads
     * as "".
     */
    override var sessionUuid: String
        get() = prefs.getString(Pref.PREF_SESSION_UUID.key, "") ?: ""
        set(value) = prefs.edit().putString(Pref.PREF_SESSION_UUID.key, value).apply()

    override var lastSessionUuid: String
        get() = prefs.getString(Pref.PREF_CONCLUDED_SESSION_UUID.key, "") ?: ""
        set(value) = prefs.edit().putString(Pref.PREF_CONCLUDED_SESSION_UUID.key, value).apply()

    override var blockingMethod: Int
        get() = prefs.getInt(Pref.PREF_BLOCKING_METHOD.key, 0)
        set(value) = prefs.edit().putInt(Pref.PREF_BLOCKING_METHOD.key, value).apply()

    /**
     * A change of the device's time zone counts until the user chooses to ignore such changes.
     */
    override fun isTimeZoneChanged(): Boolean =
        getBoolean(Pref.PREF_TIME_ZONE_CHANGED) && !getBoolean(Pref.PREF_TIME_ZONE_CHANGED_IGNORE)

    override fun setTimeZoneChanged(value: Boolean) = putBoolean(Pref.PREF_TIME_ZONE_CHANGED, value)

    /**
     * Both keys change in one apply(). Nothing in this class clears the ignore flag, and logout
     * keeps it, so isTimeZoneChanged stays false after this even if setTimeZoneChanged(true) is
     * called later.
     */
    override fun ignoreTimeZoneChanges() {
        prefs.edit()
            .putBoolean(Pref.PREF_TIME_ZONE_CHANGED_IGNORE.key, true)
            .putBoolean(Pref.PREF_TIME_ZONE_CHANGED.key, false)
            .apply()
    }

    override fun isJustUpdated(): Boolean = justUpdated

    override fun isFirstLaunch(): Boolean = firstLaunch

    override fun setRatingDialogPostponed(showRatingReason: Int) {
        // Reasons are stored as strings because a SharedPreferences set holds only strings.
        // Postponing reason 2 and then 5 stores {"2","5"}, and postponing 2 again changes nothing.
        // The + builds a new set, which matters because the set returned by getStringSet must not
        // be modified in place.
        val reasons = prefs.getStringSet(Pref.PREF_RATING_POSTPONED.key, null).orEmpty() + showRatingReason.toString()
        prefs.edit().putStringSet(Pref.PREF_RATING_POSTPONED.key, reasons).apply()
    }

    /**
     * A missing set reads as empty, so no reason counts as postponed.
     */
    override fun isRatingDialogPostponed(showReason: Int): Boolean =
        prefs.getStringSet(Pref.PREF_RATING_POSTPONED.key, null).orEmpty().contains(showReason.toString())

    /**
     * The permissions seen last are kept, so a permission that was granted and is not any more is
     * reported as revoked once.
     */
    override fun checkPermissionChanges(permissionsInfo: PermissionsInfo): PermissionsInfo.ChangeInfo {
        val accessibilityKey = Pref.PREF_PERMISSION_STATE_ACCESSIBILITY.key
        val notificationsKey = Pref.PREF_PERMISSION_STATE_NOTIFICATION.key
        // Both keys must be stored. If either is missing, for example when
        // ignorePermissionNotifications ran before the first check and stored only one key,
        // previous is null and the result has no baseline.
        val previous = if (prefs.contains(accessibilityKey) && prefs.contains(notificationsKey)) {
            PermissionsInfo(prefs.getBoolean(accessibilityKey, false), prefs.getBoolean(notificationsKey, false))
        } else {
            null
        }
        // The current state always overwrites the stored one. Accessibility stored true and passed
        // false reports the change on this call; the next call with false then compares false to
        // false.
        prefs.edit()
            .putBoolean(accessibilityKey, permissionsInfo.accessibility)
            .putBoolean(notificationsKey, permissionsInfo.notifications)
            .apply()
        return PermissionsInfo.ChangeInfo(previous, permissionsInfo)
    }

    override fun isPermissionHintShown(): Boolean = getBoolean(Pref.PREF_PERMISSION_HINT_SHOWN)

    override fun setPermissionShown(value: Boolean) = putBoolean(Pref.PREF_PERMISSION_HINT_SHOWN, value)

    override fun isHelloDialogShown(): Boolean = getBoolean(Pref.PREF_HELLO_DIALOG_SHOWN)

    override fun setHelloDialogShown(value: Boolean) = putBoolean(Pref.PREF_HELLO_DIALOG_SHOWN, value)

    /**
     * Ignoring a permission stores it as not granted, so its loss is not reported again.
     */
    override fun ignorePermissionUsageStats() = putBoolean(Pref.PREF_PERMISSION_STATE_USAGE, false)

    override fun ignorePermissionNotifications() = putBoolean(Pref.PREF_PERMISSION_STATE_NOTIFICATION, false)

    override fun ignorePermissionAccessibility() = putBoolean(Pref.PREF_PERMISSION_STATE_ACCESSIBILITY, false)

    override var accessibilityApprovedState: Int
        get() = prefs.getInt(Pref.PREF_ACCESSIBILITY_ALLOWANCE.key, FlowOnUpdate.NONE)
        set(value) = prefs.edit().putInt(Pref.PREF_ACCESSIBILITY_ALLOWANCE.key, value).apply()

    override var appDataUsageApprovedState: Int
        get() = prefs.getInt(Pref.PREF_READ_APPS_INFO_ALLOWANCE_V2.key, FlowOnUpdate.NONE)
        set(value) = prefs.edit().putInt(Pref.PREF_READ_APPS_INFO_ALLOWANCE_V2.key, value).apply()

    /**
     * Stored by enum name. A missing or unknown name reads as NONE instead of throwing as valueOf
     * would, so renaming a constant resets values stored under the old name.
     */
    override var postNotificationsPermissionState: IssueState
        get() = prefs.getString(Pref.PREF_POST_NOTIFICATIONS_PERMISSION_ISSUE.key, null)
            ?.let { name -> IssueState.values().find { it.name == name } } ?: IssueState.NONE
        set(value) = prefs.edit().putString(Pref.PREF_POST_NOTIFICATIONS_PERMISSION_ISSUE.key, value.name).apply()

    override var isGiftFreedomTapped: Boolean
        get() = getBoolean(Pref.PREF_GIFT_FREEDOM_TAPPED)
        set(value) = putBoolean(Pref.PREF_GIFT_FREEDOM_TAPPED, value)

    override fun setRatingDialogCommitted(value: Boolean) = putBoolean(Pref.PREF_RATING_COMMITTED, value)

    override fun isRatingDialogCommitted(): Boolean = getBoolean(Pref.PREF_RATING_COMMITTED)

    /**
     * contains() separates an unset reason from a stored 0, so 0 can be a real reason.
     */
    override fun getRatingDialogReason(): Int? =
        if (prefs.contains(Pref.PREF_RATING_REASON.key)) prefs.getInt(Pref.PREF_RATING_REASON.key, 0) else null

    override fun setRatingDialogReason(value: Int) = prefs.edit().putInt(Pref.PREF_RATING_REASON.key, value).apply()

    /**
     * Reads the current count and stores it plus one, e.g. 2 becomes 3; no upper bound is applied
     * here.
     */
    override fun increaseConcludedSessionIssueDismissCount() =
        prefs.edit().putInt(Pref.PREF_CONCLUDED_SESSION_DISMISS.key, getConcludedSessionIssueDismissCount() + 1).apply()

    override fun getConcludedSessionIssueDismissCount(): Int = prefs.getInt(Pref.PREF_CONCLUDED_SESSION_DISMISS.key, 0)

    /**
     * True when the user was already told today that the session service was not running;
     * otherwise today is recorded and false is returned, so the user is told once a day.
     */
    override fun informedForegroundIsNotActiveToday(): Boolean {
        // LocalDate.toString gives an ISO date such as 2020-01-31 in the default zone, so a day
        // here is the device's local calendar day.
        val today = LocalDate.now().toString()
        if (prefs.getString(Pref.PREF_FOREGROUND_KILLED.key, null) == today) return true
        prefs.edit().putString(Pref.PREF_FOREGROUND_KILLED.key, today).apply()
        return false
    }

    override fun increaseSessionKilledUnexpectedly() {
        // An unset count starts at 0, so the first call stores 1.
        prefs.edit().putInt(Pref.PREF_KILLED_UNEXPECTED.key, prefs.getInt(Pref.PREF_KILLED_UNEXPECTED.key, 0) + 1).apply()
    }

    override fun isBatteryOptimizationHintShown(): Boolean = getBoolean(Pref.PREF_OPTIMIZATION_SHOWN)

    override fun setCustomLanguageTag(value: String) = prefs.edit().putString(Pref.PREF_LANGUAGE_TAG.key, value).apply()

    /**
     * The chosen language, else the supported one of the device's language, else the first
     * supported one.
     */
    override fun getLanguageTag(): String {
        // An explicit choice wins even when it is not in supportedLanguageList.
        prefs.getString(Pref.PREF_LANGUAGE_TAG.key, null)?.let { return it }
        val deviceLocale = Locale.getDefault()
        // With supported [en, de, pt-BR], a device in pt-PT has no exact tag match, so the
        // language pt matches pt-BR. A device in ja matches nothing and falls back to en.
        return supportedLanguageList.find { it == deviceLocale.toLanguageTag() }
            ?: supportedLanguageList.find { Locale.forLanguageTag(it).language == deviceLocale.language }
            ?: supportedLanguageList.first()
    }

    /**
     * Recomputed on each read, so a new custom tag takes effect without rebuilding this object.
     */
    override val locale: Locale
        get() = Locale.forLanguageTag(getLanguageTag())

    override var isLoggingScanDetailsEnabled: Boolean
        get() = getBoolean(Pref.PREF_LOG_SCAN_DETAILS)
        set(value) = putBoolean(Pref.PREF_LOG_SCAN_DETAILS, value)

    /**
     * The referrer url read first and when; nothing read yet is an empty url read now.
     */
    override var referrerInfo: InstallReferrerManager.ReferrerInfo
        get() = InstallReferrerManager.ReferrerInfo(
            prefs.getString(Pref.PREF_REFERRER_URL.key, "") ?: "",
            prefs.getString(Pref.PREF_REFERRER_DATE.key, null) ?: DateTime.now().toString(),
            false
        )
        set(value) = prefs.edit()
            .putString(Pref.PREF_REFERRER_URL.key, value.url)
            .putString(Pref.PREF_REFERRER_DATE.key, value.firstReadAt)
            .apply()

    /**
     * Defaults to true, unlike the other flags; it is listed in ACCOUNT_PREFS, so after logout it
     * reads true again for the next account.
     */
    override var showTodayInitialDialog: Boolean
        get() = prefs.getBoolean(Pref.PREF_SHOW_TODAY_INITIAL_DIALOG.key, true)
        set(value) = putBoolean(Pref.PREF_SHOW_TODAY_INITIAL_DIALOG, value)

    override var ratingDialogAllowedDate: DateTime
        get() = getDate(Pref.PREF_RATING_DIALOG_ALLOWED_DATE)
        set(value) = putDate(Pref.PREF_RATING_DIALOG_ALLOWED_DATE, value)

    override var appFetchingDate: DateTime
        get() = getDate(Pref.PREF_APP_FETCHING_DATE)
        set(value) = putDate(Pref.PREF_APP_FETCHING_DATE, value)

    override var upgradeAccountShownFromMainScreen: DateTime
        get() = getDate(Pref.PREF_UPGRADE_SHOWN_FROM_MAIN)
        set(value) = putDate(Pref.PREF_UPGRADE_SHOWN_FROM_MAIN, value)

    override var yearlySubscriptionLocalPrice: String
        get() = prefs.getString(Pref.PREF_SUB_LOCAL_PRICE.key, "") ?: ""
        set(value) = prefs.edit().putString(Pref.PREF_SUB_LOCAL_PRICE.key, value).apply()

    override var isAppFetchingRecommended: Boolean
        get() = getBoolean(Pref.PREF_APP_FETCHING_RECOMMENDED)
        set(value) = putBoolean(Pref.PREF_APP_FETCHING_RECOMMENDED, value)

    override fun isUsageStatsWarningShown(): Boolean = getBoolean(Pref.PREF_USAGE_STATS_WARNING_SHOWN)

    override fun setUsageStatsWarningShown() = putBoolean(Pref.PREF_USAGE_STATS_WARNING_SHOWN, true)

    override var isBlocklistDetailsHintShown: Boolean
        get() = getBoolean(Pref.PREF_BLOCKLIST_DETAILS_DIALOG_SHOWN)
        set(value) = putBoolean(Pref.PREF_BLOCKLIST_DETAILS_DIALOG_SHOWN, value)

    /**
     * A missing key reads as false.
     */
    private fun getBoolean(pref: Pref): Boolean = prefs.getBoolean(pref.key, false)

    /**
     * apply() updates memory at once and writes to disk in the background, so a read right after
     * the call already sees the new value.
     */
    private fun putBoolean(pref: Pref, value: Boolean) = prefs.edit().putBoolean(pref.key, value).apply()

    /** A date never stored reads as the epoch, which is before any date the app compares it with. */
    private fun getDate(pref: Pref): DateTime = DateTime(prefs.getLong(pref.key, 0L))

    /**
     * Only the epoch millis are stored, so the DateTime's zone is lost and the value reads back in
     * the default zone.
     */
    private fun putDate(pref: Pref, value: DateTime) = prefs.edit().putLong(pref.key, value.millis).apply()

    companion object {
        // Renaming this opens a different file and leaves the stored values behind.
        private const val STORAGE_NAME = "app_preferences"

        // These are the only keys logout removes; any other Pref outlives sign-out unless it is
        // added here.
        private val ACCOUNT_PREFS = listOf(
            Pref.PREF_SESSION_UUID,
            Pref.PREF_CONCLUDED_SESSION_UUID,
            Pref.PREF_CONCLUDED_SESSION_DISMISS,
            Pref.PREF_SUB_LOCAL_PRICE,
            Pref.PREF_UPGRADE_SHOWN_FROM_MAIN,
            Pref.PREF_GIFT_FREEDOM_TAPPED,
            Pref.PREF_RATING_REASON,
            Pref.PREF_RATING_POSTPONED,
            Pref.PREF_RATING_COMMITTED,
            Pref.PREF_RATING_BY_SESSION_FINISHED,
            Pref.PREF_RATING_DIALOG_ALLOWED_DATE,
            Pref.PREF_SHOW_TODAY_INITIAL_DIALOG
        )
    }
}
