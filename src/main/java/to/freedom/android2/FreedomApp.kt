package to.freedom.android2

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.freedom.android2.android.AppLifecycleListener
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.Logger
import to.freedom.android2.android.integration.WorkerTag
import to.freedom.android2.android.service.worker.BillingReviewWorker
import to.freedom.android2.android.service.worker.CleanupBlockRecordsAndSessionsHistoryWorker
import to.freedom.android2.android.service.worker.FetchAccountInfoWorker
import to.freedom.android2.android.service.worker.FetchRemoteConfigWorker
import to.freedom.android2.android.service.worker.KeepAliveWorker
import to.freedom.android2.android.service.worker.SurveyUpdateWorker
import to.freedom.android2.android.service.worker.UpdateFocusSoundWorker
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs

/**
 * The application: it owns the Hilt singleton component, gives WorkManager the Hilt worker
 * factory, watches the process lifecycle, starts the paywall SDK and the remote config, and keeps
 * the periodic background works ([WorkerTag]) enqueued.
 */
@HiltAndroidApp
class FreedomApp : Hilt_FreedomApp(), Configuration.Provider {

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    lateinit var fentenoManager: FentenoManager

    @Inject
    lateinit var remoteConfig: RemotePrefs

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build()

    override fun onCreate() {
        // Firebase's init provider has usually started it already; the graph needs it either way.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        remoteConfig.fetchConfig()
        fentenoManager.init(this)
        enqueuePeriodicWorks()
    }

    private fun enqueuePeriodicWorks() {
        enqueuePeriodic<FetchRemoteConfigWorker>(WorkerTag.REMOTE_CONFIG, 12)
        enqueuePeriodic<FetchAccountInfoWorker>(WorkerTag.ACCOUNT_INFO_UPDATE, 6)
        enqueuePeriodic<KeepAliveWorker>(WorkerTag.KEEP_ALIVE, 1)
        enqueuePeriodic<CleanupBlockRecordsAndSessionsHistoryWorker>(WorkerTag.HISTORY_CLEAN_UP, 12)
        enqueuePeriodic<BillingReviewWorker>(WorkerTag.BILLING_REVIEW, 24)
        enqueuePeriodic<UpdateFocusSoundWorker>(WorkerTag.UPDATE_FOCUS_SOUND, 12)
        enqueuePeriodic<SurveyUpdateWorker>(WorkerTag.SURVEY_UPDATE, 12)
    }

    /** Keeps one periodic work under the [tag]'s id, run every [hours] when a network is there. */
    private inline fun <reified W : ListenableWorker> enqueuePeriodic(tag: WorkerTag, hours: Long) {
        val request = PeriodicWorkRequest.Builder(W::class.java, hours, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(tag.id)
            .build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(tag.id, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
