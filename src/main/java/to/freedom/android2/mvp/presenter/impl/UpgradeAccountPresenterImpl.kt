package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus

import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.UpgradeAccountView

/**
 * Has the server verify a purchase's receipt; the account's premium state comes back from the
 * account fetched after it.
 */
class UpgradeAccountPresenterImpl(
    eventBus: EventBus,
    private val settingsLogic: SettingsLogic
) : BlockingPresenterImpl<UpgradeAccountView>(eventBus), UpgradeAccountPresenter {

    override fun verifyPurchase(json: String) {
        // The flag spans the request: it is set on subscribe and cleared on unsubscribe, which
        // RxJava 1 also runs after completion or an error.
        settingsLogic.verifyPurchase(json)
            .doOnSubscribe { executingRequest = true }
            .doOnUnsubscribe { executingRequest = false }
            .subscribe(PresenterRxObserver { isPremium ->
                runViewAction { view?.onPurchaseVerified(isPremium) }
            })
    }
}
