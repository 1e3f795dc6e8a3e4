package to.freedom.android2.android.service.worker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.UUID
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
import to.freedom.android2.fromGraphProvider
import to.freedom.android2.offMain
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.AppBlockRecordDto
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase
import to.freedom.android2.fake
import to.freedom.android2.fromGraph

/** The periodic works as WorkManager makes them: through FreedomApp's Hilt worker factory. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkersTest {

    companion object {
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

    private val app = RuntimeEnvironment.getApplication() as FreedomApp

    private fun work(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, fake<TaskExecutor>(),
            app.workManagerConfiguration.workerFactory, fake<ProgressUpdater>(), fake<ForegroundUpdater>()
        )
        val created = app.workManagerConfiguration.workerFactory.createWorker(app, worker.name, params)
        return runBlocking { (created as androidx.work.CoroutineWorker).doWork() }
    }

    @Test
    fun historyCleanupDropsRecordsOlderThanThirtyDaysInAnyTimeZone() {
        val dao = fromGraphProvider<FreedomDatabase>("provideDatabaseProvider").historyDao()
        val now = DateTime.now(DateTimeZone.UTC)
        // Records keep UTC times (HistoryLogic); this device is west of UTC
        val zone = DateTimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"))
        try {
            offMain {
                dao.insertRecord(AppBlockRecordDto(sessionUuid = "s", appId = "old", time = now.minusDays(30).minusHours(2).toString()))
                dao.insertRecord(AppBlockRecordDto(sessionUuid = "s", appId = "recent", time = now.minusDays(29).toString()))
            }

            assertEquals(ListenableWorker.Result.success(), work(CleanupBlockRecordsAndSessionsHistoryWorker::class.java))
        } finally {
            DateTimeZone.setDefault(zone)
        }
        assertEquals(listOf("recent"), offMain { dao.getRecordsSince("") }.map { it.appId })
    }

    @Test
    fun accountInfoFetchKeepsTheAccountAndThisDevice() {
        val endpoint = fromGraphProvider<FreedomEndpoint>("provideEndpointProvider")
        val auth = endpoint.register(fromGraph<ApiPrefs>("apiPrefs").installId, "cal@example.com", "secret1").blockingFirst()
        fromGraph<SaveUserCredentialsUseCase>("saveUserCredentialsUseCase")(auth)
        val device = endpoint.getDeviceInfoListRx3().blockingFirst().single()

        assertEquals(ListenableWorker.Result.success(), work(FetchAccountInfoWorker::class.java))

        val prefs = fromGraph<SessionPrefs>("sessionPrefs")
        assertEquals("cal@example.com", prefs.getAccountDetails().email)
        assertEquals(device.id, prefs.getCurrentDeviceId())
    }

    @Test
    fun accountInfoFetchRefusedForCredentialsIsNotRetried() {
        // Nobody is signed in: the server refuses the call, and a retry would only repeat that
        assertEquals(ListenableWorker.Result.failure(), work(FetchAccountInfoWorker::class.java))
    }
}
