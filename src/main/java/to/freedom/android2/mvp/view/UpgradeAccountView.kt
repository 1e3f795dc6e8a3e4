package to.freedom.android2.mvp.view

/**
 * The upgrade account screen, told what the server made of a purchase.
 */
interface UpgradeAccountView : MvpView {

    /**
     * The server checked the purchase's receipt; [isPremium] tells whether the account is premium
     * now.
     */
    fun onPurchaseVerified(isPremium: Boolean)
}
