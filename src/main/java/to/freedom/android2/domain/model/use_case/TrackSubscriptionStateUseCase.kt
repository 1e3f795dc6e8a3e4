package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.disposables.Disposable

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.BillingManager

/**
 * Reads the subscriptions the store holds for the user and reports the state of each to analytics.
 */
class TrackSubscriptionStateUseCase(
    private val billingManager: BillingManager,
    private val analytics: Analytics
) : BaseUseCase() {

    /**
     * @param onResult called once with each subscribed product id and its state (none when
     * nothing is paid), or with the store's failure
     * @return the running read; disposing it drops the result
     */
    operator fun invoke(onResult: (Result<Map<String, BillingManager.PurchaseState>>) -> Unit): Disposable =
        billingManager.queryPurchases()
            .firstOrError()
            .map { purchases ->
                purchases.flatMap { purchase ->
                    val state = billingManager.getPurchaseState(purchase)
                    // Every product of a purchase gets that purchase's state. When two purchases
                    // list the same product, toMap keeps the state of the later one.
                    purchase.products.map { it to state }
                }.toMap()
            }
            .subscribe({ states ->
                states.forEach { (productId, state) -> analytics.trackPurchaseState(productId, state) }
                // Analytics hears of every state before onResult runs. A query stream that ends
                // without a list reaches onResult as a failure, from firstOrError.
                onResult(Result.success(states))
            }, { onResult(Result.failure(it)) })
}
