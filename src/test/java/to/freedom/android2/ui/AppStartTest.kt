package to.freedom.android2.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.settle
import to.freedom.android2.signUpThroughHello
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.SplashActivity
import to.freedom.android2.ui.activity.UpgradeAccountActivity
import to.freedom.android2.ui.screen.hello.HelloActivity
import to.freedom.android2.ui.screen.today.TodayFragment

/** The launch routing and the sign-up screens, as a user meets them, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    private fun nextScreen(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun freshStartOpensHello() {
        open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        assertEquals(HelloActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun signUpThroughTheScreensOpensMainOnTheTodayTab() {
        val hello = signUpThroughHello("jane@example.com")
        val onboarding = nextScreen()!!
        assertEquals(UpgradeAccountActivity::class.java.name, onboarding.component?.className)
        val paywall = open(UpgradeAccountActivity::class.java, onboarding)
        paywall.findViewById<View>(R.id.action_close).performClick()
        shadowOf(hello).receiveResult(onboarding, shadowOf(paywall).resultCode, null)
        settle()

        val splash = nextScreen()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)

        open(SplashActivity::class.java, splash)
        val main = nextScreen()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val activity = open(MainActivity::class.java, main)
        assertTrue(activity.findViewById<View>(R.id.sessions).isShown)
        assertTrue(activity.supportFragmentManager.fragments.any { it is TodayFragment })
    }

    @Test
    fun emptyEmailIsRefused() {
        val hello = signUpThroughHello("")
        assertEquals(
            app.getString(R.string.auth_screen_error_sign_up_email_is_empty),
            hello.findViewById<TextView>(R.id.error_message).text.toString()
        )
        assertNull(nextScreen())
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() {
            backend = BackendStub.start()
        }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
