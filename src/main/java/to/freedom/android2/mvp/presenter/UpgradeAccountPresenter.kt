package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.UpgradeAccountView

/**
 * The presenter of the upgrade screen; it sends purchase receipts for verification.
 */
interface UpgradeAccountPresenter : Presenter<UpgradeAccountView> {

    /** Hands the store's receipt of a purchase ([json]) to the server to verify. */
    fun verifyPurchase(json: String)
}
