package to.freedom.android2.android.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.android.integration.BillingManager
import to.freedom.android2.android.integration.BillingManager.BillingException
import to.freedom.android2.android.integration.BillingManager.PurchaseState
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.utils.LogHelper

/**
 * BillingManager on Google Play Billing. Without a Play Store on the device the client reports
 * BILLING_UNAVAILABLE, and every call fails with it.
 */
class BillingManagerImpl(
    context: Context,
    private val remotePrefs: RemotePrefs,
) : BillingManager, PurchasesUpdatedListener {

    private val client = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** The purchase flow that waits for the store's answer. */
    private var purchaseFlow: ObservableEmitter<List<Purchase>>? = null

    override fun querySubscriptions(): Observable<List<ProductDetails>> {
        val products = remotePrefs.getSupportedSubsIds().map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.SUBS).build()
        }
        return connected().flatMap { client ->
            Single.create<List<ProductDetails>> { emitter ->
                if (products.isEmpty()) return@create emitter.onSuccess(emptyList())
                val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
                client.queryProductDetailsAsync(params) { result, details ->
                    if (result.responseCode == BillingResponseCode.OK) emitter.onSuccess(details) else emitter.tryOnError(result.asException())
                }
            }
        }.toObservable()
    }

    override fun queryPurchases(): Observable<List<Purchase>> =
        connected().flatMap { client ->
            Single.create<List<Purchase>> { emitter ->
                val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
                client.queryPurchasesAsync(params) { result, purchases ->
                    if (result.responseCode == BillingResponseCode.OK) emitter.onSuccess(purchases) else emitter.tryOnError(result.asException())
                }
            }
        }.toObservable()

    override fun launchPurchase(activity: Activity, product: ProductDetails): Observable<List<Purchase>> =
        connected().flatMapObservable { client ->
            Observable.create { emitter ->
                val details = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
                product.subscriptionOfferDetails?.firstOrNull()?.let { details.setOfferToken(it.offerToken) }
                val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(details.build())).build()
                purchaseFlow = emitter
                val result = client.launchBillingFlow(activity, params)
                if (result.responseCode != BillingResponseCode.OK) emitter.tryOnError(result.asException())
            }
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        LogHelper.i(TAG, "Purchases updated: ${result.responseCode}, ${purchases?.size ?: 0} purchases")
        val flow = purchaseFlow ?: return
        purchaseFlow = null
        if (result.responseCode == BillingResponseCode.OK) {
            flow.onNext(purchases.orEmpty())
            flow.onComplete()
        } else {
            flow.tryOnError(result.asException())
        }
    }

    /** The store can't tell a grace period from an active subscription, so GRACE isn't given here. */
    override fun getPurchaseState(purchase: Purchase): PurchaseState = when {
        purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> PurchaseState.UNKNOWN
        purchase.isAutoRenewing -> PurchaseState.ACTIVE
        else -> PurchaseState.ACTIVE_NO_RENEW
    }

    private fun connected(): Single<BillingClient> = Single.create { emitter ->
        if (client.isReady) return@create emitter.onSuccess(client)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                LogHelper.i(TAG, "Billing setup finished: ${result.responseCode} ${result.debugMessage}")
                if (result.responseCode == BillingResponseCode.OK) emitter.onSuccess(client) else emitter.tryOnError(result.asException())
            }

            override fun onBillingServiceDisconnected() {
                emitter.tryOnError(BillingException(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service disconnected"))
            }
        })
    }

    private fun BillingResult.asException() = BillingException(responseCode, debugMessage)

    companion object {
        val TAG = LogHelper.getTag("Billing")
    }
}
