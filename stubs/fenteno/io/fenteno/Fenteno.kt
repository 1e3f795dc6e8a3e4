/*
 * Stand-in for the paywall SDK behind io.fenteno, which no registry serves: only the members that
 * FentenoManagerImpl calls. It builds a plain paywall view for a placement (its name, the products
 * as unavailable, restore and close controls), and every purchase or restore through it fails:
 * nothing can be bought here, and nothing is unlocked.
 */
package io.fenteno

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

object Fenteno {

    /** What the app starts the SDK with; [productIds] are the products its paywalls offer. */
    class Config(
        val apiKey: String,
        val productName: String,
        val logsEnabled: Boolean,
        val productIds: List<String>,
    )

    /** The events of one paywall, from its loading to its closing. */
    interface PaywallListener {
        fun onLoaded(success: Boolean, error: Throwable?)
        fun onCreated(view: View)
        fun onClosed()
        fun onPurchaseResult(productId: String, success: Boolean, error: Throwable?)
        fun onRestoreResult(success: Boolean, error: Throwable?)
    }

    class PaywallException(message: String) : Exception(message)

    private var config: Config? = null
    private var userId: String? = null

    /** Starts the SDK; [onStarted] gets whether it started and the user it knows. */
    fun start(context: Context, config: Config, onStarted: (Boolean, String?) -> Unit) {
        this.config = config
        onStarted(true, userId)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun logout() {
        userId = null
    }

    /** Refreshes the user's purchases: there are none here. */
    fun synchronize() = Unit

    /** Opens the paywall a link names: this stand-in knows no such links. */
    fun handleDeeplink(uri: Uri): Boolean = false

    /** Builds the paywall of a placement or a presentation and reports it to [listener]. */
    fun buildView(context: Context, placementId: String?, presentationId: String?, listener: PaywallListener) {
        val config = config ?: return listener.onLoaded(false, PaywallException("The SDK is not started"))
        listener.onLoaded(true, null)
        val unavailable = PaywallException("Purchases are unavailable")
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = placementId ?: presentationId })
            config.productIds.forEach { productId ->
                addView(Button(context).apply {
                    text = "$productId: unavailable"
                    setOnClickListener { listener.onPurchaseResult(productId, false, unavailable) }
                })
            }
            addView(Button(context).apply {
                text = "Restore"
                setOnClickListener { listener.onRestoreResult(false, unavailable) }
            })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener { listener.onClosed() }
            })
        }
        listener.onCreated(view)
    }
}
