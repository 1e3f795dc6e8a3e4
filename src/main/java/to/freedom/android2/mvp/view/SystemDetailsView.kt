/*
 * Receives the full system details model after every change, and the emergency logout's success.
 */
package to.freedom.android2.mvp.view

import to.freedom.android2.mvp.viewmodel.SystemDetailsViewModel

interface SystemDetailsView : MvpView {
    fun onDataLoaded(model: SystemDetailsViewModel)

    fun onLogoutSuccess()
}
