/*
 * Runs three periodic workers (history cleanup, account info fetch and push token update) through
 * the worker factory of the app's WorkManager configuration, against one stub backend shared by
 * the whole class. Each test first sets up state through objects taken from the graph: the history
 * DAO, the endpoint, the saved credentials or a signed-up account. It then calls work, which
 * builds the worker's parameters, asks the factory for the worker and runs its doWork on another
 * thread. Finally it checks the returned Result and what the worker stored. The backend starts
 * before the first test and is closed after the last one.
 */
package to.freedom.android2.android.service.worker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.workDataOf
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStub
import to.freedom.android2.FreedomApp
import to.freedom.android2.awaitState
import to.freedom.android2.fromGraphProvider
import to.freedom.android2.offMain
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.AppBlockRecordDto
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase
import to.freedom.android2.fake
import to.freedom.android2.fromGraph

/** The periodic works as WorkManager makes them: through FreedomApp's Hilt worker factory. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkersTest {

    companion object {
        /**
         * Set in up and read by no test directly; it is kept only so that down can close the
         * server.
         */
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() {
            // One server serves every test of the class, so the tests that create accounts each
            // register a different email.
            backend = BackendStub.start()
        }

        @AfterClass @JvmStatic
        fun down() {
            backend.close()
            // Runs after close, so no later code in the same JVM reads
            // BackendStub.BASE_URL_PROPERTY while it still points at the closed server.
            System.clearProperty(BackendStub.BASE_URL_PROPERTY)
        }
    }

    /**
     * Cast to FreedomApp because work needs its workManagerConfiguration, whose worker factory
     * builds the workers.
     */
    private val app = RuntimeEnvironment.getApplication() as FreedomApp

    /** Runs [worker] off the main thread, as WorkManager does, while the main looper goes on. */
    private fun work(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        // Built as for a first run, with run attempt 0 and generation 0 and no tags. The task
        // executor, progress updater and foreground updater are fakes, so a worker that reports
        // progress or asks to run in the foreground would reach only those fakes.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, fake<TaskExecutor>(),
            app.workManagerConfiguration.workerFactory, fake<ProgressUpdater>(), fake<ForegroundUpdater>()
        )
        // The factory is asked by class name, as WorkManager asks it, so the worker comes with its
        // injected dependencies.
        val created = app.workManagerConfiguration.workerFactory.createWorker(app, worker.name, params)
        // supplyAsync moves doWork to a pool thread, and runBlocking holds that thread until the
        // coroutine returns. The test thread stays free, and a worker that is not a
        // CoroutineWorker fails the cast.
        val result = CompletableFuture.supplyAsync { runBlocking { (created as androidx.work.CoroutineWorker).doWork() } }
        // getNow(null) gives null until doWork has returned and the Result once it has; awaitState
        // waits for that non-null value.
        return awaitState { result.getNow(null) }
    }

    @Test
    fun historyCleanupDropsRecordsOlderThanThirtyDaysInAnyTimeZone() {
        // Comes from the graph's database provider, so the worker and this test use the same
        // database.
        val dao = fromGraphProvider<FreedomDatabase>("provideDatabaseProvider").historyDao()
        // Taken in UTC, so both records' time strings are written in UTC whatever the default zone
        // is.
        val now = DateTime.now(DateTimeZone.UTC)
        // Records keep UTC times (HistoryLogic); this device is west of UTC
        val zone = DateTimeZone.getDefault()
        // The default zone changes only inside the try, and the finally restores it, so later
        // tests in the JVM keep their zone.
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"))
        try {
            offMain {
                // "old" lies two hours beyond thirty days and "recent" lies a day inside them, so
                // the cleanup has to keep one record and drop the other.
                dao.insertRecord(AppBlockRecordDto(sessionUuid = "s", appId = "old", time = now.minusDays(30).minusHours(2).toString()))
                dao.insertRecord(AppBlockRecordDto(sessionUuid = "s", appId = "recent", time = now.minusDays(29).toString()))
            }

            assertEquals(ListenableWorker.Result.success(), work(CleanupBlockRecordsAndSessionsHistoryWorker::class.java))
        } finally {
            DateTimeZone.setDefault(zone)
        }
        // Read after the zone is restored; only "recent" may remain.
        assertEquals(listOf("recent"), offMain { dao.getRecordsSince("") }.map { it.appId })
    }

    @Test
    fun accountInfoFetchKeepsTheAccountAndThisDevice() {
        val endpoint = fromGraphProvider<FreedomEndpoint>("provideEndpointProvider")
        // The registration itself creates the account's device on the stub; blockingFirst waits
        // for the token.
        val auth = endpoint.register(fromGraph<ApiPrefs>("apiPrefs").installId, "cal@example.com", "secret1").blockingFirst()
        // Saving the credentials makes the worker's calls run as this account.
        fromGraph<SaveUserCredentialsUseCase>("saveUserCredentialsUseCase")(auth)
        // single() also checks that registration left exactly one device, whose id the worker must
        // store.
        val device = endpoint.getDeviceInfoListRx3().blockingFirst().single()

        assertEquals(ListenableWorker.Result.success(), work(FetchAccountInfoWorker::class.java))

        val prefs = fromGraph<SessionPrefs>("sessionPrefs")
        // The worker stored both the account details and the current device id in SessionPrefs.
        assertEquals("cal@example.com", prefs.getAccountDetails().email)
        assertEquals(device.id, prefs.getCurrentDeviceId())
    }

    @Test
    fun pushTokenWorkWithNoTokenFromFirebaseSucceedsAndRecordsIt() {
        // signUp also fetches the account info, so the push token worker runs for a signed-in
        // account.
        signUp("ned@example.com")

        // The host's Firebase has no token to give, as a phone without Play services or network
        val input = workDataOf(PushTokenUpdateWorker.KEY_FORCE_REFRESH to true)
        assertEquals(ListenableWorker.Result.success(), work(PushTokenUpdateWorker::class.java, input))

        // The worker stores its outcome in fcmTokenSendResult, and a missing token leaves -2
        // there.
        assertEquals(-2, fromGraph<ApiPrefs>("apiPrefs").fcmTokenSendResult)
    }

    @Test
    fun accountInfoFetchRefusedForCredentialsIsNotRetried() {
        // Nobody is signed in: the server refuses the call, and a retry would only repeat that
        assertEquals(ListenableWorker.Result.failure(), work(FetchAccountInfoWorker::class.java))
    }
}
