package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.BlocklistsTabView

interface BlocklistsTabPresenter : Presenter<BlocklistsTabView> {

    /** Fetches the blocklists from the server again. */
    fun loadData()

    /**
     * Renames the blocklist with [id]; spaces around [name] are dropped.
     */
    fun renameBlocklist(id: Long, name: String)

    /** Creates a blocklist named [name] with what the one with [id] blocks. */
    fun copyBlocklist(id: Long, name: String)

    fun deleteBlocklist(id: Long)
}
