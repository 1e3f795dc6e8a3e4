package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.entity.BlocklistsModel
import to.freedom.android2.domain.model.entity.DraftBlocklist

/**
 * The account's blocklists with the curated filters and apps they refer to.
 */
interface BlocklistsLogic {

    /** The blocklists model, emitted again whenever it changes. */
    fun observeRx3(): Flowable<BlocklistsModel>

    /**
     * The latest blocklists model, for callers still on RxJava 1.
     */
    fun getLatestModel(): rx.Observable<BlocklistsModel>

    /** Fetches the blocklists from the server; [bypassCache] skips a cached answer. */
    fun getBlocklistsFromServerRx3(bypassCache: Boolean = false): Observable<List<Blocklist>>

    /**
     * Emits the blocklist as it is after the rename.
     */
    fun renameBlocklist(id: Long, name: String): Observable<Blocklist>

    /** Creates a blocklist named [name] that blocks what the one with [id] blocks. */
    fun copyBlocklist(id: Long, name: String): Observable<Blocklist>

    /** Deletes the blocklist; one that a running session uses can't be deleted. */
    fun deleteBlocklist(id: Long): Observable<Boolean>

    /** Ids of the blocklists that the running sessions use. */
    fun getActiveBlocklistIds(): Observable<Set<Long>>

    /** False while Locked Mode is on and a running session uses the blocklist: it may only grow. */
    fun isItemsRemovalAllowed(id: Long): Observable<Boolean>

    /**
     * The draft being edited, emitted again as it changes; selectDraftBlocklist chooses which
     * blocklist it is.
     */
    fun observeDraftBlocklist(): Flowable<DraftBlocklist>

    /** Makes the blocklist with [id] the draft being edited; a null [id] starts a new blocklist. */
    fun selectDraftBlocklist(id: Long?): Observable<DraftBlocklist>

    /**
     * Changes only the draft; nothing reaches the server until commitDraftBlocklist.
     */
    fun updateDraftBlocklist(change: BlocklistChange): Observable<Boolean>

    /** Saves the draft on the server: a new blocklist is created, an existing one updated. */
    fun commitDraftBlocklist(): Observable<Blocklist>
}
