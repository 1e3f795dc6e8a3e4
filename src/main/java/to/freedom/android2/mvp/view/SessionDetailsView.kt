package to.freedom.android2.mvp.view

import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.StartSessionModel

interface SessionDetailsView : MvpView {
    /**
     * Fills the screen with the session being started or edited.
     */
    fun onDataLoaded(data: StartSessionModel)

    fun onAccountInfoUpdate(accountInfo: AccountInfoModel)

    /**
     * [sessionActive] tells whether the polled session is running now.
     */
    fun onPollingResult(sessionActive: Boolean)

    fun onScheduleCreated()

    fun onUpdateSuccess()

    fun onDeleteSuccess()

    /**
     * Shows or hides the hints that the accessibility service is needed and that the device's
     * time zone differs from the account's.
     */
    fun updateHintPresence(accessibilityRequired: Boolean, timeZoneChangeRequired: Boolean)
}
