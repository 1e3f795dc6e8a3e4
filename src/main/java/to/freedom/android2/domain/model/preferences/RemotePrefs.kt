/*
 * Contract for remotely configured settings. fetchConfig and applyOnInitialisationFinished govern
 * loading, and the remaining members expose feature flags, limits, durations, links, id lists and
 * String-keyed lookup maps.
 */
package to.freedom.android2.domain.model.preferences

import androidx.annotation.IntDef
import to.freedom.android2.domain.model.dto.BrowserScanSettings
import to.freedom.android2.domain.model.dto.ScannedApp
import to.freedom.android2.domain.model.dto.SessionThresholds

interface RemotePrefs {

    fun fetchConfig()

    fun isBlockPerformedNotificationEnabled(): Boolean
    val blockPerformedNotificationDuration: Long
    fun getMaxDomainLength(): Int
    fun isNotifyAboutBlockingChangeAllowed(): Boolean
    /**
     * Takes a callback rather than returning a value, so work that depends on these settings can
     * be deferred until initialisation has finished.
     */
    fun applyOnInitialisationFinished(block: () -> Unit)
    fun isSplashResetEnabled(): Boolean
    fun getFreezeTimeout(): Long
    fun isFentenoEnabled(): Boolean
    fun getMinimumRatingForReview(): Int
    fun getConcludedSessionSummaryDuration(): Int
    fun getConcludedSessionSummaryDismissMaxCount(): Long
    fun getSupportedSubsIds(): List<String>
    fun getSubscriptionId(): String
    /**
     * Most link and text getters in this interface return String?, so each caller must handle a
     * missing value, while getAppKillerUrl and getSubscriptionId are non-null.
     */
    fun getPrivacyPolicyLink(): String?
    fun getTermsOfUseLink(): String?
    fun getShowPermissionRevokedNotification(): Boolean
    fun getFreemiumStartNowHoursLimit(): Long
    fun getEmergencyCounterTargetValue(): Int
    fun getDeleteSessionThreshold(): Long
    fun getResetPasswordHelpLink(): String?
    fun getGiftFreedomLink(): String?
    fun getAboutFreedomLink(): String?
    fun getFocusSoundsAudioFileFormat(): String?
    fun getOfflineSessionStopDelay(): Long
    fun getAppKillerUrl(): String
    fun getAppKillersMap(): Map<String,String>
    fun getAppKilledThreshold(): Int
    /**
     * Returns a bare Int with no TimeZonePolicy annotation, so lint does not restrict the value to
     * the three policy constants.
     */
    fun getTimeZonePolicy(): Int
    fun getFreedomOptimisationHints(): String?
    fun getScannedBrowsers(): Map<String,BrowserScanSettings>
    fun getMultipleDevicesPostId(): Int?
    fun getDontKillMyAppApiTemplate(): String?
    fun getScannedAppMap(): Map<String,ScannedApp>
    fun isFcmTokenIssueDialogEnabled(): Boolean
    fun getProtectedCuratedFilters(): Set<Long>
    fun getUpgradeAccountOnTrialStartedDelaySeconds(): Long
    fun getTrialSessionsLeftCtaUpgradeAccountShow(): Int
    fun getUpgradeAccountOnMainScreenDelaySeconds(): Long
    fun getSessionsTabBlogCount(): Int
    fun getBlogExcludedTags(): List<Int>
    fun getBlogListPageSize(): Int
    fun isBlogPostsEnabled(): Boolean
    fun isGuestPassEnabled(): Boolean
    fun getSessionThresholds(): SessionThresholds

    /**
     * Values do not follow declaration order: SILENT is 1, NORMAL 2 and AGGRESSIVE 3. RUNTIME
     * retention keeps the annotation readable through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(TimeZonePolicy.NORMAL, TimeZonePolicy.SILENT, TimeZonePolicy.AGGRESSIVE)
    annotation class TimeZonePolicy{
        companion object {
            const val NORMAL = 2
            const val SILENT = 1
            const val AGGRESSIVE = 3
        }

    }
}
