package to.freedom.android2.android.integration

import io.reactivex.rxjava3.core.Single

/**
 * Gives the device's push token.
 */
interface PushTokenProvider {

    /** Emits the current push token, or an error when it can't be had; each subscription asks again. */
    val token: Single<String>
}
