/*
 * Drives the authentication screen by running sign-in, sign-up and password-reset requests as
 * RxJava 1 streams and reporting results to the attached view. Sign-in and sign-up share one
 * pipeline that also fetches session info before signalling success on the main thread. The
 * inherited executingRequest flag is true from subscription until unsubscription of each request.
 */
package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import to.freedom.android2.domain.model.logic.AuthLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.logic.impl.toRx1
import to.freedom.android2.domain.model.use_case.authentication.SignUpUserUseCase
import to.freedom.android2.mvp.presenter.AuthPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.AuthView

class AuthPresenterImpl(eventBus: EventBus, val logic: AuthLogic, val settingsLogic: SettingsLogic, val signUpUserUseCase: SignUpUserUseCase) : BlockingPresenterImpl<AuthView>(eventBus), AuthPresenter {


    /**
     * An already logged-in user gets the success callback at once; otherwise nothing is sent to
     * the view.
     */
    override fun loadData() {
        if (logic.isLoggedIn())
            view?.onSigningSuccess()
    }

    override fun signIn(login: String, password: String) {
        subscribe(logic.signIn(login, password).toRx1())
    }

    override fun signUp(login: String, password: String) {
        subscribe(signUpUserUseCase(login, password).toRx1())
    }

    // Shared sign-in/sign-up flow: fetch session info after authentication, then report success
    private fun subscribe(observable: Observable<Boolean>) {
        observable
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .flatMap { settingsLogic.getSessionInfoFromServer() }
                .map { true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BooleanRxObserver {
                    view?.onSigningSuccess()
                })
    }

    /**
     * Unlike sign-in and sign-up, a reset fetches no session info and only reports success on the
     * main thread.
     */
    override fun resetPassword(login: String) {
        logic.resetPassword(login).toRx1()
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BooleanRxObserver {
                    view?.onResetPasswordSuccess()
                })
    }
}
