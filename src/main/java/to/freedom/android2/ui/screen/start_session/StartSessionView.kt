/*
 * MvpView callbacks receiving updated view state, view events, and schedule-created and
 * update-succeeded notices.
 */
package to.freedom.android2.ui.screen.start_session

import to.freedom.android2.mvp.view.MvpView

interface StartSessionView : MvpView {

    fun onViewStateUpdated(viewState: StartSessionViewState)

    fun onViewEvent(viewEvent: StartSessionViewEvent)

    fun onScheduleCreated()

    fun onUpdateSuccess()

}
