package to.freedom.android2.android.integration

import android.app.Activity

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import io.reactivex.rxjava3.core.Observable

/**
 * The store billing of the premium subscription. Bound to BillingManagerImpl in DomainModule.
 * Each call connects to the store first; where billing is unavailable, it fails with a
 * [BillingException]. A purchase's receipt ([Purchase.getOriginalJson]) is for the backend to verify.
 */
interface BillingManager {

    /** The subscription products whose ids RemotePrefs gives, as the store offers them. */
    fun querySubscriptions(): Observable<List<ProductDetails>>

    /** The subscriptions the store holds for the user; empty when there are none. */
    fun queryPurchases(): Observable<List<Purchase>>

    /** Opens the store's purchase screen for [product]; emits the purchases it reports, then completes. */
    fun launchPurchase(activity: Activity, product: ProductDetails): Observable<List<Purchase>>

    /**
     * Returns a value at once rather than an Observable, so it works on the purchase as given.
     * UNKNOWN covers any purchase that fits no other state.
     */
    fun getPurchaseState(purchase: Purchase): PurchaseState

    /** The state of a subscription purchase as the store reports it. */
    enum class PurchaseState {
        UNKNOWN,
        ACTIVE,
        /** Active, with auto-renewal turned off. */
        ACTIVE_NO_RENEW,
        /** The payment failed and the store keeps the subscription active for a grace period. */
        GRACE,
    }

    /** The store answered with [responseCode], one of BillingClient.BillingResponseCode. */
    class BillingException(val responseCode: Int, message: String) : Exception("$responseCode: $message")
}
