/*
 * Schedules delayed retries for the billing connection and for billing tasks.
 * connectionRetryPolicy shares one attempt counter across calls until
 * resetConnectionRetryPolicyCounter sets it back. taskExecutionRetryPolicy starts a connection
 * first when the client is not ready.
 */
package io.fenteno.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import io.fenteno.ext.PLYLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RetryPolicy {
        private const val MAX_RETRY = 5
        private const val BASE_DELAY_MILLIS = 1000L
        private const val TASK_DELAY_MILLIS = 2000L


        /**
         * Shared by every retry call and updated atomically; starting at 1 lets attempts 1 to 5
         * run and stops the sixth.
         */
        var retryCounter = AtomicInteger(1)


        fun connectionRetryPolicy(
            block:() -> Unit
        ){
            // Each call opens its own Main-dispatcher scope, so block runs on the main thread one
            // second after the call.
            CoroutineScope(Job() + Dispatchers.Main)
                .launch{
                    val attempt = retryCounter.getAndIncrement()

                    if(attempt > MAX_RETRY){
                        PLYLogger.e("[GooglePlay] Maximum connection retry attempts reached. Stopping.")
                        return@launch
                    }
                    PLYLogger.d("[GooglePlay] Connection retry attempt: $attempt. Waiting for $BASE_DELAY_MILLIS ms.")

                    delay(BASE_DELAY_MILLIS)
                    block()
                    // Counter is NOT reset here
                }
        }
        fun resetConnectionRetryPolicyCounter(){
            retryCounter.set(1)
            PLYLogger.d("[RetryPolicy] Connection retry counter reset to 1.")
        }

        internal fun taskExecutionRetryPolicy(
            billingClient: BillingClient,
            listener: BillingClientStateListener,
            scope: CoroutineScope,
            task: () -> Unit
        ){
            scope.launch {
                // When the client is not ready, the task runs after the two-second wait whether or
                // not the connection has finished.
                if (billingClient.isReady) task()
                else {
                    billingClient.startConnection(listener)
                    delay(TASK_DELAY_MILLIS)
                    task()
                }
            }
        }
    }
