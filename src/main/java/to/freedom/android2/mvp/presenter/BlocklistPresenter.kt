package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.BlocklistView

interface BlocklistPresenter : Presenter<BlocklistView> {

    /** Starts editing the blocklist with [id], or a new one when it is null. */
    fun selectBlocklist(id: Long?)

    fun updateName(name: String)

    /** Adds the domain typed as [input] when it is one no longer than [maxLength]. */
    fun addDomain(input: String, maxLength: Int)

    /** Puts the domain typed as [input] in place of [from], when it is one. */
    fun changeDomain(from: String, input: String, maxLength: Int)

    fun removeDomain(id: String)

    /**
     * Selects or clears the curated filter with [id]; clearing can be refused while removals
     * aren't allowed.
     */
    fun toggleFilter(id: Long, selected: Boolean)

    fun setBlockAllWeb(value: Boolean)

    /** Removes the apps of [platform]. */
    fun removeApps(platform: String)

    /** Saves the blocklist on the server. */
    fun commitChanges()

    /**
     * Deletes the blocklist being edited; a new one that was never saved is left alone.
     */
    fun deleteBlocklist()
}
