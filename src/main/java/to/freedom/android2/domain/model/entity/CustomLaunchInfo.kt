/*
 * Turns an intent's action string and data Uri into a checked launch request: the screen to open,
 * its parameters, and a flat map for analytics. buildModel asks getLaunchType to classify the
 * input, then passes it to parseShortcut, parseDeepLink or parseActionView. Each parser builds a
 * CustomLaunchInfo, and its init block throws LaunchException for an unknown screen or a missing
 * or bad parameter. A parser returns null when the Uri's host or path does not match, so null
 * means "not a custom launch" and an exception means "recognised but invalid".
 */
package to.freedom.android2.domain.model.entity

import android.net.Uri
import androidx.annotation.StringDef

/**
 * We expect the following Uri's
 * 1. Deep link
 *    * Schema - "freedom"
 *    * Host - "launch"
 *    * Path segment - screen name
 *    * Query parameters (optional) - additional info
 * For example:
 *    * freedom://launch for MainScreen
 *    * freedom://launch/blocklist?id=bf405b3c-f18a-11ee-a1a9-417269ecb1ef
 *
 * 2. Https link
 *    * Schema - "https"
 *    * Host - [HOST_HTTPS]
 *    * Path segments - "/launch-android/" and any other segments will be ignored
 *    * Query parameters (optional) - additional info
 *
 * 3. Shortcuts deep links
 *    * launch app, start session
 *    * launch app, blocklists
 *    * launch app, settings
 *    * apps management
 */
data class CustomLaunchInfo(
    @LaunchType
    val type: String,
    @ScreenName
    val screenName: String?,
    @Parameter
    val properties: Map<String, String> = emptyMap(),
    val source: String,
    private val analyticsExtras: Map<String, String> = emptyMap(),
) {

    /**
     * Runs after every constructor property is assigned, so source is available for error
     * messages. checkScreenName goes first, so a null or unknown screen fails with
     * INVALID_SCREEN_NAME before any property is inspected. copy() runs these checks again.
     */
    init {
        checkScreenName()
        checkProperties()
    }

    /**
     * Only the screens listed here have their parameters checked. Extra properties on any screen are
     * not rejected.
     */
    private fun checkProperties() {
        when (screenName) {
            SCREEN_SESSION_DETAILS, SCREEN_BLOCKLIST_DETAILS -> {
                // The id only has to be present and non-blank. A missing key gives
                // PARAMETER_MISSING, and "" or "  " gives INVALID_PARAM_VALUE. Its format is not
                // checked further.
                val id = properties[PARAMETER_ID]
                    ?: throw LaunchException(LaunchException.PARAMETER_MISSING, "Param id is not present in $source")
                if (id.isBlank()) {
                    throw LaunchException(LaunchException.INVALID_PARAM_VALUE, "Invalid param id value $id in $source")
                }
            }

            SCREEN_MAIN -> {
                val tab = properties[PARAMETER_TAB]
                // The tab is optional. When present, only the four PARAM_TAB_VALUE constants are
                // accepted, and the comparison is case sensitive.
                if (tab != null && tab !in validTabParamValues) {
                    throw LaunchException(LaunchException.INVALID_PARAM_VALUE, "Invalid param tab value $tab in $source")
                }
            }

            else -> {}
        }
    }

    private fun checkScreenName() {
        // A null screen is reported with the same code as an unknown one, and the message prints
        // "null".
        if (screenName == null || screenName !in validScreenNames) {
            throw LaunchException(LaunchException.INVALID_SCREEN_NAME, "Unknown screen name $screenName in $source")
        }
    }

    /**
     * The StringDef annotations have source retention and only guide lint. They do not limit
     * values at runtime, which is why init tests membership against the sets in the companion.
     */
    @StringDef(TYPE_DEEP_LINK, TYPE_SHORTCUT, TYPE_ACTION_VIEW, TYPE_DEFAULT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LaunchType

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
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScreenName

    @StringDef(
        SHORTCUT_ACTION_QUICK_START,
        SHORTCUT_ACTION_BLOCKLISTS,
        SHORTCUT_ACTION_SETTINGS,
        SHORTCUT_ACTION_APPS_MANAGEMENT,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class DefaultShortcut

    @StringDef(SCHEME_FREEDOM, SCHEME_HTTPS)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Scheme

    @StringDef(HOST_FREEDOM_LAUNCH, HOST_HTTPS)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Host

    @StringDef(PATH_LAUNCH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Path

    @StringDef(PARAMETER_SCREEN, PARAMETER_ID, PARAMETER_TAB)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Parameter

    companion object {

        @LaunchType
        const val TYPE_DEEP_LINK = "deep_link"

        @LaunchType
        const val TYPE_SHORTCUT = "shortcut"

        @LaunchType
        const val TYPE_ACTION_VIEW = "action_view"

        @LaunchType
        const val TYPE_DEFAULT = "default"

        @ScreenName
        const val SCREEN_MAIN = "main"

        @ScreenName
        const val SCREEN_ABOUT = "about-freedom"

        @ScreenName
        const val SCREEN_FEEDBACK = "feedback"

        @ScreenName
        const val SCREEN_SYSTEM_DETAILS = "system-details"

        @ScreenName
        const val SCREEN_SESSION_DETAILS = "session"

        @ScreenName
        const val SCREEN_BLOCKLIST_DETAILS = "blocklist"

        @ScreenName
        const val SCREEN_MANAGE_BLOCKED_APPS = "blocked-apps"

        @ScreenName
        const val SCREEN_UPGRADE_ACCOUNT = "upgrade-account"

        /**
         * This is a prefix, not an action of its own. getLaunchType matches it with startsWith,
         * and parseShortcut matches only the suffixes.
         */
        @DefaultShortcut
        const val SHORTCUT_ACTION_PREFIX = "to.freedom.android2.shortcut."

        @DefaultShortcut
        const val SHORTCUT_ACTION_QUICK_START = "ACTION_QUICK_START"

        @DefaultShortcut
        const val SHORTCUT_ACTION_BLOCKLISTS = "ACTION_BLOCKLISTS"

        @DefaultShortcut
        const val SHORTCUT_ACTION_SETTINGS = "ACTION_SETTINGS"

        @DefaultShortcut
        const val SHORTCUT_ACTION_APPS_MANAGEMENT = "ACTION_APPS_MANAGEMENT"

        @Scheme
        const val SCHEME_FREEDOM = "freedom"

        @Scheme
        const val SCHEME_HTTPS = "https"

        @Host
        const val HOST_FREEDOM_LAUNCH = "launch"

        @Host
        const val HOST_HTTPS = "app.example"

        /**
         * parseActionView compares this only with the first path segment, so
         * "/launch-android/anything" still matches.
         */
        @Path
        const val PATH_LAUNCH = "launch-android"

        @Parameter
        const val PARAMETER_ID = "id"

        @Parameter
        const val PARAMETER_SCREEN = "screen"

        @Parameter
        const val PARAMETER_TAB = "tab"

        // Query parameters values
        const val PARAM_TAB_VALUE_BLOCKLISTS = "blocklists"

        const val PARAM_TAB_VALUE_SESSIONS = "sessions"

        const val PARAM_TAB_VALUE_SETTINGS = "settings"
        const val PARAM_TAB_VALUE_START_SESSION = "start-session"

        /**
         * Must list the same names as the ScreenName StringDef. A screen added only to the
         * annotation passes lint but is rejected at runtime by checkScreenName.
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

        val validQueryParams = setOf(PARAMETER_ID, PARAMETER_TAB)

        /**
         * Tested with exact, case-sensitive set membership, so "Settings" is rejected.
         */
        val validTabParamValues = setOf(
            PARAM_TAB_VALUE_BLOCKLISTS,
            PARAM_TAB_VALUE_SESSIONS,
            PARAM_TAB_VALUE_SETTINGS,
            PARAM_TAB_VALUE_START_SESSION
        )

        /**
         * Exceptions from the init block reach the caller, and TYPE_DEFAULT yields null. In the
         * shortcut branch, action is never null because getLaunchType returns TYPE_SHORTCUT only
         * for a non-null action. The let only satisfies the type checker.
         */
        @Throws(LaunchException::class)
        fun buildModel(action: String?, data: Uri?): CustomLaunchInfo? = when (getLaunchType(action, data)) {
            TYPE_DEEP_LINK -> parseDeepLink(data)
            TYPE_ACTION_VIEW -> parseActionView(data)
            TYPE_SHORTCUT -> action?.let {
                parseShortcut(action)
            }

            else -> null
        }

        @LaunchType
        fun getLaunchType(action: String?, data: Uri?) = when {
            // Order matters. An intent with both a shortcut action and a freedom Uri is treated as
            // a shortcut, and data is ignored.
            action?.startsWith(SHORTCUT_ACTION_PREFIX) == true -> TYPE_SHORTCUT
            data?.scheme == SCHEME_FREEDOM -> TYPE_DEEP_LINK
            data?.scheme == SCHEME_HTTPS -> TYPE_ACTION_VIEW
            else -> TYPE_DEFAULT
        }

        /**
         * queryParameterNames gives each distinct name once, and getQueryParameter returns its
         * first decoded value. So "?id=a&id=b" yields {id=a}.
         */
        private fun getUrlQueryParams(data: Uri): Map<String, String> {
            val queryParams = mutableMapOf<String, String>()
            data.queryParameterNames.forEach { parameter ->
                queryParams[parameter] = data.getQueryParameter(parameter)
            }

            return queryParams
        }

        fun parseDeepLink(data: Uri?): CustomLaunchInfo? {
            if (data == null || data.host != HOST_FREEDOM_LAUNCH) {
                return null
            }

            val source = data.toString()
            val screenName = data.pathSegments?.firstOrNull() ?: SCREEN_MAIN

            return CustomLaunchInfo(
                type = TYPE_DEEP_LINK,
                screenName = screenName,
                properties = getUrlQueryParams(data),
                source = source,
            )
        }

        fun parseActionView(data: Uri?): CustomLaunchInfo? {
            if (data == null || data.host != HOST_HTTPS) {
                return null
            }

            // Only the first path segment is checked, the screen name comes from the query
            val firstSegment = data.pathSegments?.firstOrNull()
            if (firstSegment != PATH_LAUNCH) {
                return null
            }

            // Unlike deep links, a missing screen parameter gives null instead of defaulting to
            // main. The screen parameter also stays in properties.
            val screenName = data.getQueryParameter(PARAMETER_SCREEN) ?: return null

            val source = data.toString()

            return CustomLaunchInfo(
                type = TYPE_ACTION_VIEW,
                screenName = screenName,
                properties = getUrlQueryParams(data),
                source = source,
            )
        }

        /**
         * Matches by suffix only. For example, "to.freedom.android2.shortcut.ACTION_SETTINGS"
         * becomes main with {tab=settings}, and ACTION_APPS_MANAGEMENT becomes blocked-apps with
         * no properties. An unknown suffix throws INVALID_SHORTCUT while the arguments are
         * evaluated, before the constructor runs. A direct caller is not held to the prefix.
         */
        @Throws(LaunchException::class)
        fun parseShortcut(action: String): CustomLaunchInfo = CustomLaunchInfo(
            type = TYPE_SHORTCUT,
            screenName = when {
                action.endsWith(SHORTCUT_ACTION_QUICK_START) ||
                    action.endsWith(SHORTCUT_ACTION_BLOCKLISTS) ||
                    action.endsWith(SHORTCUT_ACTION_SETTINGS) -> SCREEN_MAIN

                action.endsWith(SHORTCUT_ACTION_APPS_MANAGEMENT) -> SCREEN_MANAGE_BLOCKED_APPS

                else -> throw LaunchException(LaunchException.INVALID_SHORTCUT, "Unknown shortcut: $action")
            },
            properties = buildMap {
                // Must stay in step with the screenName branches above. Every action that maps to
                // SCREEN_MAIN needs a tab here to select its tab.
                if (action.endsWith(SHORTCUT_ACTION_QUICK_START)) {
                    put(PARAMETER_TAB, PARAM_TAB_VALUE_START_SESSION)
                } else if (action.endsWith(SHORTCUT_ACTION_BLOCKLISTS)) {
                    put(PARAMETER_TAB, PARAM_TAB_VALUE_BLOCKLISTS)
                } else if (action.endsWith(SHORTCUT_ACTION_SETTINGS)) {
                    put(PARAMETER_TAB, PARAM_TAB_VALUE_SETTINGS)
                }
            },
            source = action,
        )
    }

    /**
     * Initialised after the init block, so it is built only for a model that passed validation,
     * and only once. Later entries overwrite earlier ones. A property or extra named "type",
     * "screen" or "source" replaces the built-in value, and analyticsExtras win over properties.
     * For an action-view link, the screen property rewrites "screen" with the same value.
     */
    val analyticsParams = buildMap {
        put("type", type)
        put("screen", screenName)
        put("source", source)
        putAll(properties)
        putAll(analyticsExtras)
    }

    /**
     * code tells callers which check failed, using the constants below. The message defaults to
     * empty.
     */
    class LaunchException(val code: Int, message: String = "") : Exception(message) {
        companion object {
            const val INVALID_SCREEN_NAME = 1000

            const val INVALID_SHORTCUT = 1001
            const val PARAMETER_MISSING = 1002

            const val INVALID_PARAM_VALUE = 1003
        }
    }
}
