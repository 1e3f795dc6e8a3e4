/*
 * Forwards analytics events and user properties to every provider in an injected set, and uses a
 * private SharedPreferences file to remember what has already been reported. Each public method
 * turns a domain call into an event name with string parameters and passes it to logEvent or
 * logEventOnce, or sends properties through setProperty and setUserId. logEvent calls each
 * provider, writes a line to the log for each provider that accepted the event, then stores the
 * event name as a true flag in prefs. logEventOnce reads that same flag to drop repeats. The same
 * prefs file also holds the dark mode switch counter and the last reported purchase state, each
 * under its own fixed key.
 */
package to.freedom.android2.android.integration.impl

import android.content.Context

import androidx.core.content.edit

import org.joda.time.DateTime
import org.joda.time.Duration

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.BillingManager
import to.freedom.android2.domain.api.dto.SessionReportDto
import to.freedom.android2.domain.model.enums.AuthOption
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.utils.LogHelper

/**
 * Every event and property goes to each provider in the set given at construction. Nothing is
 * added to or removed from that set afterwards.
 */
class AnalyticsImpl(
    context: Context,
    private val providers: Set<Analytics.AnalyticsProvider>
) : Analytics {

    /**
     * One private preferences file holds the sent-event flags, the dark mode counter and the last
     * purchase state. Keys are either event names or the constants in the companion object.
     */
    private val prefs = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Maps each purchase state to the string stored under LAST_PURCHASE_STATE. The when is
     * exhaustive, so a new enum constant will not compile until it is mapped here.
     */
    private fun getPurchaseStateValue(state: BillingManager.PurchaseState) = when (state) {
        BillingManager.PurchaseState.UNKNOWN -> "unknown"
        BillingManager.PurchaseState.ACTIVE -> "active"
        BillingManager.PurchaseState.ACTIVE_NO_RENEW -> "active_with_no_renewal"
        BillingManager.PurchaseState.GRACE -> "grace_period"
    }

    /**
     * A null reason and any code outside 0 to 4 (for example 5) are both reported as "unknown".
     */
    private fun getReason(reason: Int?): String = when (reason) {
        0 -> "got premium"
        1 -> "devices count"
        2 -> "3 sessions"
        3 -> "7 sessions"
        4 -> "20 sessions"
        else -> "unknown"
    }

    private fun getSessionType(typeId: Int): String {
        return SessionType.fromId(typeId).code
    }

    /**
     * Returns true once logEvent has run for this name at any earlier time, even if no provider
     * accepted it. Defaults to false for a name that was never stored.
     */
    private fun isEventEverSent(name: String): Boolean {
        return prefs.getBoolean(name, false)
    }

    /**
     * map is eager, so every provider receives the event even when an earlier one reports failure.
     * The filter only decides which providers get a log line.
     */
    private fun logEvent(name: String, vararg params: Pair<String, Any>) {
        providers
            .map { provider ->
                val providerName = provider.providerName
                // The spread passes the vararg array through, so providers see the parameters in
                // the order the caller wrote them.
                val isSuccessful = provider.logEvent(name, *params)

                providerName to isSuccessful
            }
            .filter { it.second }
            .forEach { result ->
                val (initializerName, _) = result

                // params.joinToString() prints each Pair as "(key, value)", for example "(app_id,
                // com.x), (block_method, home_screen)".
                LogHelper.i(
                    TAG,
                    "Event `$name` sent into `$initializerName` with params: `${params.joinToString()}`"
                )
            }

        // The flag is written whether or not any provider succeeded. Because every event name gets
        // this key, logEventOnce treats any earlier plain logEvent with the same name as already
        // sent.
        prefs.edit().putBoolean(name, true).apply()
    }

    /**
     * Returns true only when the event was actually forwarded. Once the flag for the name exists,
     * later calls return false and send nothing, with no time limit.
     */
    private fun logEventOnce(name: String, vararg params: Pair<String, String>): Boolean {
        if (isEventEverSent(name)) {
            return false
        }
        logEvent(name, *params)
        prefs.edit().putBoolean(name, true).apply()
        return true
    }

    private fun logEventOncePerDay(name: String, vararg params: Pair<String, String>) {
        val day = DateTime.now().dayOfYear().get()
        if (day == prefs.getInt(name, -1)) {
            return
        }
        logEvent(name, *params)
        prefs.edit().putInt(name, day).apply()
    }

    private fun setProperty(key: String, value: String) {
        providers.forEach { provider ->
            provider.setProperty(key, value)
        }
    }

    private fun setUserId(data: String?) {
        providers.forEach { provider ->
            provider.setUserId(data)
        }
    }

    /**
     * Properties are sent as strings, so a granted permission is reported as "true" and a denied
     * one as "false".
     */
    override fun accessibilityPermissionState(isGranted: Boolean) {
        setProperty("permission_accessibility", isGranted.toString())
    }

    override fun annualPurchaseClick() {
        logEvent("annual_purchase_click")
    }

    override fun applicationLaunch() {
        logEvent("application_launch")
    }

    override fun blockAppPerformed(appId: String) {
        logEvent(
            "block_app_success",
            "app_id" to appId,
            "block_method" to "home_screen"
        )
    }

    override fun blockWebPerformed(appId: String, webUrl: String) {
        logEvent(
            "block_web_success",
            "app_id" to appId,
            "host" to webUrl,
            "block_method" to "home_screen"
        )
    }

    override fun blockAppsPermissionState(isGranted: Boolean) {
        setProperty("permission_usage_stats", isGranted.toString())
    }

    override fun changeNetworkBasedTimeZoneSwitch(value: Boolean) {
        logEvent("time_zone_network_based_toggle", "newState" to value.toString())
    }

    /**
     * Dividing by 60*60*1000 turns millisecond offsets into hours. For example, account 7200000
     * and local -3600000 give "2.0", "-1.0" and a difference of "3.0". Both events go through
     * logEventOnce, so each is sent at most once per install, and a later, different time zone gap
     * is never reported.
     */
    override fun differentTimezones(accountOffset: Int?, localOffset: Int?) {
        if (accountOffset != null && localOffset != null) {
            logEventOnce(
                "time_zone_diff",
                "localOffset" to (localOffset.toFloat() / (60 * 60 * 1000)).toString(),
                "accountOffset" to (accountOffset.toFloat() / (60 * 60 * 1000)).toString(),
                "acc-local_hours_diff" to ((accountOffset - localOffset).toFloat() / (60 * 60 * 1000)).toString()
            )
        } else {
            // Any null offset counts as resolved, including a case where only one of the two is
            // missing.
            logEventOnce("time_zone_diff_resolved")
        }
    }

    override fun differentTimezonesOnSessionStart(diffInHours: Float) {
        logEvent("time_zone_diff_on_session_start", "acc-local_hours_diff" to diffInHours.toString())
    }

    override fun dndModeEnabled() {
        logEventOnce("enabled_dnd")
    }

    override fun foregroundServiceIsNotActive(manufacturer: String, model: String, device: String) {
        logEvent(
            "foreground_service_not_active",
            "manufacturer" to manufacturer,
            "model" to model,
            "device" to device
        )
    }

    override fun getSchedulingWithPremiumClick() {
        logEvent("cta_new_session_screen")
    }

    /**
     * The Boolean result comes straight from logEventOnce: true on the first report, false on
     * every later call.
     */
    override fun installSource(source: String): Boolean {
        return logEventOnce(
            "install_source",
            "store" to source
        )
    }

    override fun leaveSelectTimeZoneActivity(isZoneChanged: Boolean) {
        logEvent("time_zone_change", "isChanged" to isZoneChanged.toString())
    }

    override fun loadBlogHistory(loadedCount: Int) {
        logEvent("sessions_blog_list_history", "loadedAlready" to loadedCount.toString())
    }

    override fun logSplashState(
        message: String,
        viewActuallyAttached: Boolean,
        wasViewAttachedBeforeCall: Boolean,
        updatesCalled: Int,
        updatesStep1Done: Int,
        actionOnUpdatesDone: Int,
        errorReturnedOnCheck: Boolean,
        purchasesState: Int
    ) {
        logEvent(
            "debug_splash_presenter_finish",
            "viewActuallyAttached" to viewActuallyAttached.toString(),
            "wasViewAttachedBeforeCall" to wasViewAttachedBeforeCall.toString(),
            "updatesCalled" to updatesCalled.toString(),
            "updatesStep1Done" to updatesStep1Done.toString(),
            "actionOnUpdatesDone" to actionOnUpdatesDone.toString(),
            "errorReturnedOnCheck" to errorReturnedOnCheck.toString(),
            "purchasesState" to purchasesState.toString()
        )
    }

    override fun logSplashUpdateStart(updatesCalled: Int, viewActuallyAttached: Boolean) {
        logEvent(
            "debug_splash_presenter_start",
            "viewActuallyAttached" to viewActuallyAttached.toString(),
            "updatesCalled" to updatesCalled.toString(),
        )
    }

    override fun monthlyPurchaseClick() {
        logEvent("monthly_purchase_click")
    }

    /**
     * A null state (unknown) is reported as "unknown".
     */
    override fun notificationPolicyPermissionState(isGranted: Boolean?) {
        setProperty("permission_notification_policy", isGranted?.toString() ?: "unknown")
    }

    override fun notificationsPermissionState(isGranted: Boolean) {
        setProperty("permission_read_notifications", isGranted.toString())
    }

    override fun onAccessibilityHintCommitted() {
        logEvent("stability_instructions_checked")
    }

    override fun onAccessibilityHintDismiss() {
        logEvent("stability_instructions_dismiss")
    }

    override fun onAccessibilityHintShown() {
        logEvent("stability_instructions_shown")
    }

    override fun onConcludedSessionDismiss(issueType: String) {
        logEvent("concluded_session_dismiss", "issue" to issueType)
    }

    override fun onConcludedSessionShown(issueType: String) {
        logEvent("concluded_session_shown", "issue" to issueType)
    }

    override fun onConcludedSessionSubmit(issueType: String) {
        logEvent("concluded_session_submit", "issue" to issueType)
    }

    /**
     * The map's entries become vararg pairs in iteration order. An empty map sends "custom_launch"
     * with no parameters.
     */
    override fun onCustomLaunch(params: Map<String, String>) {
        logEvent("custom_launch", *params.toList().toTypedArray())
    }

    /**
     * The numeric session type is converted to its code by SessionType.fromId before it is sent.
     */
    override fun onDeleteSession(sessionType: Int) {
        logEvent("delete_session", "sessionType" to getSessionType(sessionType))
    }

    override fun onFcmTokenIssuePostponed() {
        logEvent("fcm_token_issue_postponed")
    }

    override fun onFocusSoundTrackError(id: String, error: Int, timePlayedSeconds: Long) {
        logEvent("focus_sounds_error", "item_id" to id, "error" to error.toString(), "time" to timePlayedSeconds.toString())
    }

    override fun onFocusSoundTrackPrepared(id: String, timeForPreparation: Long) {
        logEvent("focus_sounds_prepared", "item_id" to id, "time" to timeForPreparation.toString())
    }

    override fun onFocusSoundTrackSelected(
        id: String,
        title: String,
        group: String,
        order: Int
    ) {
        logEvent("focus_sounds_play", "item_id" to id, "item_name" to title, "index" to order.toString(), "item_category" to group)
    }

    override fun onManualSessionEnded() {
        logEvent("user_end_active_sessions")
    }

    override fun onPermissionRevokedHelp(permissionId: Int) {
        // The prefix comes from getPermissionEventPrefix. For example, id 2 gives
        // "permission_read_notifications_revoke_help".
        logEvent(getPermissionEventPrefix(permissionId) + "_revoke_help")
    }

    override fun onPermissionRevokedIgnore(permissionId: Int) {
        logEvent(getPermissionEventPrefix(permissionId) + "_revoke_ignore")
    }

    override fun onPermissionRevokedOnSession(permissionId: Int) {
        logEvent(getPermissionEventPrefix(permissionId) + "_revoked_on_session")
    }

    override fun onFentenoAction(placementId: String, presentationId: String, actionId: String) {
        logEvent("fenteno_view_action", "item_name" to placementId, "item_category" to presentationId, "item_id" to actionId)
    }

    override fun onFentenoPresentationInactive(placementId: String, presentationId: String) {
        logEvent("fenteno_placement_inactive", "item_name" to placementId, "item_category" to presentationId)
    }

    override fun onFentenoPresentationIssue(placementId: String, presentationId: String, reason: String) {
        logEvent("fenteno_placement_issue", "item_name" to placementId, "item_category" to presentationId, "item_id" to reason)
    }

    override fun onFentenoPresentationOpened(placementId: String, presentationId: String) {
        logEvent("fenteno_presentation_opened", "item_name" to placementId, "item_category" to presentationId)
    }

    override fun onSessionCreatedWithoutFcmToken() {
        logEvent("session_started_without_fcm_token")
    }

    /**
     * standardMinutes drops any partial minute, so a session of 25 minutes 59 seconds reports
     * length "25".
     */
    override fun onSessionEnded(report: SessionReportDto) {
        logEvent(
            "session_summary",
            "blocking_performed" to report.blockCount.toString(),
            "length" to Duration(report.summary.startTime, report.summary.endTime).standardMinutes.toString()
        )
    }

    override fun onShareGuestPassClicked() {
        logEvent("guest_pass_share_initiated")
    }

    override fun onShareGuestPassFinished(success: Boolean) {
        // The Boolean is sent as a word, "successful" or "canceled", rather than as true or false.
        logEvent("guest_pass_shared", "item_name" to (if (success) "successful" else "canceled"))
    }

    override fun onSplashFreeze(millisPassed: Long) {
        logEvent("splash_freeze", "millisPassed" to millisPassed.toString())
    }

    override fun onSplashResetShown(millisPassed: Long) {
        logEvent("splash_reset_shown", "millisPassed" to millisPassed.toString())
    }

    override fun onTimeZoneChangedAction(solution: Boolean, forced: Boolean) {
        logEvent("time_zone_changed_click", "forced" to forced.toString(), "changed" to solution.toString())
    }

    override fun onTimeZoneChangedDialog(forced: Boolean) {
        logEvent("time_zone_changed_show", "forced" to forced.toString())
    }

    override fun onTimeZoneChangedHintClick() {
        logEvent("time_zone_changed_hint")
    }

    override fun openBlog(id: String) {
        logEvent("open_blog_post", "id" to id)
    }

    override fun openBlogFromSessions(id: Int, index: Int) {
        logEvent("open_blog_post_sessions_tab", "id" to id.toString(), "index" to index.toString())
    }

    override fun openFreedomBlogList() {
        logEvent("open_blog")
    }

    /**
     * Two events are sent for each tab selection: a generic one carrying the tab as a parameter,
     * and one whose name includes the tab. For example, "sessions" gives "select_tab_sessions".
     */
    override fun openTab(tabTag: String) {
        logEvent("select_tab", "tab" to tabTag)
        logEvent("select_tab_$tabTag")
    }

    /**
     * Each rating event reports the reason through getReason, so a null reason is sent as
     * "unknown" alongside the numeric rate.
     */
    override fun ratingOnSessionsTabCommitted(reason: Int?, mark: Int) {
        logEvent("rating_app_sessions_tab_commit", "reason" to getReason(reason), "rate" to mark.toString())
    }

    override fun ratingOnSessionsTabForwarded(reason: Int?, mark: Int) {
        logEvent("rating_app_sessions_tab_google_play", "reason" to getReason(reason), "rate" to mark.toString())
    }

    override fun ratingOnSessionsTabReview(reason: Int?, mark: Int) {
        logEvent("rating_app_sessions_tab_review", "reason" to getReason(reason), "rate" to mark.toString())
    }

    override fun ratingOnSessionsTabSelected(reason: Int?, mark: Int) {
        logEvent("rating_app_sessions_tab_select", "reason" to getReason(reason), "rate" to mark.toString())
    }

    override fun ratingOnSessionsTabShown(reason: Int?) {
        logEvent("rating_app_sessions_tab_shown", "reason" to getReason(reason))
    }

    /**
     * Null code or message is sent as an empty string, so providers always receive all four keys.
     */
    override fun reportAuthIssue(type: Analytics.AuthReportType, email: String, message: String?, code: Int?) {
        logEvent(
            "auth_issue",
            "type" to type.title,
            "email" to email,
            "code" to (code?.toString() ?: ""),
            "message" to (message ?: "")
        )
    }

    override fun searchTimeZoneTapped() {
        logEvent("time_zone_search_tapped")
    }

    override fun sendFeedbackClick() {
        logEvent("send_feedback")
    }

    override fun setPropertyAccountType(accountType: String) {
        setProperty("account_type", accountType)
    }

    override fun setPropertyDeviceId(id: String) {
        setProperty("device_id", id)
    }

    /**
     * A null userId is passed on unchanged to every provider's setUserId.
     */
    override fun setPropertyUserIdentity(userId: String?) {
        setUserId(userId)
    }

    override fun switchDarkMode(value: Boolean?) {
        // The counter is read before logging, so the event carries the number of earlier switches:
        // 0 on the first switch, 1 on the second, and so on.
        val count = prefs.getInt(EVENT_SWITCH_DARK_MODE, 0)
        logEvent(EVENT_SWITCH_DARK_MODE, "count" to count.toString(), "to_state" to (value?.toString() ?: "default"))
        // A null value means the app follows the default, and it is reported as "default" both in
        // the event and in the property.
        setProperty("dark_mode_state", value?.toString() ?: "default")
        // The counter is stored only after the event and property are sent, so each event sees the
        // count from before this call.
        prefs.edit().putInt(EVENT_SWITCH_DARK_MODE, count + 1).apply()
    }

    override fun trackPurchaseState(productId: String, purchaseState: BillingManager.PurchaseState) {
        // The stored value is null before the first call, so the first state is always reported.
        val lastPurchaseState = prefs.getString(LAST_PURCHASE_STATE, null)
        val stateString = getPurchaseStateValue(purchaseState)

        // Only the state string is compared. A new productId with the same state as before sends
        // nothing. A new state sends the event with the productId of this call.
        if (lastPurchaseState != stateString) {
            logEvent(
                "purchase_state_change",
                "state" to stateString, "product" to productId
            )

            // The new state is saved only when it differs, so repeated calls with one state stay
            // silent until the state changes.
            prefs.edit {
                putString(LAST_PURCHASE_STATE, stateString)
            }
        }
    }

    override fun trialSessionsLeftClick() {
        logEvent("cta_sessions_screen")
    }

    override fun trialUserLeavesUpgrade() {
        logEvent("upgrade_screen_closed_without_purchase")
    }

    /**
     * Each of the four usage stats outcomes has its own key, so each can be reported once,
     * independently of the others.
     */
    override fun usageStatsRemovedAllow() {
        logEventOnce("usage_stats_removed_allow")
    }

    override fun usageStatsRemovedIgnore() {
        logEventOnce("usage_stats_removed_ignore")
    }

    override fun usageStatsRemovedNotRequired() {
        logEventOnce("usage_stats_removed_not_required")
    }

    override fun usageStatsRemovedShow() {
        logEventOnce("usage_stats_removed_show")
    }

    /**
     * The sign-up event reports the auth option by its id, not by its display name.
     */
    override fun userSignedUp(option: AuthOption) {
        logEvent("in_app_sign_up", "item_name" to option.id)
    }

    /** Maps a permission id to the prefix of its revocation event names. */
    private fun getPermissionEventPrefix(permissionId: Int) = when (permissionId) {
        // Only ids 0 and 2 have their own prefix. Any other id, 1 included, shares
        // "custom_permission_revoked", so those revocations cannot be told apart by event name.
        0 -> "permission_accessibility"
        2 -> "permission_read_notifications"
        else -> "custom_permission_revoked"
    }

    companion object {
        /**
         * TAG is the log tag for the per-provider success lines written by logEvent.
         */
        const val TAG = "FreedomAnalytics"
        private const val EVENT_SWITCH_DARK_MODE = "switch_dark_mode"
        private const val LAST_PURCHASE_STATE = "last_purchase_state"
        /**
         * STORAGE_NAME is the name of the preferences file opened in MODE_PRIVATE for prefs.
         */
        const val STORAGE_NAME = "analytics_prefs"
    }
}
