package to.freedom.android2.android.integration

import to.freedom.android2.domain.api.dto.SessionReportDto
import to.freedom.android2.domain.model.enums.AuthOption

/**
 * The app's analytics events and user properties; each call goes to every [AnalyticsProvider].
 */
@Suppress("TooManyFunctions")
interface Analytics {

    //region App and splash
    fun applicationLaunch()

    /** @return true when the install source is reported by this call, false when it was sent before */
    fun installSource(source: String): Boolean

    fun onCustomLaunch(params: Map<String, String>)

    fun logSplashState(
        message: String,
        viewActuallyAttached: Boolean,
        wasViewAttachedBeforeCall: Boolean,
        updatesCalled: Int,
        updatesStep1Done: Int,
        actionOnUpdatesDone: Int,
        errorReturnedOnCheck: Boolean,
        purchasesState: Int,
    )

    fun logSplashUpdateStart(updatesCalled: Int, viewActuallyAttached: Boolean)

    fun onSplashFreeze(millisPassed: Long)

    fun onSplashResetShown(millisPassed: Long)

    fun openTab(tabTag: String)
    //endregion

    //region Account and purchases
    fun userSignedUp(option: AuthOption)

    /**
     * The message and code are null when the failure gives none. The type tells a failed sign-in
     * from a failed sign-up.
     */
    fun reportAuthIssue(type: AuthReportType, email: String, message: String?, code: Int?)

    fun annualPurchaseClick()

    fun monthlyPurchaseClick()

    fun trialSessionsLeftClick()

    fun trialUserLeavesUpgrade()

    fun getSchedulingWithPremiumClick()

    fun trackPurchaseState(productId: String, purchaseState: BillingManager.PurchaseState)

    /**
     * As FentenoManagerImpl sends it, actionId is "purchase" or "restore". The ids are empty
     * strings when the paywall source has none.
     */
    fun onFentenoAction(placementId: String, presentationId: String, actionId: String)

    fun onFentenoPresentationInactive(placementId: String, presentationId: String)

    /**
     * The reason is the load error's message, or empty when there is none. The ids follow the same
     * empty-string rule as onFentenoAction.
     */
    fun onFentenoPresentationIssue(placementId: String, presentationId: String, reason: String)

    fun onFentenoPresentationOpened(placementId: String, presentationId: String)

    fun onShareGuestPassClicked()

    fun onShareGuestPassFinished(success: Boolean)

    fun setPropertyAccountType(accountType: String)

    fun setPropertyDeviceId(id: String)

    /**
     * Null when no user is set, and providers clear the user on a null id.
     */
    fun setPropertyUserIdentity(userId: String?)
    //endregion

    //region Sessions and blocking
    fun blockAppPerformed(appId: String)

    fun blockWebPerformed(appId: String, webUrl: String)

    fun onDeleteSession(sessionType: Int)

    fun onManualSessionEnded()

    fun onSessionEnded(report: SessionReportDto)

    fun onSessionCreatedWithoutFcmToken()

    fun onFcmTokenIssuePostponed()

    fun onConcludedSessionDismiss(issueType: String)

    fun onConcludedSessionShown(issueType: String)

    fun onConcludedSessionSubmit(issueType: String)

    fun foregroundServiceIsNotActive(manufacturer: String, model: String, device: String)
    //endregion

    //region Permissions
    fun accessibilityPermissionState(isGranted: Boolean)

    fun notificationsPermissionState(isGranted: Boolean)

    /** Null when the state can't be read. */
    fun notificationPolicyPermissionState(isGranted: Boolean?)

    fun blockAppsPermissionState(isGranted: Boolean)

    fun onPermissionRevokedHelp(permissionId: Int)

    fun onPermissionRevokedIgnore(permissionId: Int)

    fun onPermissionRevokedOnSession(permissionId: Int)

    fun onAccessibilityHintCommitted()

    fun onAccessibilityHintDismiss()

    fun onAccessibilityHintShown()

    fun usageStatsRemovedAllow()

    fun usageStatsRemovedIgnore()

    fun usageStatsRemovedNotRequired()

    fun usageStatsRemovedShow()
    //endregion

    //region Time zones
    /** Offsets in milliseconds; null when either is unknown. */
    fun differentTimezones(accountOffset: Int?, localOffset: Int?)

    /**
     * The difference is a Float so that part-hour offsets survive: a gap of 5 hours 30 minutes is
     * 5.5.
     */
    fun differentTimezonesOnSessionStart(diffInHours: Float)

    fun changeNetworkBasedTimeZoneSwitch(value: Boolean)

    fun leaveSelectTimeZoneActivity(isZoneChanged: Boolean)

    fun searchTimeZoneTapped()

    fun onTimeZoneChangedAction(solution: Boolean, forced: Boolean)

    fun onTimeZoneChangedDialog(forced: Boolean)

    fun onTimeZoneChangedHintClick()
    //endregion

    //region Settings, blog, rating, focus sounds
    fun dndModeEnabled()

    /** Null means the app follows the system theme. */
    fun switchDarkMode(value: Boolean?)

    fun sendFeedbackClick()

    fun openBlog(id: String)

    fun openBlogFromSessions(id: Int, index: Int)

    fun openFreedomBlogList()

    fun loadBlogHistory(pageSize: Int)

    fun ratingOnSessionsTabShown(dialogReason: Int?)

    fun ratingOnSessionsTabSelected(dialogReason: Int?, rateValue: Int)

    fun ratingOnSessionsTabCommitted(dialogReason: Int?, rateValue: Int)

    fun ratingOnSessionsTabForwarded(dialogReason: Int?, rateValue: Int)

    fun ratingOnSessionsTabReview(dialogReason: Int?, rateValue: Int)

    fun onFocusSoundTrackSelected(id: String, title: String, group: String, order: Int)

    fun onFocusSoundTrackPrepared(id: String, timeForPreparation: Long)

    fun onFocusSoundTrackError(id: String, error: Int, timePlayedSeconds: Long)
    //endregion

    /** One analytics backend that the events are sent to. */
    interface AnalyticsProvider {
        val providerName: String
        // Lets each provider turn events or user properties off on its own.
        val properties: ProviderProperties

        /** @return true when the provider accepted the event */
        fun logEvent(name: String, vararg params: Pair<String, Any?>): Boolean

        /** A null value clears the property. */
        fun setProperty(name: String, value: String?)

        /** A null id clears the user. */
        fun setUserId(id: String?)
    }

    interface ProviderProperties {
        val eventsEnabled: Boolean
        val userPropertiesEnabled: Boolean
    }

    /**
     * The title is the snake-case string of each type. It is kept apart from the constant name, so
     * renaming a constant leaves it unchanged.
     */
    enum class AuthReportType(val title: String) {
        SIGN_IN("sign_in"),
        SIGN_UP("sign_up"),
    }
}
