/*
 * Checks that SessionPrefsImpl keeps a SessionInfoModel in storage and publishes it on
 * sessionInfoSubjectRx3, then resets both on clearPrefs. The trampoline scheduler runs the prefs'
 * work on the test thread, so each assertion sees the result of the call before it.
 */
package to.freedom.android2.domain.model.preferences

import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import to.freedom.android2.domain.model.entity.SessionInfoModel

@RunWith(RobolectricTestRunner::class)
class SessionPrefsImplTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedSessionIsKeptAndPublishedUntilCleared() {
        val prefs = SessionPrefsImpl(context, Schedulers.trampoline())
        val session = SessionInfoModel(
            pollingInterval = 60_000,
            timeLeft = 1_800_000,
            endTimeMillis = 1_700_000_000_000,
            blockedAppsSet = setOf("com.example.game"),
            blockApps = true,
            blockUris = setOf("news.example")
        )

        prefs.setCurrentSessionInfo(session)

        // A second instance over the same context has no in-memory state from the first, so this
        // equality shows the session was written to storage.
        assertEquals(session, SessionPrefsImpl(context, Schedulers.trampoline()).getCurrentSessionInfo())
        assertEquals(session, prefs.sessionInfoSubjectRx3.value)

        prefs.clearPrefs()

        // After clearing, the stored session, the published value and the device id all read back
        // as their defaults.
        assertFalse(prefs.getCurrentSessionInfo().isActive)
        assertEquals(SessionInfoModel(), prefs.sessionInfoSubjectRx3.value)
        assertEquals(-1L, prefs.getCurrentDeviceId())
    }
}
