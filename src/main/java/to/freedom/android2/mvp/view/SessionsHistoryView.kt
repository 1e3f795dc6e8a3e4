/*
 * Receives the whole sessions history model again after every change.
 */
package to.freedom.android2.mvp.view

import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel

interface SessionsHistoryView : MvpView {
    fun onDataLoaded(viewModel: SessionsHistoryViewModel)
}
