/*
 * Gives each kind of background work a fixed string id. Renaming a constant leaves its id
 * unchanged, while editing an id string changes the tag the work is known by.
 */
package to.freedom.android2.android.integration

/** Tags of periodic background works */
enum class WorkerTag(val id: String) {
    UPDATE_FOCUS_SOUND("UpdateFocusSoundsTrack"),
    HISTORY_CLEAN_UP("CleanupBlockRecordsAndSessionsHistory"),
    REMOTE_CONFIG("FetchRemoteConfig"),
    PUSH_TOKEN_UPDATE("UpdatePushToken"),
    ACCOUNT_INFO_UPDATE("UpdateAccountInfo"),
    POLLING("Polling"),
    EXTRA_POLLING("OneTimePolling"),
    BILLING_REVIEW("BillingReview"),
    TIME_ZONE_UPDATE("TimeZoneUpdate"),
    KEEP_ALIVE("KeepAlive"),
    SETTING_DEFAULTS_FOR_NEW_USER("SettingDefaultsForNewUser"),
    SURVEY_UPDATE("SurveyUpdate"),
}
