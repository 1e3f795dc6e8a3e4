package to.freedom.android2.android.integration

import com.android.billingclient.api.Purchase

import io.reactivex.rxjava3.core.Observable

/**
 * The store billing of the premium subscription. Bound to BillingManagerImpl in DomainModule.
 */
interface BillingManager {

    /** The subscriptions the store holds for the user; empty when there are none. */
    fun queryPurchases(): Observable<List<Purchase>>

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
}
