/*
 * init waits for the remote config, then starts the SDK with the supported subscription ids and
 * keeps the outcome in isStarted. applyDeeplink, synchronize and buildViewForPaywall check that
 * flag before they touch the SDK. A deeplink is held in pendingDeeplink until applyDeeplink takes
 * it. Each built paywall gets its own PaywallEvents. It sends every event to analytics and to the
 * single actionListener, read when the event fires, so a listener set later also receives events
 * from paywalls built earlier.
 */
package to.freedom.android2.android.integration.impl

import android.content.Context
import android.net.Uri
import android.view.View

import io.fenteno.Fenteno

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.FentenoManager.PaywallEventListener
import to.freedom.android2.android.integration.FentenoManager.PaywallSource
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.utils.LogHelper

/**
 * The paywall through the Fenteno SDK, used only while the remote config enables it. A purchase or
 * restore it reports as done has the account info fetched again, where the premium state comes from.
 */
class FentenoManagerImpl(
    private val apiKey: String,
    private val productName: String,
    private val logsEnabled: Boolean,
    userPrefs: UserPrefs,
    private val freedomServiceManager: FreedomServiceManager,
    private val remotePrefs: RemotePrefs,
    private val analytics: Analytics,
) : FentenoManager {

    /**
     * Set only by the start callback in init. It stays false when the remote config turns the
     * paywall off or the start fails, and the calls that check it then act as if the SDK were
     * absent.
     */
    private var isStarted = false
    /**
     * One listener for all paywalls. When it is null, the app-side events are dropped, but
     * analytics still receives them.
     */
    private var actionListener: PaywallEventListener? = null
    /**
     * Holds at most one link. A second handleDeeplink before applyDeeplink replaces the first.
     */
    private var pendingDeeplink: String? = null

    override fun init(applicationContext: Context, listener: ((success: Boolean, userId: String?) -> Unit)?) {
        // Deferred until the remote config is ready, because both the enable flag and the
        // subscription ids come from it.
        remotePrefs.applyOnInitialisationFinished {
            if (!remotePrefs.isFentenoEnabled()) {
                listener?.invoke(false, null)
                return@applyOnInitialisationFinished
            }
            val config = Fenteno.Config(apiKey, productName, logsEnabled, remotePrefs.getSupportedSubsIds())
            Fenteno.start(applicationContext, config) { success, userId ->
                LogHelper.i(TAG, "Started: $success")
                isStarted = success
                listener?.invoke(success, userId)
            }
        }
    }

    override fun setUserId(userId: String?) {
        Fenteno.setUserId(userId)
    }

    /** Opens the paywall of the link that [handleDeeplink] kept; true when one was opened. */
    override fun applyDeeplink(): Boolean {
        // The link is cleared before isStarted is checked. A link applied before the start has
        // finished is dropped, and false is returned.
        val link = pendingDeeplink ?: return false
        pendingDeeplink = null
        return isStarted && Fenteno.handleDeeplink(Uri.parse(link))
    }

    override fun handleDeeplink(uriString: String) {
        pendingDeeplink = uriString
    }

    override fun setActionListener(listener: PaywallEventListener?) {
        actionListener = listener
    }

    override fun logout() {
        Fenteno.logout()
    }

    override fun synchronize() {
        if (isStarted) Fenteno.synchronize()
    }

    override fun buildViewForPaywall(context: Context, paywallSource: PaywallSource) {
        // Both conditions are checked, because the remote flag is read again on each call. When
        // the paywall can't be built, the listener still gets onPaywallLoaded with false.
        if (!isStarted || !remotePrefs.isFentenoEnabled()) {
            actionListener?.onPaywallLoaded(paywallSource, false)
            return
        }
        Fenteno.buildView(context, paywallSource.placementId, paywallSource.presentationId, PaywallEvents(paywallSource))
    }

    /** Hands one paywall's events on to the app's listener, with [source] and analytics. */
    private inner class PaywallEvents(private val source: PaywallSource) : Fenteno.PaywallListener {
        /**
         * Null ids become empty strings for analytics only; the listener still receives the
         * original source.
         */
        private val placementId = source.placementId.orEmpty()
        private val presentationId = source.presentationId.orEmpty()

        override fun onLoaded(success: Boolean, error: Throwable?) {
            // A failed load with no error is logged with an empty reason.
            if (!success) analytics.onFentenoPresentationIssue(placementId, presentationId, error?.message.orEmpty())
            actionListener?.onPaywallLoaded(source, success)
        }

        override fun onCreated(view: View) {
            analytics.onFentenoPresentationOpened(placementId, presentationId)
            actionListener?.onPaywallCreated(source, view)
            actionListener?.onPresentationChanged(source)
        }

        override fun onClosed() {
            actionListener?.onPaywallClosed(source)
        }

        override fun onPurchaseResult(productId: String, success: Boolean, error: Throwable?) {
            // The action is logged whether or not the purchase succeeded. Only a success refreshes
            // the account and calls onFentenoPurchase, and onPaywallResult follows in both cases.
            analytics.onFentenoAction(placementId, presentationId, ACTION_PURCHASE)
            if (success) {
                freedomServiceManager.startExtraAccountUpdate()
                actionListener?.onFentenoPurchase(subscriptionId = productId)
            }
            actionListener?.onPaywallResult(source, success, error)
        }

        override fun onRestoreResult(success: Boolean, error: Throwable?) {
            // Same order as onPurchaseResult: analytics first, then on success an account refresh
            // and onFentenoRestore, then onPaywallResult.
            analytics.onFentenoAction(placementId, presentationId, ACTION_RESTORE)
            if (success) {
                freedomServiceManager.startExtraAccountUpdate()
                actionListener?.onFentenoRestore()
            }
            actionListener?.onPaywallResult(source, success, error)
        }
    }

    companion object {
        val TAG = LogHelper.getTag("Fenteno")
        /**
         * Action names that onFentenoAction reports to analytics.
         */
        private const val ACTION_PURCHASE = "purchase"
        private const val ACTION_RESTORE = "restore"
    }
}
