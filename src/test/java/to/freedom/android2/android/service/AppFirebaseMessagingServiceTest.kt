/*
 * Starts BackendStub once for the class and signs a user up against it. It then hands
 * AppFirebaseMessagingService a new token and waits until ApiPrefs records the send and the
 * backend holds that token.
 */
package to.freedom.android2.android.service

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub
import to.freedom.android2.awaitState
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.fromGraph
import to.freedom.android2.offMain

/** The pushes' service as Firebase drives it, signed in, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest {

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() {
            backend = BackendStub.start()
        }

        @AfterClass @JvmStatic
        fun down() {
            backend.close()
            // The base URL property is cleared after the server closes, so it is not left set for
            // later test classes.
            System.clearProperty(BackendStub.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun newTokenReachesThisDeviceOnTheBackend() {
        signUp("pia@example.com")
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

        // Firebase hands a new token over on its own thread
        offMain { service.onNewToken("t-1") }

        // The wait ends once ApiPrefs.fcmTokenSendResult reads 1; only then is the backend
        // checked.
        awaitState { fromGraph<ApiPrefs>("apiPrefs").fcmTokenSendResult == 1 }
        // single() fails unless the backend holds exactly one device.
        assertEquals("t-1", backend.devices.single().pushToken)
    }
}
