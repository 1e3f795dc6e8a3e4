package to.freedom.android2.ui

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import to.freedom.android2.ui.activity.SplashActivity
import to.freedom.android2.ui.screen.hello.HelloActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun freshStartOpensHello() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HelloActivity::class.java.name, next?.component?.className)
    }
}
