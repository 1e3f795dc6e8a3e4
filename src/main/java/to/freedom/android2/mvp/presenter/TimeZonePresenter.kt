package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.TimeZoneView

/**
 * The presenter of the screen that picks the account's time zone.
 */
interface TimeZonePresenter : Presenter<TimeZoneView> {
    fun loadData()

    /**
     * Makes the zone with this id the account's time zone.
     */
    fun setTimeZone(id: String)
}
