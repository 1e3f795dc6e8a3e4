/*
 * Turns incoming launch data, either VIEW intents carrying a uri or shortcut actions, into a
 * LaunchIntent and keeps the latest one for later retrieval. register picks a parser by action.
 * VIEW data goes through parseActiveViewIntent, which accepts the "freedom" scheme or https links
 * on supported hosts and maps the screen name through searchForIntent; shortcut actions are
 * matched by suffix in parseShortcut. The result stays in one mutable field until
 * clearLaunchIntent resets it or another successful parse replaces it, and input that parses to
 * nothing leaves the stored intent unchanged.
 */
package to.freedom.android2.android.integration.impl

import android.content.Intent
import android.net.Uri

import to.freedom.android2.android.integration.LaunchIntentHandler
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab
import to.freedom.android2.utils.LogHelper

class LaunchIntentHandlerImpl : LaunchIntentHandler {

    /**
     * Holds the last successfully parsed intent; null means none is pending.
     */
    private var launchIntent: LaunchIntent? = null

    /**
     * Falls back to Default when nothing is pending, including after clearLaunchIntent.
     */
    override fun getLatestLaunchIntent(): LaunchIntent = launchIntent ?: LaunchIntent.Default

    override fun register(uriString: String) {
        register(Intent.ACTION_VIEW, uriString)
    }

    override fun register(action: String?, data: String?) {
        LogHelper.i(TAG, "Parse $action and $data")

        // VIEW is checked first, and any other action counts only if it carries the shortcut
        // prefix; a null result returns early, so the stored intent is kept.
        val gotIntent = when {
            action == Intent.ACTION_VIEW -> parseActiveViewIntent(data)
            action != null && action.startsWith("to.freedom.android2.shortcut.") -> parseShortcut(action)
            else -> null
        } ?: return

        launchIntent = gotIntent

        LogHelper.i(TAG, "Intent is $gotIntent")
    }

    override fun clearLaunchIntent() {
        launchIntent = null
    }

    private fun parseActiveViewIntent(data: String?): LaunchIntent? {
        LogHelper.i(TAG, "Intent is for the action.VIEW")
        var gotIntent: LaunchIntent? = null

        // Any exception raised while parsing the data ends the parse with null instead of
        // propagating.
        val uri: Uri = try {
            Uri.parse(data)
        } catch (e: Exception) {
            LogHelper.w(TAG, "Data can't be parsed as Uri -> `$data`")
            return null
        }

        when (uri.scheme) {
            "freedom" -> {
                LogHelper.i(TAG, "Intent is with DEEPLINK scheme, segments: ${uri.pathSegments}")

                val screenName = uri.pathSegments.firstOrNull() ?: return null
                val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
                gotIntent = searchForIntent(screenName, params)
            }
            "https" -> {
                LogHelper.i(TAG, "Intent is with HTTPS scheme")

                val host = uri.host ?: return null
                // The host must exactly equal one entry of the comma-separated supported list; any
                // other host is ignored.
                if (host !in LaunchIntentHandler.SUPPORTED_LAUNCH_URLS.split(",")) return null
                val action = uri.pathSegments.firstOrNull() ?: return null

                when (action) {
                    "launch-android", "launch-app" -> {
                        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
                        // For https links the screen comes from the screen query parameter
                        // instead, so /launch-app?screen=blocklist&id=3 gives a Blocklist(3)
                        // intent.
                        val screenName = params["screen"] ?: return null
                        gotIntent = searchForIntent(screenName, params)
                    }
                    else -> {}
                }
            }
        }

        return gotIntent
    }

    private fun parseShortcut(action: String): LaunchIntent? = when {
        action.endsWith("ACTION_QUICK_START") -> LaunchIntent.Screen.Main(MainTab.START_SESSION)
        action.endsWith("ACTION_BLOCKLISTS") -> LaunchIntent.Screen.Main(MainTab.BLOCKLISTS)
        action.endsWith("ACTION_SETTINGS") -> LaunchIntent.Screen.Main(MainTab.SETTINGS)
        action.endsWith("ACTION_SEND_FEEDBACK") -> LaunchIntent.Screen.Feedback
        else -> null
    }

    private fun searchForIntent(screenName: String, parameters: Map<String, String?>): LaunchIntent? {
        LogHelper.i(TAG, "Intent contains screenName: $screenName and params: $parameters")
        var gotIntent: LaunchIntent? = null

        when (screenName) {
            "upgrade-account" -> gotIntent = LaunchIntent.Screen.UpgradeAccount
            "redemption" -> {
                val sessionToken = parameters["session_token"].toString()
                gotIntent = LaunchIntent.Action.Redemption(sessionToken)
            }
            "main" -> gotIntent = LaunchIntent.Screen.Main()
            "blocklist" -> {
                // A missing or non-numeric id, such as id=abc, returns null, so no intent is
                // stored.
                val blocklistIdString = parameters["id"] ?: return null
                val blocklistId = blocklistIdString.toLongOrNull() ?: return null
                gotIntent = LaunchIntent.Screen.Blocklist(blocklistId)
            }
            "session" -> {
                val sessionIdString = parameters["id"] ?: return null
                val sessionId = sessionIdString.toLongOrNull() ?: return null
                gotIntent = LaunchIntent.Screen.Session(sessionId)
            }
            "system-details" -> gotIntent = LaunchIntent.Screen.SystemDetails
            "about-freedom" -> gotIntent = LaunchIntent.Screen.About
            "feedback" -> gotIntent = LaunchIntent.Screen.Feedback
        }

        return gotIntent
    }

    companion object {
        private const val TAG = "LaunchIntentHandler"
    }
}
