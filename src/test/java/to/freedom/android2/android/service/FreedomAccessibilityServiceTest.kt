/*
 * Tests FreedomAccessibilityService against BackendStub. Each test signs up its own email, creates
 * a blocklist of one app and one site, schedules a session on it and fetches that session into the
 * app before creating the service. Accessibility events are then fed by hand. Results are read
 * from Robolectric's window manager (overlay views), the history database (block records), the
 * service's shadow (global actions) and the notification manager.
 */
package to.freedom.android2.android.service

import android.accessibilityservice.AccessibilityService
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.BlocklistUpdateDto
import to.freedom.android2.domain.api.dto.CreateScheduleDto
import to.freedom.android2.domain.api.dto.CustomFilterDto
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase
import to.freedom.android2.fromGraph
import to.freedom.android2.fromGraphProvider
import to.freedom.android2.offMain
import to.freedom.android2.ui.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class FreedomAccessibilityServiceTest {

    companion object {
        private const val BLOCKED_APP = "com.example.game"
        private const val CHROME = "com.android.chrome"
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() {
            backend = BackendStub.start()
        }

        @AfterClass @JvmStatic
        fun down() {
            backend.close()
            System.clearProperty(BackendStub.BASE_URL_PROPERTY)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Signs [email] up, starts a session of a blocklist of [BLOCKED_APP] and blocked.example, and polls it. */
    private fun startSession(email: String): FreedomAccessibilityService {
        // The endpoint and database exist in the graph only as provider fields, so they are read
        // through fromGraphProvider.
        val endpoint = fromGraphProvider<FreedomEndpoint>("provideEndpointProvider")
        // Registers with the install id from ApiPrefs; the returned auth is saved as the user's
        // credentials before the blocklist and schedule are created.
        val auth = endpoint.register(fromGraph<ApiPrefs>("apiPrefs").installId, email, "secret1").blockingFirst()
        fromGraph<SaveUserCredentialsUseCase>("saveUserCredentialsUseCase")(auth)
        val list = endpoint.createBlocklist(
            BlocklistUpdateDto(name = "Focus", apps = listOf(BLOCKED_APP), customFilters = listOf(CustomFilterDto(null, "blocked.example")))
        ).blockingFirst()
        // The schedule starts "now" with duration 3600L and covers only the new blocklist's id.
        endpoint.createScheduleRx3(CreateScheduleDto(startAt = "now", duration = 3600L, filterListIds = listOf(list.id))).blockingFirst()
        // fetchSessionInfo is awaited, so the app holds the session before the service is created
        // and receives events.
        fromGraph<SessionLogic>("sessionLogic").fetchSessionInfo(null).await()
        return Robolectric.buildService(FreedomAccessibilityService::class.java).create().get()
    }

    /**
     * Only the event type and package name are set on the event.
     */
    private fun windowOf(packageName: String) =
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { this.packageName = packageName }

    /**
     * The views added through the window manager, read from Robolectric's shadow of it.
     */
    private fun overlays(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    private fun overlayTitle() = overlays().single().findViewById<TextView>(R.id.blockedLayoutTitle).text.toString()

    /** The apps and sites whose blocks are recorded, once there are any. */
    private fun blockRecords(): List<String> {
        val dao = fromGraphProvider<FreedomDatabase>("provideDatabaseProvider").historyDao()
        // The query runs off the main thread and is retried until it returns a record; ifEmpty
        // turns an empty list into null, which awaitState treats as not yet.
        return awaitState { offMain { dao.getRecordsSince("") }.map { it.appId }.ifEmpty { null } }
    }

    /** A Chrome window whose address field shows [address]. */
    private fun chromeShowing(address: String): AccessibilityNodeInfo = AccessibilityNodeInfo.obtain().apply {
        // Both nodes carry the browser package; the child's view id names the address bar, and its
        // text is the address shown.
        packageName = CHROME
        shadowOf(this).addChild(AccessibilityNodeInfo.obtain().apply {
            packageName = CHROME
            viewIdResourceName = "$CHROME:id/url_bar"
            text = address
        })
    }

    @Test
    fun blockedAppIsCoveredAndRecordedUntilHomeOtherAppsAreNot() {
        val service = startSession("ann@example.com")

        // An app outside the blocklist leaves no overlay.
        service.onAccessibilityEvent(windowOf("com.example.notes"))
        assertTrue(overlays().isEmpty())

        service.onAccessibilityEvent(windowOf(BLOCKED_APP))
        assertEquals(app.getString(R.string.notification_app_blocked_text), overlayTitle())
        // The block is recorded under the app's package.
        assertEquals(listOf(BLOCKED_APP), blockRecords())

        // Tapping home must remove the overlay and perform GLOBAL_ACTION_HOME, which the service's
        // shadow records.
        overlays().single().findViewById<View>(R.id.blockedLayoutActionHome).performClick()
        assertTrue(overlays().isEmpty())
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)
    }

    @Test
    fun browserShowingBlockedSiteIsCoveredOtherSitesAreNot() {
        val service = startSession("bob@example.com")

        // The active window's root is replaced before each event, so the service sees the address
        // that belongs to that event.
        shadowOf(service).setRootInActiveWindow(chromeShowing("other.example/news"))
        service.onAccessibilityEvent(windowOf(CHROME))
        assertTrue(overlays().isEmpty())

        // A subdomain of blocked.example matches its filter, and the record keeps only the host,
        // without the path.
        shadowOf(service).setRootInActiveWindow(chromeShowing("news.blocked.example/today"))
        service.onAccessibilityEvent(windowOf(CHROME))
        assertEquals(app.getString(R.string.notification_web_blocked_text), overlayTitle())
        assertEquals(listOf("news.blocked.example"), blockRecords())
    }

    /** The service stopped by the system is told of by a notification that opens the app at each tap. */
    @Test
    fun stoppedServiceIsToldOfByANotificationThatOpensTheAppAtEachTap() {
        // onDestroy is called directly, as when the system stops the service.
        startSession("cid@example.com").onDestroy()

        // single fails unless exactly one notification carries the shutdown title.
        val shutdown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single {
            it.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.notification_service_shutdown_title)
        }
        // Sending the content intent twice checks that the first tap does not use it up: each send
        // must start SplashActivity.
        repeat(2) {
            shutdown.contentIntent.send()
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
