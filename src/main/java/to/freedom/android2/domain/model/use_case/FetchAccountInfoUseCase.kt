package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.entity.AccountInfoModel

/**
 * Fetches the account and this device from the server and keeps them.
 */
class FetchAccountInfoUseCase(
    private val endpoint: FreedomEndpoint,
    private val saveAccountInfoUseCase: SaveAccountInfoUseCase,
    private val backgroundScheduler: Scheduler
) {
    /**
     * @return what was kept; a failed call is an error and keeps nothing
     */
    operator fun invoke(): Single<AccountInfoModel> =
        endpoint.getDeviceAccountPairRx3()
            .firstOrError()
            .map { saveAccountInfoUseCase(it) }
            .subscribeOn(backgroundScheduler)
}
