/*
 * Forwards events, user properties and the user id to Firebase Analytics, with both event and
 * property switches on. createBundle turns event parameters into a Bundle and keeps only String
 * and Double values; others are logged as a warning and left out. The setters pass values, nulls
 * included, straight to Firebase.
 */
package to.freedom.android2.android.integration.impl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.utils.LogHelper

class FirebaseAnalyticsProvider(context: Context) : Analytics.AnalyticsProvider {
    companion object {
        const val TAG = "FirebaseAnalytics"
    }

    private val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    override val providerName: String
        get() = "Firebase"

    override val properties = object : Analytics.ProviderProperties {
        override val eventsEnabled = true
        override val userPropertiesEnabled = true
    }

    /**
     * Returns null when there are no parameters, so the event is sent without a bundle. Null
     * values are filtered out first. For example, ("count", 3) is an Int and is dropped with a
     * warning, while ("score", 3.0) is kept as a double.
     */
    private fun createBundle(vararg params: Pair<String, Any?>): Bundle? {
        if (params.isEmpty()) return null

        return Bundle().apply {
            params.asSequence().filter { it.second != null }.forEach { param ->
                when (param.second) {
                    is String -> this.putString(param.first, param.second as String)
                    is Double -> this.putDouble(param.first, param.second as Double)
                    else -> LogHelper.w(
                        TAG,
                        "The event parameter type ${param.second?.javaClass} is not allowed in Firebase Analytics"
                    )
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun logEvent(name: String, vararg params: Pair<String, Any?>): Boolean {
        if (!properties.eventsEnabled) return false
        // The Firebase call returns nothing useful, so let { true } makes every enabled call
        // report success.
        return instance.logEvent(name, createBundle(*params)).let { true }
    }

    @SuppressLint("MissingPermission")
    override fun setProperty(name: String, value: String?) {
        if (!properties.userPropertiesEnabled) return
        instance.setUserProperty(name, value)
    }

    @SuppressLint("MissingPermission")
    override fun setUserId(id: String?) {
        if (!properties.userPropertiesEnabled) return
        instance.setUserId(id)
    }
}
