/*
 * Reads the app's install referrer on each subscription and reports it as a Result, storing in
 * AppPrefs the time a new non-blank referrer url was first seen. checkForReferrerUrl wraps
 * emitReferrerUrl in a cold Observable that runs on the background scheduler. emitReferrerUrl
 * opens an InstallReferrerClient connection and, once setup succeeds, calls getReferrerSync while
 * that connection is still open, then ends it. The two handled setup failures arrive as
 * Result.failure values, not as Observable errors.
 */
package to.freedom.android2.android.integration.impl

import android.content.Context

import androidx.annotation.WorkerThread

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Scheduler

import org.joda.time.DateTime

import to.freedom.android2.android.integration.InstallReferrerManager
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.utils.LogHelper

class InstallReferrerManagerImpl(
    private val context: Context,
    private val appPrefs: AppPrefs,
    private val backgroundScheduler: Scheduler
) : InstallReferrerManager {

    /**
     * Connects to the install referrer service and emits the referrer info or a failure,
     * then closes the connection.
     */
    private fun emitReferrerUrl(emitter: ObservableEmitter<Result<InstallReferrerManager.ReferrerInfo>>) {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only these three response codes are handled; any other code emits nothing,
                // though the connection is still ended below.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val referrerInfo = getReferrerSync(referrerClient)
                        emitter.onNext(Result.success(referrerInfo))
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        emitter.onNext(Result.failure(FreedomException(errCode = -1900)))
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        emitter.onNext(Result.failure(FreedomException(errCode = -1901)))
                    }
                }

                // The connection ends only after the response is handled, so getReferrerSync has
                // already read the details; the Observable completes only through the disconnect
                // callback.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
                emitter.onComplete()
            }
        })
    }

    /**
     *  IMPORTANT! Calling this method must fail if a connection is not currently established!
     */
    @WorkerThread
    internal fun getReferrerSync(referrerClient: InstallReferrerClient): InstallReferrerManager.ReferrerInfo {
        val response: ReferrerDetails = referrerClient.installReferrer
        val referrerUrl: String = response.installReferrer ?: ""
        val referrerInfo = appPrefs.referrerInfo
        // This is true when the url read now differs from the stored one: a stored "a" and a read
        // "b" give true, while reading "a" again gives false.
        val isReferrerUrlUnique = referrerInfo.url != referrerUrl

        // A new non-blank referrer url is stored with the current time;
        // otherwise the stored first read time is returned and nothing is written
        val isReferrerUrlExists = referrerUrl.isNotBlank()
        val referrerFirstReadAt: String = if (isReferrerUrlExists && isReferrerUrlUnique) {
            DateTime.now().toString()
        } else {
            referrerInfo.firstReadAt!!
        }
        val refInfo = InstallReferrerManager.ReferrerInfo(
            referrerUrl,
            referrerFirstReadAt,
            isReferrerUrlExists && isReferrerUrlUnique
        )
        if (isReferrerUrlExists && isReferrerUrlUnique) {
            appPrefs.referrerInfo = refInfo
        }
        return refInfo
    }

    override fun checkForReferrerUrl(): Observable<Result<InstallReferrerManager.ReferrerInfo>> {
        LogHelper.i(TAG, "check referrerUrl")

        // Observable.create delays the connection until subscription, and each subscriber opens
        // its own client; subscribeOn moves that setup onto backgroundScheduler.
        return Observable
            .create<Result<InstallReferrerManager.ReferrerInfo>> { emitReferrerUrl(it) }
            .subscribeOn(backgroundScheduler)
    }

    companion object {
        const val TAG = "InstallReferrer"
    }
}
