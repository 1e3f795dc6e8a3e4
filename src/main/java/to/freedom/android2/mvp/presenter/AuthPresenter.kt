/*
 * Declares what an authentication screen's presenter offers: loading initial state, signing in,
 * signing up and requesting a password reset.
 */
package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.AuthView

interface AuthPresenter : Presenter<AuthView> {

    fun loadData()
    fun signIn(login: String, password: String)
    fun signUp(login: String, password: String)
    fun resetPassword(login: String)
}
