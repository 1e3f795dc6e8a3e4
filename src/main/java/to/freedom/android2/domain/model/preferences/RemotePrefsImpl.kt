package to.freedom.android2.domain.model.preferences

import org.greenrobot.eventbus.EventBus
import to.freedom.android2.Config
import to.freedom.android2.domain.model.dto.BrowserScanSettings
import to.freedom.android2.domain.model.dto.ScannedApp
import to.freedom.android2.domain.model.dto.SessionThresholds
import to.freedom.android2.utils.LogHelper

/**
 * The remotely tunable values of the app. There is no config server, so each value is its
 * default, chosen so that the job reading it works; a fetch activates nothing new.
 * [deviceModel] picks this device's entry of the app killers map.
 */
class RemotePrefsImpl(
    eventBus: EventBus,
    private val deviceModel: String
) : RemotePrefs {

    /**
     * Nothing is fetched: the defaults stay the active values.
     */
    override fun fetchConfig() {
        // Only logs: no value changes, so calling it again has no effect.
        LogHelper.i(TAG, "No config server: the default values stay active")
    }

    /**
     * The defaults are active from construction, so the config is initialised and [block] runs
     * at once.
     */
    override fun applyOnInitialisationFinished(block: () -> Unit) = block()

    override fun isBlockPerformedNotificationEnabled(): Boolean = true

    /** Milliseconds the block-performed notification stays. */
    override val blockPerformedNotificationDuration: Long = 5_000L

    /**
     * 253 is the longest domain name DNS allows in text form.
     */
    override fun getMaxDomainLength(): Int = 253

    override fun isNotifyAboutBlockingChangeAllowed(): Boolean = true

    override fun isSplashResetEnabled(): Boolean = false

    /** Milliseconds after which the splash counts as frozen. */
    override fun getFreezeTimeout(): Long = 10_000L

    override fun isFentenoEnabled(): Boolean = true

    override fun getMinimumRatingForReview(): Int = 4

    override fun getConcludedSessionSummaryDuration(): Int = 60

    override fun getConcludedSessionSummaryDismissMaxCount(): Long = 3L

    /**
     * Both plans are listed; getSubscriptionId picks the yearly one.
     */
    override fun getSupportedSubsIds(): List<String> = listOf(SUBSCRIPTION_YEARLY, SUBSCRIPTION_MONTHLY)

    override fun getSubscriptionId(): String = SUBSCRIPTION_YEARLY

    override fun getPrivacyPolicyLink(): String = "https://example.com/privacy"

    override fun getTermsOfUseLink(): String = "https://example.com/terms"

    override fun getShowPermissionRevokedNotification(): Boolean = true

    override fun getFreemiumStartNowHoursLimit(): Long = 24L

    override fun getEmergencyCounterTargetValue(): Int = 10

    /** Seconds after a session's start during which it may still be deleted. */
    override fun getDeleteSessionThreshold(): Long = 300L

    override fun getResetPasswordHelpLink(): String = "https://example.com/reset-password-help"

    override fun getGiftFreedomLink(): String = "https://example.com/gift"

    override fun getAboutFreedomLink(): String = "https://example.com/about"

    override fun getFocusSoundsAudioFileFormat(): String = "mp3"

    /** Milliseconds a session keeps blocking without a connection to the server. */
    override fun getOfflineSessionStopDelay(): Long = 600_000L

    /** This device's page of the app killers map, else the general page. */
    override fun getAppKillerUrl(): String = getAppKillersMap()[deviceModel] ?: APP_KILLER_URL

    /**
     * The map is empty, so getAppKillerUrl always returns the general page whatever deviceModel
     * is.
     */
    override fun getAppKillersMap(): Map<String, String> = emptyMap()

    override fun getAppKilledThreshold(): Int = 3

    /**
     * Under NORMAL, CheckTimeZoneDifferenceUseCase leaves a postponed time zone issue postponed.
     */
    override fun getTimeZonePolicy(): Int = RemotePrefs.TimeZonePolicy.NORMAL

    override fun getFreedomOptimisationHints(): String? = null

    /**
     * Browsers the web scanner reads, by package: each names the view id of its address field;
     * one without an id is scanned wide.
     */
    override fun getScannedBrowsers(): Map<String, BrowserScanSettings> = SCANNED_BROWSERS

    override fun getMultipleDevicesPostId(): Int? = null

    /** The instructions' public API, or the backend's copy when [Config.BASE_URL_PROPERTY] points the app elsewhere. */
    override fun getDontKillMyAppApiTemplate(): String =
        if (System.getProperty(Config.BASE_URL_PROPERTY).isNullOrBlank()) "$APP_KILLER_URL/api/v2/%s.json"
        else "${Config.baseUrl}dontkillmyapp/%s.json"

    override fun getScannedAppMap(): Map<String, ScannedApp> = emptyMap()

    override fun isFcmTokenIssueDialogEnabled(): Boolean = true

    override fun getProtectedCuratedFilters(): Set<Long> = emptySet()

    override fun getUpgradeAccountOnTrialStartedDelaySeconds(): Long = 3L

    override fun getTrialSessionsLeftCtaUpgradeAccountShow(): Int = 1

    /**
     * 86_400 seconds is 24 hours.
     */
    override fun getUpgradeAccountOnMainScreenDelaySeconds(): Long = 86_400L

    override fun getSessionsTabBlogCount(): Int = 3

    override fun getBlogExcludedTags(): List<Int> = emptyList()

    override fun getBlogListPageSize(): Int = 10

    override fun isBlogPostsEnabled(): Boolean = true

    override fun isGuestPassEnabled(): Boolean = true

    /** Minutes: a session lasts from one minute to a week. */
    override fun getSessionThresholds(): SessionThresholds = SessionThresholds(1L, 10_080L)

    /**
     * APP_KILLER_URL is both the fallback page of getAppKillerUrl and the base of the public API
     * template.
     */
    companion object {
        private const val TAG = "RemotePrefs"
        private const val SUBSCRIPTION_YEARLY = "premium_yearly"
        private const val SUBSCRIPTION_MONTHLY = "premium_monthly"
        private const val APP_KILLER_URL = "https://dontkillmyapp.com"

        // Gives the full Android resource id of the address field, e.g. ("com.android.chrome",
        // "url_bar") gives the key "com.android.chrome" with "com.android.chrome:id/url_bar".
        private fun urlField(packageName: String, id: String) =
            packageName to BrowserScanSettings("default", listOf("$packageName:id/$id"))

        // Keys must be distinct: mapOf keeps only the last pair given for a repeated package.
        private val SCANNED_BROWSERS = mapOf(
            urlField("com.android.chrome", "url_bar"),
            urlField("com.chrome.beta", "url_bar"),
            urlField("com.brave.browser", "url_bar"),
            urlField("com.microsoft.emmx", "url_bar"),
            urlField("com.vivaldi.browser", "url_bar"),
            urlField("com.kiwibrowser.browser", "url_bar"),
            urlField("com.sec.android.app.sbrowser", "location_bar_edit_text"),
            urlField("org.mozilla.firefox", "mozac_browser_toolbar_url_view"),
            urlField("com.opera.browser", "url_field"),
            urlField("com.duckduckgo.mobile.android", "omnibarTextInput"),
            "org.mozilla.focus" to BrowserScanSettings("wide")
        )
    }
}
