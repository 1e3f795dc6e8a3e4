/*
 * Declares how a launch request, given either as an action and data pair or as one URI string, is
 * recorded, read back later as a LaunchIntent, and cleared.
 */
package to.freedom.android2.android.integration

interface LaunchIntentHandler {

    fun register(action: String?, data: String?)

    fun register(uriString: String)

    fun getLatestLaunchIntent(): LaunchIntent

    fun clearLaunchIntent()

    sealed class LaunchIntent {

        data object Default : LaunchIntent()

        sealed class Screen : LaunchIntent() {
            /**
             * Without a tab argument, Main opens on the TODAY tab.
             */
            data class Main(val tab: MainTab = MainTab.TODAY) : Screen()

            data object Auth : Screen()
            data object UpgradeAccount : Screen()
            data class Session(val id: Long) : Screen()
            data class Blocklist(val id: Long) : Screen()
            data object SystemDetails : Screen()
            data object About : Screen()
            data object Feedback : Screen()

            /** Main screen option tab type */
            enum class MainTab {
                TODAY, START_SESSION, BLOCKLISTS, FOCUS_SOUNDS, SETTINGS,
            }
        }

        sealed class Action : LaunchIntent() {
            data class Redemption(val token: String) : LaunchIntent()
        }
    }

    companion object {
        const val SCHEME_DEEPLINK = "freedom"
        /**
         * Both host names sit in one comma-separated string, so a reader must split it before
         * matching a host.
         */
        const val SUPPORTED_LAUNCH_URLS = "freedom.to,launch.freedom.to"
    }
}
