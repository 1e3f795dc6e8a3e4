package to.freedom.android2.domain.model.use_case.authentication

import io.reactivex.rxjava3.core.Observable

import to.freedom.android2.domain.model.logic.AuthLogic
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * Thin wrapper that forwards the email to AuthLogic.resetPassword.
 */
class ResetUserPasswordUseCase (
        private val logic:AuthLogic
):BaseUseCase(){
        operator fun invoke(email:String):Observable<Boolean>{
                return logic.resetPassword(email)
        }
}
