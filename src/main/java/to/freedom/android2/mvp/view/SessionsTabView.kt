/*
 * Declares the one callback that hands a loaded SessionsTabViewModel to the view.
 */
package to.freedom.android2.mvp.view

import to.freedom.android2.mvp.viewmodel.SessionsTabViewModel

interface SessionsTabView : MvpView {
    fun onDataLoaded(model: SessionsTabViewModel)
}
