/*
 * Keeps one in-memory BlocklistsModel, built by zipping the server's blocklists with the curated
 * filters and merging the apps in the local app table with the apps the blocklists name. Reads go
 * through cachedModel, which serves the model held in modelSubject and loads from the server only
 * when none is held. Each server write passes its reply through storeBlocklist, so the held model
 * follows without a reload. Editing works on one DraftBlocklist in draftSubject:
 * selectDraftBlocklist must run first, updateDraftBlocklist applies one BlocklistChange at a time
 * under the Locked Mode check, and commitDraftBlocklist sends the result.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import rx.Scheduler
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.BlocklistDto
import to.freedom.android2.domain.api.dto.BlocklistUpdateDto
import to.freedom.android2.domain.api.dto.CustomFilterDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.CuratedFilter
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.entity.BlocklistsModel
import to.freedom.android2.domain.model.entity.DraftBlocklist
import to.freedom.android2.domain.model.entity.applySingleChange
import to.freedom.android2.domain.model.entity.asDraft
import to.freedom.android2.domain.model.entity.updateItem
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.utils.LogHelper

/**
 * The account's blocklists from the server, with the curated filters and the apps they can hold
 * (the apps installed here and those the blocklists name); and the draft of the blocklist being
 * edited. While Locked Mode is on, a blocklist that a running session uses may only grow.
 */
class BlocklistsLogicImpl(
    private val endpoint: FreedomEndpoint,
    private val database: FreedomDatabase,
    private val sessionLogic: SessionLogic,
    private val settingsLogic: SettingsLogic,
    private val scheduleLogic: ScheduleLogic,
    private val dataMapper: DataMapper,
    private val sessionPrefs: SessionPrefs,
    private val userPrefs: UserPrefs,
    override val backgroundScheduler: Scheduler,
    override val foregroundScheduler: Scheduler
) : BlocklistsLogic, SimpleLogic() {

    /**
     * Holds the latest model and stays empty until the first loadModel succeeds. storeBlocklist
     * and deleteBlocklist edit it only when a value is present.
     */
    private val modelSubject = BehaviorSubject.create<BlocklistsModel>()
    /**
     * The draft being edited. It is empty until selectDraftBlocklist runs, and
     * updateDraftBlocklist and commitDraftBlocklist throw code -1005 while it is empty.
     */
    private val draftSubject = BehaviorSubject.create<DraftBlocklist>()
    @Volatile private var curatedFilters: List<CuratedFilter>? = null

    /** The apps installed here, joined with the ones the blocklists name (by id). */
    private fun collectApps(blocklists: List<BlocklistDto>): List<NativeApp> {
        // Every installed app becomes an Android NativeApp, with the same constant values in the
        // arguments after installer; the other fields come from the stored app info.
        val local = database.appInfoDao().getAllAppInfo().map {
            NativeApp(it.packageName, it.label, NativeApp.Platform.ANDROID, it.category, it.iconUri, it.installer, "", 0L, false, true)
        }.associateBy { it.id }
        // Apps from all the given blocklists are mapped together, so an app named by several
        // blocklists ends up as one entry per id.
        val remote = dataMapper.createNativeApps(blocklists.flatMap { it.apps ?: emptyList() }).associateBy { it.id }
        // Takes the union of ids, local ones first. An id found in only one map takes that map's
        // app, so r!! holds because such an id came from remote.keys. An id found in both keeps
        // the local app, takes the remote createdAt and is marked remote. It uses the remote name
        // only when the local label is empty: local "com.x" labelled "" plus remote "com.x" named
        // "X" gives displayName "X".
        return (local.keys + remote.keys).map { id ->
            val l = local[id]
            val r = remote[id]
            when {
                l == null -> r!!
                r == null -> l
                else -> l.copy(displayName = l.displayName.ifEmpty { r.displayName }, createdAt = r.createdAt, remote = true)
            }
        }
    }

    /**
     * The cache is checked when this function is called, not when the result is subscribed to.
     * Once filters are cached, no request is made for them.
     */
    private fun loadCuratedFilters(): Observable<List<CuratedFilter>> =
        curatedFilters?.let { Observable.just(it) }
            ?: endpoint.getCuratedFilters().map { dto -> dataMapper.createCuratedFilters(dto.curatedFilters).also { curatedFilters = it } }

    /**
     * A model needs both requests to succeed, because zip emits only after each source has
     * emitted. A null blocklist list from the server counts as empty. Each model built replaces
     * the one in modelSubject before errors are mapped.
     */
    private fun loadModel(): Observable<BlocklistsModel> =
        Observable
            .zip(endpoint.getBlocklists(), loadCuratedFilters()) { dto, filters ->
                val list = dto.blocklists ?: emptyList()
                BlocklistsModel(filters, collectApps(list), dataMapper.createBlocklists(list))
            }
            .doOnNext { modelSubject.onNext(it) }
            .mapErrors()

    /**
     * defer moves the cache check to subscription time, so a model loaded between building this
     * chain and subscribing to it is reused instead of fetched again.
     */
    private fun cachedModel(): Observable<BlocklistsModel> =
        Observable.defer { modelSubject.value?.let { Observable.just(it) } ?: loadModel() }

    /**
     * Puts [dto]'s blocklist in the model in place of the one with its id, with the apps it names
     * and those installed now.
     */
    private fun storeBlocklist(dto: BlocklistDto): Blocklist {
        // The mapped blocklist is returned even when no model is held. In that case nothing is
        // stored, and the next load brings the blocklist from the server.
        val blocklist = dataMapper.createBlocklist(dto)
        modelSubject.value?.let { model ->
            val others = model.blocklists.filter { it.id != blocklist.id }
            // Apps from dto come first, so distinctBy keeps them over held copies with the same
            // id. collectApps also reads the local app table again.
            val apps = (collectApps(listOf(dto)) + model.nativeApps).distinctBy { it.id }
            // others + blocklist appends the stored blocklist, so after any rename, copy or commit
            // it moves to the end of the list.
            modelSubject.onNext(model.copy(nativeApps = apps, blocklists = others + blocklist))
        }
        return blocklist
    }

    override fun observeRx3(): Flowable<BlocklistsModel> = Flowable.defer {
        // Starts one background load when nothing is held. The caller still subscribes to
        // modelSubject, which emits once that load succeeds. A failed load is only logged, so the
        // Flowable stays silent until a later load succeeds.
        if (!modelSubject.hasValue()) {
            loadModel().subscribeOn(backgroundSchedulerRx3).subscribe({}, { LogHelper.w(TAG, "Blocklists are not loaded", it) })
        }
        // LATEST keeps only the newest model for a subscriber that has fallen behind.
        modelSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * RxJava 1 form of the same cache-first read.
     */
    override fun getLatestModel(): rx.Observable<BlocklistsModel> = cachedModel().toRx1().handleThreads()

    /**
     * bypassCache goes through loadModel, which also replaces the model that every observer of
     * observeRx3 sees.
     */
    override fun getBlocklistsFromServerRx3(bypassCache: Boolean): Observable<List<Blocklist>> =
        (if (bypassCache) loadModel() else cachedModel()).map { it.blocklists }.handleThreadsRx3()

    /**
     * Takes the union of filterListIds over the active schedules from the schedule cache; a
     * blocklist used by several schedules appears once.
     */
    override fun getActiveBlocklistIds(): Observable<Set<Long>> =
        scheduleLogic.getActiveSchedulesFromCache().map { list -> list.flatMap { it.filterListIds }.toSet() }

    /**
     * Removal is refused only when Locked Mode is locked and the id is among the active blocklist
     * ids. For example, locked with active ids {3, 7} gives false for 7 and true for 5; unlocked
     * gives true for both.
     */
    override fun isItemsRemovalAllowed(id: Long): Observable<Boolean> =
        Observable.zip(settingsLogic.lockedModeStateRx3, getActiveBlocklistIds()) { lockedMode, activeIds ->
            !(lockedMode.isLocked && id in activeIds)
        }

    /**
     * The server's reply replaces the held blocklist through storeBlocklist, so observers see the
     * new name without a reload.
     */
    override fun renameBlocklist(id: Long, name: String): Observable<Blocklist> =
        endpoint.updateBlocklist(id, BlocklistUpdateDto(name = name))
            .map { storeBlocklist(it) }
            .mapErrors()
            .handleThreadsRx3()

    /**
     * The copy is made from the held model, not fetched from the server. An id missing there
     * throws code -1005 before any request is sent.
     */
    override fun copyBlocklist(id: Long, name: String): Observable<Blocklist> =
        cachedModel()
            .flatMap { model ->
                val source = model.blocklistMap[id] ?: throw FreedomException(-1005, "Blocklist $id does not exist")
                // The new blocklist gets the source's domains as custom filters with a null id,
                // using each pair's second value. It also gets the first value of each
                // curated-filter pair, the source's apps and its block-all flag, all under the new
                // name.
                endpoint.createBlocklist(
                    BlocklistUpdateDto(
                        name = name,
                        customFilters = source.domains.map { CustomFilterDto(null, it.second) },
                        curatedFilters = source.curatedFilters.map { it.first },
                        apps = source.nativeApps.toList(),
                        blockAllWebsites = source.blockAllWeb
                    )
                )
            }
            .map { storeBlocklist(it) }
            .mapErrors()
            .handleThreadsRx3()

    /**
     * An id among the active schedules' blocklists throws code -1011, and no delete request is
     * sent.
     */
    override fun deleteBlocklist(id: Long): Observable<Boolean> =
        getActiveBlocklistIds()
            .flatMap { activeIds ->
                if (id in activeIds) throw FreedomException(-1011, "Blocklist $id is used by a running session")
                endpoint.deleteBlocklist(id)
            }
            .doOnNext {
                // After the server emits, the blocklist is dropped from the held model whatever
                // value was emitted; nothing is changed when no model is held.
                modelSubject.value?.let { model -> modelSubject.onNext(model.copy(blocklists = model.blocklists.filter { it.id != id })) }
            }
            .mapErrors()
            .handleThreadsRx3()

    //region Draft blocklist

    override fun observeDraftBlocklist(): Flowable<DraftBlocklist> = draftSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * A null id starts an empty draft for a new blocklist. Otherwise the held blocklist becomes a
     * draft with the model's apps, and an unknown id throws code -1005. The draft is published to
     * observeDraftBlocklist before it is returned.
     */
    override fun selectDraftBlocklist(id: Long?): Observable<DraftBlocklist> =
        cachedModel()
            .map { model ->
                val draft = if (id == null) DraftBlocklist()
                else model.blocklistMap[id]?.asDraft(model.nativeApps)
                    ?: throw FreedomException(-1005, "Blocklist $id does not exist")
                draft.also { draftSubject.onNext(it) }
            }
            .handleThreadsRx3()

    /**
     * Builds the next changed properties from the draft's current ones; each case edits one field
     * and leaves the others. RemoveApps drops the apps whose platform, looked up by id in
     * platforms, equals the change's platform.
     */
    private fun applyChange(draft: DraftBlocklist, change: BlocklistChange, platforms: Map<String, NativeApp>): DraftBlocklist.BlocklistProperties {
        val changed = draft.changedProperties
        // ChangeDomain edits one domain in place and then drops duplicates, so renaming a domain
        // to one already listed leaves a single entry.
        return when (change) {
            is BlocklistChange.Name -> changed.copy(name = change.value)
            is BlocklistChange.RemoveApps -> changed.copy(apps = changed.apps.filter { platforms[it]?.platform != change.platform })
            is BlocklistChange.SingleApp -> changed.copy(apps = changed.apps.applySingleChange(change.id, change.value))
            is BlocklistChange.Apps -> changed.copy(apps = change.value)
            is BlocklistChange.ChangeDomain -> changed.copy(domains = changed.domains.updateItem(change.id, change.value).distinct())
            is BlocklistChange.SingleDomain -> changed.copy(domains = changed.domains.applySingleChange(change.id, change.value))
            is BlocklistChange.Domains -> changed.copy(domains = change.value)
            is BlocklistChange.SingleFilter -> changed.copy(filters = changed.filters.applySingleChange(change.id, change.value))
            is BlocklistChange.Filters -> changed.copy(filters = change.value)
            is BlocklistChange.BlockAllWeb -> changed.copy(blockAllWeb = change.value)
        }
    }

    /** True when [changed] lacks something the saved blocklist has. */
    private fun removesItems(source: DraftBlocklist.BlocklistProperties, changed: DraftBlocklist.BlocklistProperties) =
        !changed.apps.containsAll(source.apps) || !changed.domains.containsAll(source.domains) ||
            !changed.filters.containsAll(source.filters) || (source.blockAllWeb && !changed.blockAllWeb)

    /**
     * Applies one change to the current draft. A draft of a saved blocklist runs the Locked Mode
     * check first; a new draft, with no sourceId, always allows removal.
     */
    override fun updateDraftBlocklist(change: BlocklistChange): Observable<Boolean> =
        Observable
            .defer {
                val draft = draftSubject.value ?: throw FreedomException(-1005, "No blocklist is being edited")
                val sourceId = draft.sourceId
                if (sourceId == null) Observable.just(draft to true)
                else isItemsRemovalAllowed(sourceId).map { draft to it }
            }
            .map { (draft, removalAllowed) ->
                val changed = applyChange(draft, change, modelSubject.value?.nativeAppMap ?: emptyMap())
                // The check compares against the saved properties, not the previous draft, so
                // items added in this draft can be removed again. Example: saved apps {a} and
                // draft {a, b}; removing b passes, removing a throws code -1011 while removal is
                // refused.
                if (!removalAllowed && removesItems(draft.sourceProperties, changed)) {
                    throw FreedomException(-1011, "Locked Mode: a blocklist of a running session may only grow")
                }
                // The draft is republished only after the check passes, so a refused change leaves
                // draftSubject as it was.
                draftSubject.onNext(draft.copy(changedProperties = changed))
                true
            }
            .handleThreadsRx3()

    /** The body that makes the saved blocklist ([source], null for a new one) what [draft] holds. */
    private fun createUpdateDto(draft: DraftBlocklist, source: Blocklist?): BlocklistUpdateDto {
        // A null field leaves that part of a saved blocklist unchanged, so only changed fields are
        // sent. A new blocklist sends every field.
        val changed = draft.changedProperties
        // A draft domain that matches a key of the saved domains is sent as that key with its
        // saved value. Any other domain is sent with a null id and itself as the value.
        val sourceDomains = source?.domains?.toMap() ?: emptyMap()
        val isNew = source == null
        return BlocklistUpdateDto(
            name = if (isNew || changed.name != draft.sourceProperties.name) changed.name else null,
            customFilters = if (isNew || draft.domainsChanged) changed.domains.map { id ->
                sourceDomains[id]?.let { CustomFilterDto(id, it) } ?: CustomFilterDto(null, id)
            } else null,
            curatedFilters = if (isNew || draft.filtersChanged) changed.filters else null,
            apps = if (isNew || draft.appsChanged) changed.apps else null,
            blockAllWebsites = if (isNew || draft.blockAllWebChanged) changed.blockAllWeb else null
        )
    }

    /**
     * Checks run in order before any request: a missing draft, properties that block nothing, then
     * a saved blocklist with no changes each throw code -1005. Because the blank check comes
     * first, a new draft must also block something. A new draft is created; a changed one is
     * updated by the source's id.
     */
    override fun commitDraftBlocklist(): Observable<Blocklist> =
        Observable
            .defer {
                val draft = draftSubject.value ?: throw FreedomException(-1005, "No blocklist is being edited")
                val source = draft.source
                when {
                    draft.changedProperties.isBlank() -> throw FreedomException(-1005, "The blocklist blocks nothing")
                    source == null -> endpoint.createBlocklist(createUpdateDto(draft, null))
                    !draft.hasChanges -> throw FreedomException(-1005, "The blocklist has no changes")
                    else -> endpoint.updateBlocklist(source.id, createUpdateDto(draft, source))
                }
            }
            .map { dto ->
                val blocklist = storeBlocklist(dto)
                // The draft is replaced by one made from the stored blocklist and the held apps,
                // so later edits start from what the server returned.
                val apps = modelSubject.value?.nativeApps ?: emptyList()
                draftSubject.onNext(blocklist.asDraft(apps))
                blocklist
            }
            .mapErrors()
            .handleThreadsRx3()

    //endregion

    companion object {
        // Tag for the warning logged when a background load in observeRx3 fails.
        private const val TAG = "BlocklistsLogic"
    }
}
