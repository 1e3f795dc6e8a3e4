/*
 * Builds the endpoint by hand from NetModule's providers, as the Hilt graph would, with real HTTP
 * clients against a stub backend started fresh for each test. AuthLogicImpl is built over that
 * endpoint and the same ApiPrefsImpl. The tests register and sign in, create and list blocklists,
 * and check the error for a wrong password. The auth logic delivers on the main looper, so
 * awaitOnMain drives that looper until each call ends.
 */
package to.freedom.android2.domain.api

import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.TestObserver
import io.reactivex.rxjava3.schedulers.Schedulers as Rx3Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.schedulers.Schedulers
import stubs.backend.BackendStub
import to.freedom.android2.android.integration.impl.AnalyticsImpl
import to.freedom.android2.dagger.NetModule
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.BlocklistUpdateDto
import to.freedom.android2.domain.api.dto.CustomFilterDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.logic.impl.AuthLogicImpl
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase

@RunWith(RobolectricTestRunner::class)
class FreedomEndpointImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same prefs object goes to the private HTTP client, to AuthLogicImpl and to
     * SaveUserCredentialsUseCase.
     */
    private val prefs = ApiPrefsImpl(context)
    private lateinit var backend: BackendStub
    private lateinit var endpoint: FreedomEndpoint
    private lateinit var authLogic: AuthLogicImpl

    /** The endpoint as the Hilt graph builds it, over real clients, against stubs/backend. */
    @Before
    fun setUp() {
        // A new server for each test, closed in tearDown, so accounts from one test never meet
        // another.
        backend = BackendStub.start()
        val net = NetModule()
        val baseUrl = net.provideBaseUrlString()
        val apiVersion = net.provideApiVersion()
        // Fixed device and app values, so the User-Agent header is the same on every run.
        val userAgent = net.provideUserAgent("Pixel", "Google", "15", "2.8.519")
        val certificates = net.provideHttpCertificateManager(HttpCertificateManagerImpl())
        val privateClient = net.providePrivateHttpClient(prefs, userAgent, certificates)
        val blogClient = net.provideBlogOkHttpClient()
        // The module builds both RxJava 1 and RxJava 3 Retrofit instances, so each needs its own
        // io scheduler.
        val io = Schedulers.io()
        val ioRx3 = Rx3Schedulers.io()
        // A dynamic proxy whose every method returns null, handed to the endpoint wherever it
        // expects RemotePrefs.
        val remotePrefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemotePrefs::class.java)) { _, _, _ -> null }
        endpoint = net.provideEndpoint(
            net.providePrivateRetrofit(baseUrl, apiVersion, privateClient, io),
            net.provideBlogRetrofit(baseUrl, blogClient, io),
            net.provideBlogRetrofitRx3(baseUrl, blogClient, ioRx3),
            net.providePrivateRetrofitRx3(baseUrl, apiVersion, privateClient, ioRx3),
            net.providePublicRetrofitRx3(baseUrl, net.providePublicHttpClient(userAgent, certificates), ioRx3),
            net.provideAuthNetworkCallTimeout(),
            remotePrefs as RemotePrefs
        )
        // Analytics gets an empty set and is built only because AuthLogicImpl needs it.
        authLogic = AuthLogicImpl(endpoint, prefs, AnalyticsImpl(context, emptySet()))
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(BackendStub.BASE_URL_PROPERTY)
    }

    @Test
    fun signsUpAndInThenCreatesAndListsBlocklists() {
        // Registering saves a token, and clearing it next makes signIn fetch a new one on its own.
        SaveUserCredentialsUseCase(prefs).invoke(endpoint.register(prefs.installId, "ann@example.com", "secret1").blockingFirst())
        prefs.accessToken = ""

        // awaitOnMain drives the main looper until the call ends, and the single value must be
        // true.
        authLogic.signIn("ann@example.com", "secret1").awaitOnMain().assertValue(true)
        assertTrue(authLogic.isLoggedIn())

        val created = endpoint.createBlocklist(
            BlocklistUpdateDto(name = "Work", customFilters = listOf(CustomFilterDto(null, "news.example")), curatedFilters = listOf(1))
        ).blockingFirst()
        // orEmpty turns a missing list into an empty one, so the comparison on 266 fails instead
        // of throwing.
        val listed = endpoint.getBlocklists().blockingFirst().blocklists.orEmpty()

        assertEquals(listOf(created.id), listed.map { it.id })
        assertEquals("Work", listed[0].name)
        assertEquals(listOf("news.example"), listed[0].customFilters?.map { it.name })
        // Curated filters are sent as Int ids and come back as Long ones.
        assertEquals(listOf(1L), listed[0].curatedFilters?.map { it.id })
    }

    @Test
    fun wrongPasswordIsTheSignInError() {
        // Only registers; the credentials are not saved, so the access token stays unset.
        endpoint.register(prefs.installId, "bob@example.com", "secret1").blockingFirst()

        val observer = authLogic.signIn("bob@example.com", "wrong-password").awaitOnMain()

        // The call fails with a FreedomException of code -1101, and the empty token on 279 shows
        // that nothing was saved.
        observer.assertError { it is FreedomException && it.code == -1101 }
        assertEquals("", prefs.accessToken)
    }

    /** The logic delivers on the main looper, which runs only when idled. */
    private fun <T : Any> Observable<T>.awaitOnMain(): TestObserver<T> = test().also { observer ->
        while (!observer.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
    }
}
