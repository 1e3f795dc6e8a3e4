/*
 * Checks that BillingManagerImpl, in a Robolectric app with no billing store to connect to, fails
 * both its subscription query and its purchase query with a BillingException carrying
 * BILLING_UNAVAILABLE.
 */
package to.freedom.android2.android.billing

import android.os.Looper

import com.android.billingclient.api.BillingClient.BillingResponseCode

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import to.freedom.android2.android.integration.BillingManager.BillingException
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.fake

@RunWith(RobolectricTestRunner::class)
class BillingManagerImplTest {

    /**
     * Only getSupportedSubsIds answers, with two ids; every other RemotePrefs call returns null.
     */
    private val remotePrefs = fake<RemotePrefs> { name, _ ->
        if (name == "getSupportedSubsIds") listOf("premium_yearly", "premium_monthly") else null
    }

    @Test
    fun withoutAStoreTheUpgradeFailsAndNoPurchaseIsReported() {
        val billing = BillingManagerImpl(RuntimeEnvironment.getApplication(), remotePrefs)

        val products = billing.querySubscriptions().test()
        val purchases = billing.queryPurchases().test()
        // Idling the main looper lets any work the queries posted there run before the observers
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        products.assertError { it is BillingException && it.responseCode == BillingResponseCode.BILLING_UNAVAILABLE }
        // The purchase stream must fail without emitting any list first, not even an empty one.
        purchases.assertNoValues()
        purchases.assertError { it is BillingException && it.responseCode == BillingResponseCode.BILLING_UNAVAILABLE }
    }
}
