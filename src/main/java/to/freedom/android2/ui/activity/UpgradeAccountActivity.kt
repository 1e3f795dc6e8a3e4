/*
 * Two paths feed one verification step. With the remote paywall flag on, the activity registers as
 * the paywall manager's listener and has it build the view for the placement's source. The created
 * view goes into the container, a failed load falls back to the store list, and purchase or
 * restore events re-read the store's purchases. With the flag off, or after that fallback,
 * showStoreProducts lists the subscriptions, and a tapped one is bought through the billing
 * manager. Either way, each purchase's JSON goes to presenter.verifyPurchase, answered in
 * onPurchaseVerified; Rx subscriptions collect in disposables, which onDestroy clears together
 * with the listener.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import to.freedom.android2.R
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.BillingManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.FentenoManager.PaywallSource
import to.freedom.android2.databinding.ActivityUpgradeAccountBinding
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter
import to.freedom.android2.mvp.view.UpgradeAccountView
import to.freedom.android2.utils.addTo

/**
 * Shows the paywall of the placement it is started with. Where the paywall can't be shown, the
 * store's subscriptions are offered instead. Every purchase is bought through the store and its
 * receipt verified by the server; a purchase that doesn't make the account premium leaves the
 * screen open, saying so.
 */
@AndroidEntryPoint
class UpgradeAccountActivity :
    Hilt_UpgradeAccountActivity<UpgradeAccountView, UpgradeAccountPresenter>(),
    UpgradeAccountView,
    FentenoManager.PaywallEventListener {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var fentenoManager: FentenoManager

    @Inject
    lateinit var remotePrefs: RemotePrefs

    private lateinit var binding: ActivityUpgradeAccountBinding

    /**
     * Holds every store query and purchase subscription; cleared in onDestroy so that a late
     * result doesn't reach this screen's views afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * Matched against the extra by enum name on each access; a missing or unknown name gives NONE.
     * Example: createIntent with APP_LINK_UPGRADE_ACCOUNT stores that name, which maps back to the
     * same entry here.
     */
    private val placement: FentenoManager.Placement
        get() = FentenoManager.Placement.entries.firstOrNull { it.name == intent.getStringExtra(EXTRA_PLACEMENT) }
            ?: FentenoManager.Placement.NONE

    /** After sign-up, a screen that has nothing to offer closes by itself. */
    private val isOnboarding: Boolean
        get() = intent.getBooleanExtra(EXTRA_ONBOARDING, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Closing is logged as leaving without a purchase, just like back and the paywall's own
        // close.
        binding.actionClose.setOnClickListener { close() }
        if (remotePrefs.isFentenoEnabled()) {
            // The listener is set before the build, so the paywall's events come back to this
            // activity.
            fentenoManager.setActionListener(this)
            fentenoManager.buildViewForPaywall(this, placement.toSource())
        } else {
            showStoreProducts()
        }
    }

    override fun onDestroy() {
        // Detaches from the paywall manager and disposes pending store calls before the views go
        // away.
        fentenoManager.setActionListener(null)
        disposables.clear()
        super.onDestroy()
    }

    override fun handleOnBackPressed() = close()

    override fun onError(throwable: Throwable) {
        // Base handling comes first, then the inline note that the purchase didn't complete.
        super.onError(throwable)
        showMessage(R.string.upgrade_account_purchase_not_completed)
    }

    override fun onPurchaseVerified(isPremium: Boolean) {
        // Only a premium result finishes with RESULT_OK; otherwise the caller sees the default
        // cancelled result. Each verified purchase calls this, so the first premium one closes the
        // screen.
        if (isPremium) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showMessage(R.string.upgrade_account_purchase_not_completed)
        }
    }

    //region Paywall events
    override fun onPaywallLoaded(source: PaywallSource, success: Boolean) {
        // A successful load leaves the paywall in place; only a failure switches to the store
        // list.
        if (!success) showStoreProducts()
    }

    override fun onPaywallCreated(source: PaywallSource, view: View) {
        binding.progressIndicator.isVisible = false
        // Replaces any earlier paywall view rather than stacking another on it.
        binding.paywallContainer.removeAllViews()
        binding.paywallContainer.addView(view)
    }

    override fun onPresentationChanged(source: PaywallSource) = Unit

    /**
     * For both purchase and restore, the ids from the paywall are ignored, and the store's current
     * purchases are read and verified instead.
     */
    override fun onFentenoPurchase(subscriptionId: String?, offerId: String?, offerToken: String?) = verifyStorePurchases()

    override fun onFentenoRestore(subscriptionId: String?, offerId: String?, offerToken: String?) = verifyStorePurchases()

    override fun onPaywallClosed(source: PaywallSource) = close()

    /**
     * Only a failure is shown here; a success adds nothing.
     */
    override fun onPaywallResult(source: PaywallSource, success: Boolean, error: Throwable?) {
        if (!success) showMessage(R.string.upgrade_account_purchase_not_completed)
    }
    //endregion

    private fun showStoreProducts() {
        // Progress shows during the query, and the results are handled on the main thread because
        // they add views.
        binding.progressIndicator.isVisible = true
        billingManager.querySubscriptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ products ->
                binding.progressIndicator.isVisible = false
                // An empty list and a failed query both end in onPurchasesUnavailable; otherwise
                // one button per product is appended.
                if (products.isEmpty()) onPurchasesUnavailable()
                products.forEach { addProduct(it) }
            }, {
                binding.progressIndicator.isVisible = false
                onPurchasesUnavailable()
            })
            .addTo(disposables)
    }

    private fun onPurchasesUnavailable() {
        // During onboarding the screen finishes quietly, without the leave event that close()
        // logs; elsewhere it stays open with a note.
        if (isOnboarding) finish() else showMessage(R.string.upgrade_account_purchases_unavailable)
    }

    /** A button for [product], with the price it renews at. */
    private fun addProduct(product: ProductDetails) {
        // The last pricing phase of the first offer, which is the price after any trial or intro
        // phases. Example: a free week followed by a yearly price gives the yearly price, with
        // billing period P1Y. With no offers, phase is null and only the name shows.
        val phase = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        binding.products.addView(TextView(this).apply {
            text = listOfNotNull(product.name, phase?.formattedPrice).joinToString(" · ")
            // setPadding takes pixels, so this is 24 px above and below on every screen density.
            setPadding(0, PRODUCT_PADDING, 0, PRODUCT_PADDING)
            setOnClickListener {
                // Only a yearly billing period (P1Y) counts as an annual click; any other period,
                // or none, counts as monthly.
                if (phase?.billingPeriod == BILLING_PERIOD_YEAR) analytics.annualPurchaseClick() else analytics.monthlyPurchaseClick()
                purchase(product)
            }
        })
    }

    private fun purchase(product: ProductDetails) {
        // The purchases the store returns go straight to verification; an error only shows the
        // note.
        billingManager.launchPurchase(this, product)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::verifyPurchases) { showMessage(R.string.upgrade_account_purchase_not_completed) }
            .addTo(disposables)
    }

    /** The paywall reported a purchase: the receipts the store holds go to the server. */
    private fun verifyStorePurchases() {
        billingManager.queryPurchases()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::verifyPurchases) { showMessage(R.string.upgrade_account_purchase_not_completed) }
            .addTo(disposables)
    }

    private fun verifyPurchases(purchases: List<Purchase>) {
        // An empty list shows the note and verifies nothing; otherwise each purchase is sent to
        // the presenter separately, by its original JSON.
        if (purchases.isEmpty()) showMessage(R.string.upgrade_account_purchase_not_completed)
        purchases.forEach { presenter.verifyPurchase(it.originalJson) }
    }

    private fun showMessage(messageId: Int) {
        // The note stays visible for the rest of the screen's life, since nothing hides it again.
        binding.message.setText(messageId)
        binding.message.isVisible = true
    }

    /** The user leaves without a purchase. */
    private fun close() {
        // Logged on every exit that goes through here, before finish.
        analytics.trialUserLeavesUpgrade()
        finish()
    }

    companion object {
        /**
         * The placement travels as its enum name and is matched back by the placement getter.
         */
        private const val EXTRA_PLACEMENT = "EXTRA_PLACEMENT"
        private const val EXTRA_ONBOARDING = "EXTRA_ONBOARDING"
        /**
         * ISO 8601 period for one year, compared with a pricing phase's billingPeriod.
         */
        private const val BILLING_PERIOD_YEAR = "P1Y"
        private const val PRODUCT_PADDING = 24

        /**
         * @param placement the paywall placement to show
         * @param isOnboarding true right after sign-up
         */
        fun createIntent(
            context: Context,
            placement: FentenoManager.Placement = FentenoManager.Placement.NONE,
            isOnboarding: Boolean = false,
        ): Intent =
            Intent(context, UpgradeAccountActivity::class.java)
                .putExtra(EXTRA_PLACEMENT, placement.name)
                .putExtra(EXTRA_ONBOARDING, isOnboarding)
    }
}
