/*
 * Turns an intent's action string and data Uri into a validated navigation target. buildModel asks
 * getLaunchType to classify the input, then hands it to parseShortcut, parseDeepLink or
 * parseActionView. Each parser returns null when the host or path does not match. When they do
 * match, it constructs a LaunchModel, whose init checks the screen name and required parameters
 * and throws LaunchException on bad input. A model that constructs successfully is therefore
 * already valid and carries a merged analyticsParams map.
 */
package to.freedom.android2.android.model

import android.net.Uri
import androidx.annotation.StringDef

/**
 * Navigation model built from deep links ([Uri]) or from shortcut ([String]).
 *
 * @property type Type of the launch identified in [LaunchType].
 * @property screenName Target screen to navigate to, marked by the [ScreenName] annotation.
 * @property properties Key-value pairs of the launch parameters, e.g. the URL query parameters.
 * @property source Original full URL if this was a deep link, otherwise the shortcut action ending with a [DefaultShortcut].
 * @property analyticsExtras Extra analytics params that won't be used during navigation.
 */
data class LaunchModel(
    @LaunchType val type: String,
    @ScreenName val screenName: String?,
    val properties: Map<String, String?> = mapOf(),
    val source: String,
    private val analyticsExtras: Map<String, String?> = mapOf(),
) {

    /**
     * Later puts overwrite earlier ones, so a query parameter named "type" or "screen", or the
     * same key in analyticsExtras, replaces the launch type or screen entry.
     */
    val analyticsParams: Map<String, String?>

    /**
     * Both checks run before anything else, so invalid input throws from the constructor and no
     * partially built model exists; checkScreenName must come first so checkProperties only sees
     * known screens.
     */
    init {
        checkScreenName()
        checkProperties()
        this.analyticsParams = buildMap {
            put(ANALYTICS_PARAM_LAUNCH_TYPE, type)
            put(ANALYTICS_PARAM_SCREEN_NAME, screenName)
            putAll(properties)
            putAll(analyticsExtras)
        }
    }

    /**
     * Only main, session and blocklist have required parameters; other screens accept any
     * properties without checks. A null value counts as missing because of the elvis throw. For
     * example, main with tab=sessions passes, a missing tab gives PARAMETER_MISSING and tab=foo
     * gives INVALID_PARAM_VALUE.
     */
    private fun checkProperties() {
        when (screenName) {
            SCREEN_MAIN -> {
                val tabValue = properties[PARAMETER_TAB] ?: throw LaunchException(
                    code = LaunchException.PARAMETER_MISSING,
                    message = "Param $PARAMETER_TAB is not present in $source",
                )
                if (tabValue !in validTabParamValues) {
                    throw LaunchException(
                        code = LaunchException.INVALID_PARAM_VALUE,
                        message = "Invalid param $PARAMETER_TAB value $tabValue in $source",
                    )
                }
            }

            // The id must be present and not blank, so "   " is rejected with INVALID_PARAM_VALUE;
            // its content is not otherwise checked.
            SCREEN_SESSION_DETAILS, SCREEN_BLOCKLIST_DETAILS -> {
                val id = properties[PARAMETER_ID] ?: throw LaunchException(
                    code = LaunchException.PARAMETER_MISSING,
                    message = "Param $PARAMETER_ID is not present in $source",
                )
                if (id.isBlank()) {
                    throw LaunchException(
                        code = LaunchException.INVALID_PARAM_VALUE,
                        message = "Invalid param $PARAMETER_ID value $id in $source",
                    )
                }
            }
        }
    }

    /**
     * A null screen name is reached when a deep link has no path segment, and it is reported the
     * same way as an unknown name.
     */
    private fun checkScreenName() {
        if (screenName == null || screenName !in validScreenNames) {
            throw LaunchException(
                code = LaunchException.INVALID_SCREEN_NAME,
                message = "Unknown screen name $screenName in $source",
            )
        }
    }

    /**
     * These StringDef annotations have SOURCE retention and only guide lint, so runtime checks
     * rely on the sets in the companion object instead.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(TYPE_DEEP_LINK, TYPE_ACTION_VIEW, TYPE_SHORTCUT, TYPE_DEFAULT)
    annotation class LaunchType

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        SCREEN_MAIN,
        SCREEN_ABOUT,
        SCREEN_FEEDBACK,
        SCREEN_SYSTEM_DETAILS,
        SCREEN_SESSION_DETAILS,
        SCREEN_BLOCKLIST_DETAILS,
        SCREEN_MANAGE_BLOCKED_APPS,
        SCREEN_UPGRADE_ACCOUNT,
    )
    annotation class ScreenName

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        SHORTCUT_ACTION_QUICK_START,
        SHORTCUT_ACTION_BLOCKLISTS,
        SHORTCUT_ACTION_APPS_MANAGEMENT,
        SHORTCUT_ACTION_SETTINGS,
    )
    /**
     * These are suffixes; a full shortcut action is SHORTCUT_ACTION_PREFIX followed by one of
     * them.
     */
    annotation class DefaultShortcut

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(SCHEME_FREEDOM, SCHEME_HTTPS)
    annotation class Scheme

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(HOST_FREEDOM_APP, HOST_FREEDOM_LAUNCH)
    annotation class Host

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PARAMETER_ID, PARAMETER_TAB)
    annotation class Parameter

    companion object {
        const val SCHEME_FREEDOM = "freedom"
        const val SCHEME_HTTPS = "https"

        const val HOST_FREEDOM_APP = "app.freedom.to"
        const val HOST_FREEDOM_LAUNCH = "launch.screen"
        const val PATH_LAUNCH = "launch"

        const val SCREEN_MAIN = "main"
        const val SCREEN_ABOUT = "about-freedom"
        const val SCREEN_FEEDBACK = "feedback"
        const val SCREEN_SYSTEM_DETAILS = "system-details"
        const val SCREEN_SESSION_DETAILS = "session"
        const val SCREEN_BLOCKLIST_DETAILS = "blocklist"
        const val SCREEN_MANAGE_BLOCKED_APPS = "blocked-apps"
        const val SCREEN_UPGRADE_ACCOUNT = "upgrade-account"

        /**
         * This is the runtime mirror of ScreenName, so a new screen must be added both here and to
         * the annotation.
         */
        val validScreenNames = setOf(
            SCREEN_MAIN,
            SCREEN_ABOUT,
            SCREEN_FEEDBACK,
            SCREEN_SYSTEM_DETAILS,
            SCREEN_SESSION_DETAILS,
            SCREEN_BLOCKLIST_DETAILS,
            SCREEN_MANAGE_BLOCKED_APPS,
            SCREEN_UPGRADE_ACCOUNT,
        )
        val validQueryParams = setOf(
            PARAMETER_ID,
            PARAMETER_TAB,
        )

        const val PARAMETER_ID = "id"
        const val PARAMETER_TAB = "tab"

        const val PARAM_TAB_VALUE_START_SESSION = "start-session"
        const val PARAM_TAB_VALUE_SESSIONS = "sessions"
        const val PARAM_TAB_VALUE_BLOCKLISTS = "blocklists"
        const val PARAM_TAB_VALUE_SETTINGS = "settings"

        val validTabParamValues = setOf(
            PARAM_TAB_VALUE_START_SESSION,
            PARAM_TAB_VALUE_SESSIONS,
            PARAM_TAB_VALUE_BLOCKLISTS,
            PARAM_TAB_VALUE_SETTINGS
        )

        const val TYPE_ACTION_VIEW = "action_view"
        const val TYPE_DEEP_LINK = "deep_link"
        const val TYPE_SHORTCUT = "shortcut"
        const val TYPE_DEFAULT = "default"

        private const val ANALYTICS_PARAM_LAUNCH_TYPE = "type"
        private const val ANALYTICS_PARAM_SCREEN_NAME = "screen"

        const val SHORTCUT_ACTION_PREFIX = "to.freedom.android2.shortcut."
        const val SHORTCUT_ACTION_QUICK_START = "ACTION_QUICK_START"
        const val SHORTCUT_ACTION_BLOCKLISTS = "ACTION_BLOCKLISTS"
        const val SHORTCUT_ACTION_APPS_MANAGEMENT = "ACTION_APPS_MANAGEMENT"
        const val SHORTCUT_ACTION_SETTINGS = "ACTION_SETTINGS"

        /**
         * Each parameter name keeps a single value, the first one Android finds, so repeated keys
         * like ?id=1&id=2 yield id=1.
         */
        private fun getUrlQueryParams(data: Uri): MutableMap<String, String?> = buildMap {
            data.queryParameterNames.forEach { param ->
                put(param, data.getQueryParameter(param))
            }
        }.toMutableMap()

        /**
         * Returns null for default launches or hosts that don't match, but may throw
         * LaunchException for recognised links with bad targets, so callers must handle both
         * outcomes.
         */
        fun buildModel(action: String?, data: Uri?): LaunchModel? {
            return when (getLaunchType(action, data)) {
                TYPE_DEEP_LINK -> parseDeepLink(data = data)
                TYPE_ACTION_VIEW -> parseActionView(data = data)
                TYPE_SHORTCUT -> if (action != null) parseShortcut(action) else null
                else -> null
            }
        }

        @LaunchType
        fun getLaunchType(action: String?, data: Uri?): String {
            // The shortcut prefix is tested first, so a shortcut action wins even when data also
            // has a freedom or https scheme.
            return if (action?.startsWith(SHORTCUT_ACTION_PREFIX) == true) {
                TYPE_SHORTCUT
            } else if (data?.scheme == SCHEME_FREEDOM) {
                TYPE_DEEP_LINK
            } else if (data?.scheme == SCHEME_HTTPS) {
                TYPE_ACTION_VIEW
            } else {
                TYPE_DEFAULT
            }
        }

        fun parseActionView(data: Uri?): LaunchModel? {
            return if (data?.host == HOST_FREEDOM_APP) {
                val pathSegments = data.pathSegments
                // There must be at least two segments and the first must be "launch"; extra
                // segments are ignored, so /launch/main/extra targets main.
                if (pathSegments.size > 1 && pathSegments[0] == PATH_LAUNCH) {
                    LaunchModel(
                        type = TYPE_ACTION_VIEW,
                        screenName = pathSegments[1],
                        properties = getUrlQueryParams(data),
                        source = data.toString(),
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }

        fun parseDeepLink(data: Uri?): LaunchModel? {
            return if (data?.host == HOST_FREEDOM_LAUNCH) {
                LaunchModel(
                    type = TYPE_DEEP_LINK,
                    screenName = data.pathSegments.firstOrNull(),
                    properties = getUrlQueryParams(data),
                    source = data.toString(),
                )
            } else {
                null
            }
        }

        /**
         * Matching uses only endsWith and does not check the prefix itself; buildModel calls it
         * only after getLaunchType has seen the prefix. An unknown suffix throws INVALID_SHORTCUT.
         */
        fun parseShortcut(action: String): LaunchModel {
            val screen = when {
                action.endsWith(SHORTCUT_ACTION_QUICK_START) -> SCREEN_MAIN
                action.endsWith(SHORTCUT_ACTION_BLOCKLISTS) -> SCREEN_MAIN
                action.endsWith(SHORTCUT_ACTION_SETTINGS) -> SCREEN_MAIN
                action.endsWith(SHORTCUT_ACTION_APPS_MANAGEMENT) -> SCREEN_MANAGE_BLOCKED_APPS
                else -> throw LaunchException(
                    code = LaunchException.INVALID_SHORTCUT,
                    message = "Unknown shortcut: $action"
                )
            }
            // This must stay in step with the screen mapping above. Each shortcut mapped to main
            // needs a tab, or the constructor throws PARAMETER_MISSING, while apps management gets
            // no parameters.
            val params = buildMap {
                when {
                    action.endsWith(SHORTCUT_ACTION_QUICK_START) -> {
                        put(PARAMETER_TAB, PARAM_TAB_VALUE_START_SESSION)
                    }

                    action.endsWith(SHORTCUT_ACTION_BLOCKLISTS) -> {
                        put(PARAMETER_TAB, PARAM_TAB_VALUE_BLOCKLISTS)
                    }

                    action.endsWith(SHORTCUT_ACTION_SETTINGS) -> {
                        put(PARAMETER_TAB, PARAM_TAB_VALUE_SETTINGS)
                    }
                }
            }
            // Here the source is the whole action string, not a URL, so exception messages quote
            // the action.
            return LaunchModel(
                type = TYPE_SHORTCUT,
                screenName = screen,
                properties = params,
                source = action,
            )
        }
    }
}
