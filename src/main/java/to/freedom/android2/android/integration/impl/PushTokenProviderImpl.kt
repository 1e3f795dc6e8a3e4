package to.freedom.android2.android.integration.impl

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import java.io.IOException

import to.freedom.android2.android.integration.PushTokenProvider
import to.freedom.android2.domain.model.FreedomException

/**
 * Class works with [FirebaseMessaging] to get an actual FCM Push Token
 */
class PushTokenProviderImpl : PushTokenProvider {

    /**
     * Both listeners fire on failure; the second terminal call is a `tryOnError`, so the first
     * error wins and the second is dropped.
     */
    private fun requestToken(emitter: SingleEmitter<String>) {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnFailureListener { emitter.onError(it) }
            .addOnCompleteListener { task -> handleTokenTask(emitter, task) }
    }

    /**
     * Handle firebase token task
     */
    private fun handleTokenTask(emitter: SingleEmitter<String>, task: Task<String>) {
        try {
            if (!task.isSuccessful) {
                // A failed task with no exception still gets an error, so the Single always
                // terminates.
                throw task.exception ?: IllegalStateException("Can't get token")
            }

            val token = task.result ?: throw IllegalStateException("Token = null, even when the task is successful")
            emitter.onSuccess(token)
        } catch (t: IOException) {
            emitter.tryOnError(getException(t))
        } catch (t: RuntimeExecutionException) {
            emitter.tryOnError(getException(t))
        } catch (t: IllegalStateException) {
            emitter.tryOnError(getException(t))
        }
    }

    /**
     * Emits the current FCM push token, or an error if it can't be obtained
     */
    override val token: Single<String>
        get() = Single.create { emitter -> requestToken(emitter) }

    /**
     * Wraps the cause so callers see one error code for every token failure while keeping the
     * original for logging.
     */
    private fun getException(
        t: Throwable
    ): Throwable = FreedomException(
        errCode = -1007,
        message = "Unable to get Push Token from Firebase",
        cause = t
    )
}
