/*
 * Runs the sign-up, sign-in and sign-out use cases against a BackendStub and checks the access
 * token kept in ApiPrefs after each one. Sign-up and sign-in return a result that await turns into
 * a Boolean and errorCode turns into a FreedomException code. The backend starts once for the
 * class, so every test uses its own email address.
 */
package to.freedom.android2.domain.model.use_case.authentication

import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub
import to.freedom.android2.dagger.RxJavaModule
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.domain.model.logic.impl.errorCode
import to.freedom.android2.domain.model.logic.impl.graphEndpoint
import to.freedom.android2.fromGraph

/** Sign-up, sign-in and sign-out as the hello screens run them, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class AccountUseCasesTest {

    /**
     * The same ApiPrefs object the use cases receive, so the token they store can be read here.
     */
    private val apiPrefs by lazy { fromGraph<ApiPrefs>("apiPrefs") }

    // The hello screens' view model gets these two from the view-model component, built like this.
    private val signUp by lazy {
        // RxJavaModule supplies the app's real schedulers, so await and errorCode must block until
        // the result arrives.
        SignUpUserUseCase(graphEndpoint(), apiPrefs, fromGraph("analytics"), fromGraph("handleAuthResultUseCase"),
            RxJavaModule().provideSubscriberOnRx3(), RxJavaModule().provideObserverOnRx3())
    }
    private val signIn by lazy {
        SignInUserUseCase(graphEndpoint(), apiPrefs, fromGraph("analytics"), fromGraph("handleAuthResultUseCase"),
            RxJavaModule().provideSubscriberOnRx3(), RxJavaModule().provideObserverOnRx3())
    }

    @Test
    fun signedUpAccountSignsOutAndBackIn() {
        assertTrue(signUp("ann@example.com", "secret1").await())
        val firstToken = apiPrefs.accessToken
        assertTrue(firstToken.isNotEmpty())

        // Sign-out clears the database, which may not run on the main thread.
        thread { fromGraph<SignOutUserUseCase>("signOutUserUseCase")() }.join()
        assertEquals("", apiPrefs.accessToken)

        assertTrue(signIn("ann@example.com", "secret1").await())
        // The token must be non-empty and differ from the first one, which shows sign-in stored a
        // new token after sign-out.
        assertTrue(apiPrefs.accessToken.let { it.isNotEmpty() && it != firstToken })
    }

    @Test
    fun wrongPasswordIsRefused() {
        // Registers through the endpoint directly, so the account exists but no token is stored.
        graphEndpoint().register(apiPrefs.installId, "bob@example.com", "secret1").blockingFirst()

        assertEquals(-1101, signIn("bob@example.com", "wrong-password").errorCode())
        assertEquals("", apiPrefs.accessToken)
    }

    @Test
    fun signUpRefusalsAreTheFormErrors() {
        graphEndpoint().register(apiPrefs.installId, "cy@example.com", "secret1").blockingFirst()

        assertEquals(-1103, signUp("cy@example.com", "secret1").errorCode())
        // A five-character password is refused with -1109, while "secret1" passes.
        assertEquals(-1109, signUp("dee@example.com", "12345").errorCode())
        assertEquals("", apiPrefs.accessToken)
    }

    companion object {
        /**
         * One server for the whole class, started before the first test and closed after the last.
         */
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
