/*
 * Exposes password reset as an Observable<Boolean> and routes it through handleThreadsRx3 with the
 * background and foreground schedulers this class supplies to BaseUseCase.
 */
package to.freedom.android2.domain.model.use_case.authentication

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * Thin wrapper that forwards the email to FreedomEndpoint.resetPassword.
 */
class ResetUserPasswordUseCase (
        private val endpoint: FreedomEndpoint,
        override val backgroundSchedulerRx3: Scheduler,
        override val foregroundSchedulerRx3: Scheduler
):BaseUseCase(){
        /**
         * No validation happens here, so an empty email is sent to the endpoint as it is.
         */
        operator fun invoke(email:String):Observable<Boolean>{
                return endpoint.resetPassword(email).handleThreadsRx3()
        }
}
