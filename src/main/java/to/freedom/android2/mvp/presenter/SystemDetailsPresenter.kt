/*
 * Presenter for SystemDetailsView: an emergency logout, and switching detailed events on or off.
 */
package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.SystemDetailsView

interface SystemDetailsPresenter : Presenter<SystemDetailsView> {
    fun onEmergencyLogout()

    fun setDetailedEventsEnabled(enabled: Boolean)
}
