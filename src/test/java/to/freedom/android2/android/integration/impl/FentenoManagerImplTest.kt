/*
 * Runs FentenoManagerImpl through its paywall flow with fakes around it. RemotePrefs decides
 * whether paywalls are enabled and which subscription ids exist. FreedomServiceManager appends
 * each call's name to events, and the listener turns every paywall callback except presentation
 * changes into a line there. Each test then compares that single ordered event list with what the
 * manager must report for one placement.
 */
package to.freedom.android2.android.integration.impl

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import to.freedom.android2.android.integration.FentenoManager.PaywallEventListener
import to.freedom.android2.android.integration.FentenoManager.PaywallSource
import to.freedom.android2.android.integration.FentenoManager.Placement
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.fake

@RunWith(RobolectricTestRunner::class)
class FentenoManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    /**
     * Set by onPaywallCreated; stays null when no paywall view is built.
     */
    private var paywall: View? = null

    private val listener = object : PaywallEventListener {
        override fun onPaywallLoaded(source: PaywallSource, success: Boolean) { events += "loaded ${source.placementId} $success" }
        override fun onPaywallCreated(source: PaywallSource, view: View) { paywall = view; events += "created ${source.placementId}" }
        // Presentation changes are not recorded, so they never appear in events.
        override fun onPresentationChanged(source: PaywallSource) = Unit
        override fun onFentenoPurchase(subscriptionId: String?, offerId: String?, offerToken: String?) { events += "purchase" }
        override fun onFentenoRestore(subscriptionId: String?, offerId: String?, offerToken: String?) { events += "restore" }
        override fun onPaywallClosed(source: PaywallSource) { events += "closed ${source.placementId}" }
        override fun onPaywallResult(source: PaywallSource, success: Boolean, error: Throwable?) {
            events += "result ${source.placementId} $success"
        }
    }

    private fun manager(enabled: Boolean): FentenoManagerImpl {
        // applyOnInitialisationFinished runs its callback at once, so whatever init hands to it
        // happens synchronously inside init.
        val remotePrefs = fake<RemotePrefs> { name, args ->
            when (name) {
                "isFentenoEnabled" -> enabled
                "getSupportedSubsIds" -> listOf("premium_yearly")
                "applyOnInitialisationFinished" -> (args[0] as () -> Unit)()
                else -> null
            }
        }
        // Every service-manager call lands in events by name; the expected lists below contain
        // none, so these flows must make no such call.
        val serviceManager = fake<FreedomServiceManager> { name, _ -> events += name; null }
        // The bare fake() answers every call with null; its interface type is inferred from the
        // constructor parameter.
        return FentenoManagerImpl("YOUR_FENTENO_API_KEY", "Freedom", false, fake(), serviceManager, remotePrefs, AnalyticsImpl(context, emptySet()))
            .apply {
                // The listener is set before init, so any callback raised during init already
                // reaches it.
                setActionListener(listener)
                init(context)
            }
    }

    /**
     * Only the paywall's direct children are searched, and a button matches when its text starts
     * with the given text, so "premium_yearly" matches a label that begins with that id.
     */
    private fun View.button(text: String): Button =
        (0 until (this as ViewGroup).childCount).map { getChildAt(it) }
            .filterIsInstance<Button>().first { it.text.startsWith(text) }

    @Test
    fun thePlacementsPaywallIsShownAndItsPurchaseFails() {
        manager(enabled = true).buildViewForPaywall(context, Placement.SETTINGS_LOCKED_MODE.toSource())
        // Purchase and Restore each end in a failed onPaywallResult, which gives the two "false"
        // results expected below; neither onFentenoPurchase nor onFentenoRestore may be called.
        paywall!!.button("premium_yearly").performClick()
        paywall!!.button("Restore").performClick()
        paywall!!.button("Close").performClick()

        assertEquals(
            listOf(
                "loaded settings_locked_mode true",
                "created settings_locked_mode",
                "result settings_locked_mode false",
                "result settings_locked_mode false",
                "closed settings_locked_mode",
            ),
            events
        )
    }

    @Test
    fun noPaywallWhileTheRemoteConfigTurnsItOff() {
        // With isFentenoEnabled false, the manager reports one failed load and never calls
        // onPaywallCreated.
        manager(enabled = false).buildViewForPaywall(context, Placement.TODAY_DAILY.toSource())

        assertEquals(listOf("loaded today_daily false"), events)
        assertTrue(paywall == null)
    }
}
