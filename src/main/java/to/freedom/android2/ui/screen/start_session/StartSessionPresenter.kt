/*
 * Presenter for StartSessionView; screen actions arrive through onAction.
 */
package to.freedom.android2.ui.screen.start_session

import to.freedom.android2.mvp.presenter.core.Presenter

interface StartSessionPresenter : Presenter<StartSessionView> {

    fun onAction(action: StartSessionViewAction)

}
