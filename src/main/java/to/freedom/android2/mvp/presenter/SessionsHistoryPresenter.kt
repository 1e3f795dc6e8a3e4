package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.SessionsHistoryView

/**
 * The presenter of the concluded sessions list, which is loaded page by page, newest first.
 */
interface SessionsHistoryPresenter : Presenter<SessionsHistoryView> {
    /**
     * Loads the first page of the concluded sessions again, replacing the pages shown.
     */
    fun reload()

    /**
     * Loads the page after the oldest one shown, if the history has more sessions.
     */
    fun loadMore()
}
