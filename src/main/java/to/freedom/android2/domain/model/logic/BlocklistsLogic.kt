package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.entity.BlocklistsModel

/**
 * The account's blocklists with the curated filters and apps they refer to.
 */
interface BlocklistsLogic {

    /** The blocklists model, emitted again whenever it changes. */
    fun observeRx3(): Flowable<BlocklistsModel>

    fun getLatestModel(): rx.Observable<BlocklistsModel>

    /** Fetches the blocklists from the server; [bypassCache] skips a cached answer. */
    fun getBlocklistsFromServerRx3(bypassCache: Boolean = false): Observable<List<Blocklist>>
}
