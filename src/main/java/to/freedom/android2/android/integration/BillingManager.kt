package to.freedom.android2.android.integration

/**
 * The store billing of the premium subscription. Bound to BillingManagerImpl in DomainModule.
 */
interface BillingManager {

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
