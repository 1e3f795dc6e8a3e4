/*
 * Translates between the app's plan, error and state types and the Play Billing library's types.
 * DistributionType picks the product type to query, findProductForPlan picks which queried
 * ProductDetails belongs to a plan, and the two remaining functions turn billing response codes
 * and purchase states into the app's values. Only the unknown-error branch reads anything outside
 * its input: a localized string through PLYManager.safeContext.
 */
package io.fenteno.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.fenteno.R
import io.fenteno.common.plyString
import io.fenteno.ext.DistributionType
import io.fenteno.ext.PLYPurchaseState
import io.fenteno.ext.State
import io.fenteno.managers.PLYManager
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan
import java.util.Locale

/**
 * Only consumable and non-consumable items are queried as INAPP; UNKNOWN is treated like a
 * subscription, so an untyped plan is looked up as SUBS.
 */
fun DistributionType.productType(): String {
    return when (this) {
        DistributionType.RENEWING_SUBSCRIPTION,
        DistributionType.NON_RENEWING_SUBSCRIPTION,
        DistributionType.UNKNOWN -> BillingClient.ProductType.SUBS
        DistributionType.CONSUMABLE,
        DistributionType.NON_CONSUMABLE -> BillingClient.ProductType.INAPP
    }
}

/**
 * Returns the first product whose id matches the plan and that has an offer with the plan's
 * basePlanId. Failing that, it returns the first product with the matching id alone, which is how
 * one-time products with no subscription offers are found. It returns null if no id matches.
 */
fun List<ProductDetails>.findProductForPlan(plan: PLYPlan):ProductDetails?{
    var bestMatchingProduct: ProductDetails? = null

    // First, try to find a product with matching basePlanId and productId
    for (productDetails in this) {
        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
        if (!subscriptionOfferDetails.isNullOrEmpty()) {
            // Check if any offer in this product matches GoogleBasePlanId and this product matches StoreProductId
            val hasMatchingOffer = subscriptionOfferDetails.any { it.basePlanId == plan.basePlanId }

            if (hasMatchingOffer && productDetails.productId == plan.store_product_id) {
                bestMatchingProduct = productDetails
                break
            }
        }
    }

    // If no perfect match found, fall back to productId only
    if (bestMatchingProduct == null) {
        bestMatchingProduct = this.find { product ->
            product.productId == plan.store_product_id
        }
    }

    return bestMatchingProduct
}

fun State.Error.toPLYError(): PLYError {
    // SERVICE_UNAVAILABLE, SERVICE_DISCONNECTED and SERVICE_TIMEOUT all collapse into the same
    // network failure.
    return when(this.errorCode) {
        BillingClient.BillingResponseCode.USER_CANCELED -> PLYError.PaymentCancelled
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> PLYError.CloudServiceNetworkConnectionFailed
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> PLYError.StoreProductNotAvailable
        BillingClient.BillingResponseCode.DEVELOPER_ERROR-> PLYError.GoogleDeveloperError
        BillingClient.BillingResponseCode.ERROR -> PLYError.GoogleError
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->PLYError.BillingUnavailable
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> PLYError.CloudServiceNetworkConnectionFailed
        else -> PLYError.Unknown().apply {
            val defaultMessage = if(message.isNullOrEmpty())
                PLYManager.safeContext?.plyString(R.string.ply_in_app_unknown_error)
            else message
            message = String.format(Locale.US, "%s\nError Code: %d", defaultMessage, this@toPLYError.errorCode)
        }
    }
}

/**
 * UNSPECIFIED_STATE and any other value map to UNKNOWN.
 */
fun Purchase.toPLYPurchaseState(): PLYPurchaseState {
    return when(this.purchaseState) {
        Purchase.PurchaseState.PURCHASED -> PLYPurchaseState.PURCHASED
        Purchase.PurchaseState.PENDING -> PLYPurchaseState.PENDING
        else -> PLYPurchaseState.UNKNOWN
    }
}
