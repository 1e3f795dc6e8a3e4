/*
 * Feeds LaunchIntentHandlerImpl custom-scheme deep links, https launch links and shortcut actions,
 * then reads getLatestLaunchIntent. Each registration that parses replaces the target. One that
 * doesn't parse leaves the earlier target in place. clearLaunchIntent resets it to
 * LaunchIntent.Default.
 */
package to.freedom.android2.android.integration.impl

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen.MainTab

@RunWith(RobolectricTestRunner::class)
class LaunchIntentHandlerImplTest {

    private val handler = LaunchIntentHandlerImpl()

    @Test
    fun deepLinkOpensTheScreenItNames() {
        // The id query parameter is parsed as a number, so "id=42" gives Session(42).
        handler.register("freedom://open/session?id=42")
        assertEquals(LaunchIntent.Screen.Session(42), handler.getLatestLaunchIntent())

        // In the https form the screen is named by the screen parameter, and the intent action is
        // passed alongside the link.
        handler.register(Intent.ACTION_VIEW, "https://launch.freedom.to/launch-app?screen=blocklist&id=7")
        assertEquals(LaunchIntent.Screen.Blocklist(7), handler.getLatestLaunchIntent())

        handler.register("freedom://open/redemption?session_token=abc")
        assertEquals(LaunchIntent.Action.Redemption("abc"), handler.getLatestLaunchIntent())

        handler.clearLaunchIntent()
        assertEquals(LaunchIntent.Default, handler.getLatestLaunchIntent())
    }

    @Test
    fun shortcutOpensItsMainTab() {
        // A shortcut comes as an action with no link, hence the null second argument.
        handler.register("to.freedom.android2.shortcut.ACTION_BLOCKLISTS", null)
        assertEquals(LaunchIntent.Screen.Main(MainTab.BLOCKLISTS), handler.getLatestLaunchIntent())

        handler.register("to.freedom.android2.shortcut.ACTION_SEND_FEEDBACK", null)
        assertEquals(LaunchIntent.Screen.Feedback, handler.getLatestLaunchIntent())
    }

    @Test
    fun unknownOrMalformedLinkKeepsTheEarlierTarget() {
        handler.register("freedom://open/main")
        val main = LaunchIntent.Screen.Main(MainTab.TODAY)
        assertEquals(main, handler.getLatestLaunchIntent())

        handler.register("freedom://open/no-such-screen")
        // An id that is not a number fails the parse instead of giving a Session.
        handler.register("freedom://open/session?id=not-a-number")
        // The same path and parameters on another host are ignored.
        handler.register("https://elsewhere.example/launch-app?screen=main&x=1")
        // An unknown shortcut action is ignored like a bad link.
        handler.register("to.freedom.android2.shortcut.ACTION_UNKNOWN", null)

        assertEquals(main, handler.getLatestLaunchIntent())
    }
}
