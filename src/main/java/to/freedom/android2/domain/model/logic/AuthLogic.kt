/*
 * Contract for password reset and sign-in as Boolean streams, plus a synchronous logged-in check.
 */
package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Observable

interface AuthLogic {
    fun resetPassword(login: String): Observable<Boolean>
    fun isLoggedIn(): Boolean
    fun signIn(login: String, password: String): Observable<Boolean>
}
