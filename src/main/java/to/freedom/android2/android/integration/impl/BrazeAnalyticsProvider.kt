/*
 * Sends analytics to Braze, but only for event names on a fixed allow list; user properties are
 * switched off, so setProperty returns before reaching Braze. On construction it silences Braze
 * logging in release builds and registers Braze's activity lifecycle listener on the application.
 * If the context is not a FreedomApp, that failure is logged and reported to Crashlytics instead
 * of being thrown. setUserId passes the id straight to Braze's changeUser.
 */
package to.freedom.android2.android.integration.impl

import android.content.Context

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger

import org.json.JSONObject

import to.freedom.android2.Config
import to.freedom.android2.FreedomApp
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager

class BrazeAnalyticsProvider(
    context: Context,
    crashlyticsManager: CrashlyticsManager
) : Analytics.AnalyticsProvider {

    private val eventAllowList = listOf(
        "user_end_active_sessions"
    )
    private val propertyAllowList = listOf<String>()

    private val instance = Braze.getInstance(context)
    override val providerName: String
        get() = "Braze"

    init {
        try {
            val isRelease = Config.isReleaseBuild()
            // Int.MAX_VALUE is above every Braze log level, so in release builds the SDK prints
            // nothing.
            if (isRelease) BrazeLogger.logLevel = Int.MAX_VALUE

            // A non-FreedomApp context makes the safe cast null, which triggers the throw below;
            // the catch then keeps construction from failing, and the provider is left without
            // lifecycle tracking.
            val application = context as? FreedomApp
            application?.apply {
                // Register activity lifecycle callbacks
                registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, true))
            } ?: throw IllegalStateException("BrazeAnalytics should be used only in FreedomApp")
        } catch (ex: IllegalStateException) {
            BrazeLogger.e("BrazeAnalytics", "BrazeAnalytics init failed", ex)
            crashlyticsManager.exception(ex)
        }
    }

    override val properties = object : Analytics.ProviderProperties {
        override val eventsEnabled = true
        override val userPropertiesEnabled = false
    }

    override fun logEvent(name: String, vararg params: Pair<String, Any?>): Boolean {
        if (!properties.eventsEnabled) return false
        // Names not on the list return false, so the caller can tell the event was dropped; for
        // example, only "user_end_active_sessions" reaches Braze.
        if (!eventAllowList.contains(name)) return false
        if (params.isEmpty()) {
            instance.logCustomEvent(name)
        } else {
            val json = JSONObject()
            params.forEach { param ->
                if (param.second != null) {
                    json.put(param.first, param.second)
                }
            }
            val properties = BrazeProperties(json)

            instance.logCustomEvent(name, properties)
        }
        return true
    }

    override fun setProperty(name: String, value: String?) {
        if (!properties.userPropertiesEnabled) return
        if (!propertyAllowList.contains(name)) return
        // With no current user the call does nothing.
        instance.currentUser?.also {
            if (value != null) {
                it.setCustomUserAttribute(name, value)
            } else {
                it.unsetCustomUserAttribute(name)
            }
        }
    }

    override fun setUserId(id: String?) {
        instance.changeUser(id)
    }
}
