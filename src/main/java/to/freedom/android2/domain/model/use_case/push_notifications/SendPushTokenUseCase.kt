package to.freedom.android2.domain.model.use_case.push_notifications

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.preferences.SessionPrefs

/**
 * Sends this device's push token, with the current device id as text. If the call completes
 * without an answer, the Single fails and the old token stays.
 */
class SendPushTokenUseCase(
    private val endpoint: FreedomEndpoint,
    private val apiPrefs: ApiPrefs,
    private val sessionPrefs: SessionPrefs,
    private val backgroundScheduler: Scheduler
) {
    /**
     * Sends [token] for this device. The token is stored only once the server has answered, so a
     * failed send leaves the old one and the next check sends again.
     */
    operator fun invoke(token: String): Single<Boolean> =
        endpoint.sendFcmTokenRx3(token, sessionPrefs.getCurrentDeviceId().toString())
            .firstOrError()
            .doOnSuccess { apiPrefs.fcmToken = token }
            .subscribeOn(backgroundScheduler)
}
