/*
 * Declares a sessions tab presenter's actions: loading data, loadBlogListHistory, and handling a
 * rating being committed or dismissed.
 */
package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.SessionsTabView

interface SessionsTabPresenter : Presenter<SessionsTabView> {

    fun loadData()
    fun loadBlogListHistory()
    fun onRatingCommitted(rateValue: Int)
    fun onRatingDismiss()
}
