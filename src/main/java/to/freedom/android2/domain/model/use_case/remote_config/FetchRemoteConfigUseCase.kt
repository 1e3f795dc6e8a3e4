package to.freedom.android2.domain.model.use_case.remote_config

import io.reactivex.rxjava3.core.Single

import to.freedom.android2.domain.model.preferences.RemotePrefs

/**
 * No scheduler is applied, so fetchConfig runs on whichever thread subscribes.
 */
class FetchRemoteConfigUseCase(
    private val remotePrefs: RemotePrefs
) {
    /**
     * Fetches the remote config; emits true once the fetch is done.
     */
    operator fun invoke(): Single<Boolean> = Single.fromCallable {
        remotePrefs.fetchConfig()
        true
    }
}
