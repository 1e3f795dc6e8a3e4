package to.freedom.android2.domain.model.logic.impl

import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.TestObserver
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.use_case.FetchAccountInfoUseCase
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase
import to.freedom.android2.fromGraph
import to.freedom.android2.fromGraphProvider

/** The graph's endpoint: the component keeps it in a provider field, with no accessor method. */
fun graphEndpoint(): FreedomEndpoint = fromGraphProvider("provideEndpointProvider")

/** A new account of [email] on stubs/backend, signed in here, with its account and device kept as after sign-in. */
fun signUp(email: String) {
    // The account is registered at the endpoint under this install's id, with a fixed password.
    val endpoint = graphEndpoint()
    val token = endpoint.register(fromGraph<ApiPrefs>("apiPrefs").installId, email, "secret1").blockingFirst()
    // Credentials are saved before the account fetch below, so that fetch runs as the new user.
    fromGraph<SaveUserCredentialsUseCase>("saveUserCredentialsUseCase")(token)
    fromGraph<FetchAccountInfoUseCase>("fetchAccountInfoUseCase")().blockingGet()
}

/** A blocklist saved as the blocklist screen saves a new one: a draft, its changes, commit. */
fun createBlocklist(name: String, vararg domains: String): Blocklist {
    val logic = fromGraph<BlocklistsLogic>("blocklistsLogic")
    // A null id starts a new, empty draft instead of opening a saved blocklist.
    logic.selectDraftBlocklist(null).await()
    logic.updateDraftBlocklist(BlocklistChange.Name(name)).await()
    domains.forEach { logic.updateDraftBlocklist(BlocklistChange.SingleDomain(it, true)).await() }
    return logic.commitDraftBlocklist().await()
}

/** Runs the call to its end; the logic delivers on the main looper, which runs only when idled. */
fun <T : Any> Observable<T>.awaitTest(): TestObserver<T> = test().also { observer ->
    var rounds = 0
    // await returns false on timeout, and each miss lets queued main-looper work run. 1000 rounds
    // of at least 20 ms give the 20 s in the message.
    while (!observer.await(20, TimeUnit.MILLISECONDS)) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no answer in 20 s", ++rounds < 1000)
    }
}

/**
 * Any error fails the test, and only the first value is returned.
 */
fun <T : Any> Observable<T>.await(): T = awaitTest().assertNoErrors().values().first()

/** The code of the [FreedomException] the call fails with. */
fun <T : Any> Observable<T>.errorCode(): Int {
    var error: Throwable? = null
    // The predicate captures the error; a value emitted before it fails the test.
    awaitTest().assertNoValues().assertError { error = it; true }
    // An error other than FreedomException fails here with a cast exception.
    return (error as FreedomException).code
}

/**
 * These are the RxJava 1 versions, which poll the subscriber's counters with a sleep instead of a
 * timed await.
 */
fun <T> rx.Observable<T>.awaitTest(): rx.observers.TestSubscriber<T> = rx.observers.TestSubscriber<T>().also { subscriber ->
    subscribe(subscriber)
    var rounds = 0
    // The loop ends on completion or on the first error.
    while (subscriber.completions == 0 && subscriber.onErrorEvents.isEmpty()) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        assertTrue("no answer in 20 s", ++rounds < 1000)
    }
}

fun <T> rx.Observable<T>.await(): T = awaitTest().apply { assertNoErrors() }.onNextEvents.first()

fun <T> rx.Observable<T>.errorCode(): Int = (awaitTest().onErrorEvents.single() as FreedomException).code
