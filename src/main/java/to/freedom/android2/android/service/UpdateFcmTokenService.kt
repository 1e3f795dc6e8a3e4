/*
 * Keeps the Firebase Cloud Messaging token registered with the backend, using a JobScheduler job.
 * Callers go through scheduleJob, which stores one of three actions in the job extras via
 * getBundle. onStartJob reads that action back and either compares the current Firebase token with
 * the one saved in apiPrefs, or sends a token it was given. A send runs as an Rx call held in
 * subscribe, so onStopJob can cancel it. Outcomes are recorded in apiPrefs.fcmTokenSendResult as 1
 * for sent or unchanged, -1 when a send fails and -2 when no token was available.
 */
package to.freedom.android2.android.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.utils.LogHelper

@AndroidEntryPoint
class UpdateFcmTokenService : Hilt_UpdateFcmTokenService() {

    companion object {

        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        private const val ACTION_TOKEN_AUTO_CHECK = "to.freedom.android2.android.service.UpdateFcmTokenService.ACTION_TOKEN_AUTO_CHECK"
        private const val ACTION_TOKEN_FORCE_UPDATE = "to.freedom.android2.android.service.UpdateFcmTokenService.ACTION_TOKEN_FORCE_UPDATE"
        private const val ACTION_TOKEN_UPDATE = "to.freedom.android2.android.service.UpdateFcmTokenService.ACTION_TOKEN_UPDATE"

        private val TAG = LogHelper.getTag(Companion::class.java)

        private const val JOB_ID_FCM = 3

        /**
         * Returns early if any pending job already has JOB_ID_FCM. A second call made while one
         * job is waiting is then dropped, together with its token and force flag.
         */
        fun scheduleJob(context: Context, token: String?, force: Boolean) {
            LogHelper.i(TAG, "Scheduling job")
            val serviceName = ComponentName(context, UpdateFcmTokenService::class.java)

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            if (jobScheduler.allPendingJobs.find { jobInfo ->
                    jobInfo.id == JOB_ID_FCM
                } != null) return

            val builder = JobInfo.Builder(JOB_ID_FCM, serviceName)
            builder.setExtras(getBundle(token, force))

            // A network connection is required because every action except the unchanged-token
            // path ends in a backend call.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // Wi-Fi or data connections
            jobScheduler.schedule(builder.build())
            LogHelper.i(TAG, "Job UpdateFcmTokenService was scheduled")
        }

        /**
         * A token takes precedence over force. For example, getBundle("abc", true) yields
         * ACTION_TOKEN_UPDATE with the token, getBundle(null, true) yields
         * ACTION_TOKEN_FORCE_UPDATE, and getBundle() yields ACTION_TOKEN_AUTO_CHECK.
         */
        fun getBundle(token: String? = null, force: Boolean = false): PersistableBundle {
            return PersistableBundle().apply {
                if (token != null) {
                    putString(EXTRA_ACTION, ACTION_TOKEN_UPDATE)
                    putString(EXTRA_TOKEN, token)
                } else if (force) {
                    putString(EXTRA_ACTION, ACTION_TOKEN_FORCE_UPDATE)
                } else {
                    putString(EXTRA_ACTION, ACTION_TOKEN_AUTO_CHECK)
                }
            }
        }
    }

    @Inject
    lateinit var endpoint: FreedomEndpoint

    @Inject
    lateinit var apiPrefs: ApiPrefs

    @Inject
    lateinit var sessionPrefs: SessionPrefs

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Set only by sendFcmToken; onStopJob unsubscribes it to cancel an in-flight send.
     */
    private var subscribe: Subscription? = null

    // region Lifecycle

    override fun onCreate() {
        super.onCreate()
        crashlyticsManager.log("UpdateFcm created")
    }

    /**
     * Returning true tells the scheduler the work continues asynchronously until jobFinished is
     * called. If params or its extras are null, the action is null and falls to the else branch,
     * which returns false without calling jobFinished.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        LogHelper.i(TAG, "Job was performed")
        val action = params?.extras?.getString(EXTRA_ACTION)
        crashlyticsManager.log("UpdateFcm started: $action")
        when (action) {
            ACTION_TOKEN_AUTO_CHECK -> {
                checkLatestToken(params)
                return true
            }
            ACTION_TOKEN_FORCE_UPDATE -> {
                checkLatestToken(params, true)
                return true
            }
            ACTION_TOKEN_UPDATE -> {
                // If EXTRA_TOKEN is absent, sendFcmToken receives null, reports it and finishes
                // the job.
                sendFcmToken(params, params?.extras?.getString(EXTRA_TOKEN))
                return true
            }
            else -> {
                crashlyticsManager.exception("UpdateFcm canceled: no such action allowed")
                return false
            }
        }
    }

    /**
     * Sends the fresh token only when it differs from apiPrefs.fcmToken or when forced is true;
     * otherwise it marks the result as success without a network call.
     */
    private fun checkLatestToken(params: JobParameters?, forced: Boolean = false) {
        // On a failed task both listeners run, but only the completion listener calls jobFinished.
        FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
            handleException(e, message = "Failed to finish task")
        }.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                handleException(task.exception, message = "Can't get token")
                // This path finishes the job without asking to be retried.
                jobFinished(params, false)
                return@addOnCompleteListener
            }
            var fcmNewToken: String? = null
            try {
                // Reading task.result can throw RuntimeExecutionException, which is caught below
                // along with IOException.
                fcmNewToken = task.result
                if (fcmNewToken == null) {
                    handleException(task.exception, message = "Token = null, even when the task is successful")
                    jobFinished(params, false)
                    return@addOnCompleteListener
                }
                val fcmOldToken = apiPrefs.fcmToken

                LogHelper.i(TAG, "Check tokens: \nold: $fcmOldToken\nnew: $fcmNewToken")
                if (fcmNewToken != fcmOldToken) {
                    LogHelper.i(TAG, "Token is new, send to the server")
                    sendFcmToken(params, fcmNewToken)
                } else {
                    if (forced) {
                        LogHelper.i(TAG, "Tokens are the same, but sending is forced, send to the server")
                        sendFcmToken(params, fcmNewToken)
                    } else {
                        // The token is unchanged and the send is not forced, so the stored result
                        // is set to success.
                        apiPrefs.fcmTokenSendResult = 1
                        jobFinished(params, false)
                    }
                }
            } catch (e: IOException) {
                handleException(e, fcmNewToken)
                jobFinished(params, false)
            } catch (e: RuntimeExecutionException) {
                handleException(e, fcmNewToken)
                jobFinished(params, false)
            }
        }
    }

    /**
     * Returning true asks the scheduler to reschedule the job. Unsubscribing triggers the
     * doOnUnsubscribe in sendFcmToken, which calls jobFinished as well.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        crashlyticsManager.log("UpdateFcm stopped")
        LogHelper.i(TAG, "Job was stopped")
        subscribe?.unsubscribe()
        subscribe = null
        return true
    }

    // endregion

    // region Firebase

    private fun sendFcmToken(params: JobParameters?, token: String?) {
        crashlyticsManager.log("Manually update token. Exists: ${token != null}")
        if (token != null) {
            LogHelper.i(TAG, "onSendFcmToken: $token")
            // doOnNext saves the token only after the server responds, so a failed send leaves the
            // old token in place and the next auto check retries it. doOnUnsubscribe calls
            // jobFinished once the stream completes or errors, or when onStopJob unsubscribes.
            subscribe = endpoint.sendFcmToken(token, sessionPrefs.getCurrentDeviceId().toString())
                .doOnNext {
                    apiPrefs.fcmToken = token
                    apiPrefs.fcmTokenSendResult = 1
                }
                .doOnError { apiPrefs.fcmTokenSendResult = -1 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { jobFinished(params, false) }
                .subscribe(
                    { LogHelper.i(TAG, "Token was sent successfully") },
                    { LogHelper.w(TAG, "Exception on token send", it) }
                )
        } else {
            crashlyticsManager.exception("Manually update with token NULL")
            jobFinished(params, false)
        }
    }

    /**
     * Used for token and send failures; the error code -1007 is fixed for all of them.
     */
    private fun handleException(
        throwable: Exception?,
        token: String? = null,
        message: String? = null
    ) {
        // When message is null, the log and exception text become, for example, "Token exists:
        // true".
        crashlyticsManager.log(message ?: "Token exists: ${token != null}")
        crashlyticsManager.exception(
            FreedomException(
                -1007,
                message ?: "Token exists: ${token != null}",
                throwable
            )
        )
        // A known token gives -1 and no token gives -2. For example, the "Can't get token" call
        // passes no token, so it stores -2.
        apiPrefs.fcmTokenSendResult = if (token != null) -1 else -2
    }

    // endregion
}
