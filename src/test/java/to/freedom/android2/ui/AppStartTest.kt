package to.freedom.android2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import java.time.Duration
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
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.preferences.AppPrefs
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
    fun launcherStartStartsTheProcessLifecycle() {
        // The system creates the manifest's providers as the process starts; Robolectric leaves that out
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

        awaitState { ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        // AppLifecycleListener.onStart read the permissions again and kept their state
        awaitState {
            app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .contains(AppPrefs.Pref.PREF_PERMISSION_STATE_ACCESSIBILITY.key)
        }
        // The process lifecycle outlives this test's app: leave the app in the background again
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
