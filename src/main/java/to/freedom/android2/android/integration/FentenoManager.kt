package to.freedom.android2.android.integration

import android.content.Context
import android.view.View

interface FentenoManager {
    /**
     * The listener is optional; when it is given, it receives success and a nullable user id.
     */
    fun init(applicationContext: Context, listener: ((success: Boolean, userId: String?) -> Unit)? = null)
    fun setUserId(userId: String?)
    fun applyDeeplink(): Boolean
    fun handleDeeplink(uriString: String)
    fun setActionListener(listener: PaywallEventListener?)
    fun logout()
    fun synchronize()
    /**
     * Returns nothing; the built view arrives through PaywallEventListener.onPaywallCreated.
     */
    fun buildViewForPaywall(context: Context, paywallSource: PaywallSource)

    /**
     * Exactly one of placementId or presentationId is non-null, chosen by type; a PLACEMENT source
     * with id "onboarding" gives placementId "onboarding" and presentationId null.
     */
    data class PaywallSource(
        val id: String,
        val type: PaywallType,
    ) {
        val placementId: String?
            get() = if (type == PaywallType.PLACEMENT) id else null
        val presentationId: String?
            get() = if (type == PaywallType.PRESENTATION) id else null
    }

    enum class PaywallType { PLACEMENT, PRESENTATION }

    enum class Placement(val id: String) {
        /**
         * NONE still carries a real id, so toSource() on it yields a usable placement source
         * rather than an empty one.
         */
        NONE("test_fallback"),
        TODAY_DAILY("today_daily"),
        TODAY_UPGRADE_TO_PREMIUM("today_upgrade_to_premium"),
        APP_LINK_UPGRADE_ACCOUNT("app_link_upgrade_account"),
        SETTINGS_LOCKED_MODE("settings_locked_mode"),
        SETTINGS_UPGRADE_TO_PREMIUM("settings_upgrade_to_premium"),
        START_SESSION_TRIAL_SESSION("start_session_trial_session"),
        START_SESSION_LATER_UPGRADE_TO_PREMIUM("start_session_later_upgrade_to_premium"),
        START_SESSION_RECURRING_UPGRADE_TO_PREMIUM("start_session_recurring_upgrade_to_premium"),
        ONBOARDING("onboarding"),
        START_SESSION_NOW_DURATION_LIMIT("start_session_now_duration_limit"),
        TODAY_INITIAL("today_initial"),
        /**
         * The semicolon ends the entry list so that the member function below can follow.
         */
        ;

        /**
         * Always builds a PLACEMENT source, never a PRESENTATION one.
         */
        fun toSource(): PaywallSource = PaywallSource(id, PaywallType.PLACEMENT)
    }


    interface PaywallEventListener {
        /**
         * Called when the paywall has loaded successfully or has failed to load.
         * */
        fun onPaywallLoaded(source: PaywallSource, success: Boolean)

        /**
         * Called when the paywall is actually created and ready for display.
         * */
        fun onPaywallCreated(source: PaywallSource, view: View)

        /** Called when a visible screen is loaded. */
        fun onPresentationChanged(source: PaywallSource)

        /**
         * Called when a purchase occurs
         *
         * @param subscriptionId The ID of the subscription (if available)
         * @param offerId The ID of the offer (if available)
         * @param offerToken The token of the offer (if available)
         * */
        fun onFentenoPurchase(subscriptionId: String? = null, offerId: String? = null, offerToken: String? = null)

        /**
         * Called when a restore occurs
         *
         * @param subscriptionId The ID of the subscription (if available)
         * @param offerId The ID of the offer (if available)
         * @param offerToken The token of the offer (if available)
         * */
        fun onFentenoRestore(subscriptionId: String? = null, offerId: String? = null, offerToken: String? = null)

        /**
         * Called when the user closes the paywall
         */
        fun onPaywallClosed(source: PaywallSource)

        /**
         * Called when paywall action is complete
         *
         * @param success Whether action was successful
         * @param error Throwable if action failed
         * */
        fun onPaywallResult(source: PaywallSource, success: Boolean, error: Throwable? = null)
    }
}
