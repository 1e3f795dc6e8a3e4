/*
 * Control starts in selectBlocklist, which makes a draft current in BlocklistsLogic, reads whether
 * its saved blocklist is in a running session and whether removals are allowed, and then lets
 * observeDraft rebuild the state from every draft or model change. Each edit goes through update,
 * which only asks the logic to change the draft; the new state comes back through that same
 * stream. Commit and delete go through finishWith, which moves the status from COMMITTING to
 * SUCCESS or back to SELECTION. The view only ever sees state through setState and onViewAttached.
 */
package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.entity.BlocklistsModel
import to.freedom.android2.domain.model.entity.DraftBlocklist
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.ValidateDomainUseCase
import to.freedom.android2.mvp.presenter.BlocklistPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.BlocklistView
import to.freedom.android2.mvp.viewmodel.BlocklistViewState
import to.freedom.android2.utils.addTo

/**
 * Edits the draft blocklist of [BlocklistsLogic]: its name, domains (each checked by
 * [ValidateDomainUseCase]), curated filters and apps; then saves or deletes it. While Locked Mode
 * keeps a running session's blocklist from shrinking, removals are refused.
 */
class BlocklistPresenterImpl(
    eventBus: EventBus,
    private val blocklistsLogic: BlocklistsLogic,
    private val userPrefs: UserPrefs,
    private val appPrefs: AppPrefs,
    private val validateDomain: ValidateDomainUseCase
) : BlockingPresenterImpl<BlocklistView>(eventBus), BlocklistPresenter {

    /**
     * The last state built here; onViewAttached replays it, so a view attached after a change
     * still gets the current screen.
     */
    private var state = BlocklistViewState()
    /**
     * Holds the selection, the draft stream and the edit requests. It is cleared on each new
     * selection and after a successful finish, so a stream from an earlier draft can't overwrite
     * the state.
     */
    private val draftDisposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onStateChanged(state)
    }

    private fun setState(newState: BlocklistViewState) {
        state = newState
        view?.onStateChanged(newState)
    }

    override fun selectBlocklist(id: Long?) {
        // Cleared first so that results from a previous selection stop before the state is reset.
        draftDisposables.clear()
        setState(BlocklistViewState())
        blocklistsLogic.selectDraftBlocklist(id)
            .flatMap { draft ->
                val sourceId = draft.sourceId ?: return@flatMap Observable.just(false to true)
                // Both answers are needed before the draft is shown, because the removal checks in
                // the edit methods read them from the state.
                Observable.zip(
                    blocklistsLogic.getActiveBlocklistIds().map { sourceId in it },
                    blocklistsLogic.isItemsRemovalAllowed(sourceId)
                ) { active, removalAllowed -> active to removalAllowed }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (active, removalAllowed) ->
                state = state.copy(isInActiveSession = active, itemsRemovalAllowed = removalAllowed)
                // The flags are stored without publishing; the draft stream's first emission
                // publishes them along with the draft.
                observeDraft()
            }, { error ->
                setState(state.copy(status = BlocklistViewState.Status.ERROR))
                view?.onError(error)
            })
            .addTo(draftDisposables)
        // The flag is set before the hint is queued, so a later selection doesn't queue it again;
        // runViewAction holds the hint until a view is attached.
        if (!appPrefs.isBlocklistDetailsHintShown) {
            appPrefs.isBlocklistDetailsHintShown = true
            runViewAction { view?.showHint() }
        }
    }

    private fun observeDraft() {
        Flowable
            .combineLatest(blocklistsLogic.observeDraftBlocklist(), blocklistsLogic.observeRx3()) { draft, model ->
                createState(draft, model)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setState(it) }, { view?.onError(it) })
            .addTo(draftDisposables)
    }

    private fun createState(draft: DraftBlocklist, model: BlocklistsModel): BlocklistViewState {
        // Filters are shown in their order value, and a platform key is added only when the filter
        // has items for it: a filter with 3 URIs and no apps gets only "web" with a count of 3.
        val filters = model.curatedFilters.sortedBy { it.order }.map { filter ->
            BlocklistViewState.CuratedFilter(
                id = filter.id,
                name = filter.name,
                description = filter.description,
                hiddenBlocks = filter.isPrivate,
                platformInfoMap = buildMap {
                    if (filter.uris.isNotEmpty()) put("web", BlocklistViewState.CuratedFilter.PlatformInfo(filter.uris.size, filter.uris))
                    if (filter.nativeApps.isNotEmpty()) {
                        // An app that is unknown to the model or has an empty display name is
                        // shown by its id.
                        val titles = filter.nativeApps.map { model.nativeAppMap[it]?.displayName?.ifEmpty { null } ?: it }
                        put("android", BlocklistViewState.CuratedFilter.PlatformInfo(titles.size, titles))
                    }
                }
            )
        }
        // Apps are grouped by platform, and an app missing from the model counts as "android" and
        // is named by its id.
        val apps = draft.changedProperties.apps
            .map { id -> model.nativeAppMap[id].let { BlocklistViewState.CustomApp(id, it?.displayName ?: id, it?.iconUri) to (it?.platform ?: "android") } }
            .groupBy({ it.second }, { it.first })
        // A save in progress keeps its COMMITTING status when the draft changes meanwhile, instead
        // of dropping back to SELECTION.
        val status = if (state.status == BlocklistViewState.Status.COMMITTING) state.status else BlocklistViewState.Status.SELECTION
        return state.copy(
            status = status,
            draftBlocklist = draft,
            filters = filters,
            apps = apps,
            isAppsSectionShown = userPrefs.isAppsMigrationDone,
        )
    }

    /**
     * The error code decides between the removal-refused message and the general error; onSuccess
     * runs only after the logic accepts the change.
     */
    private fun update(change: BlocklistChange, onSuccess: () -> Unit = {}) {
        blocklistsLogic.updateDraftBlocklist(change)
            .subscribe({ onSuccess() }, { error ->
                if ((error as? FreedomException)?.code == CODE_LOCKED) view?.onItemsRemovalNotAllowed() else view?.onError(error)
            })
            .addTo(draftDisposables)
    }

    override fun updateName(name: String) {
        // An unchanged name sends no change to the draft.
        if (name != state.draftBlocklist.changedProperties.name) update(BlocklistChange.Name(name))
    }

    override fun addDomain(input: String, maxLength: Int) {
        // A failure that is not a FreedomException is wrapped in one carrying its message, so the
        // view always gets that type.
        validateDomain(input, maxLength).fold(
            { domain -> update(BlocklistChange.SingleDomain(domain, true)) { view?.onDomainAdded() } },
            { issue -> view?.onDomainInvalid(input, issue as? FreedomException ?: FreedomException(-1202, issue.message)) }
        )
    }

    override fun changeDomain(from: String, input: String, maxLength: Int) {
        validateDomain(input, maxLength).fold(
            { domain ->
                if (domain == from) return
                // Replacing a domain removes the old one, so it passes the same check as
                // removeDomain.
                if (state.domainRemovalAllowed(from)) update(BlocklistChange.ChangeDomain(from, domain)) else view?.onItemsRemovalNotAllowed()
            },
            { issue -> view?.onDomainInvalid(input, issue as? FreedomException ?: FreedomException(-1202, issue.message)) }
        )
    }

    override fun removeDomain(id: String) {
        if (state.domainRemovalAllowed(id)) update(BlocklistChange.SingleDomain(id, false)) else view?.onItemsRemovalNotAllowed()
    }

    override fun toggleFilter(id: Long, selected: Boolean) {
        // Adding a filter is always allowed; only deselecting one is checked.
        if (selected || state.filterRemovalAllowed(id)) update(BlocklistChange.SingleFilter(id, selected)) else view?.onItemsRemovalNotAllowed()
    }

    override fun setBlockAllWeb(value: Boolean) {
        // Turning web blocking off is refused only when removals are locked and the saved
        // blocklist had it on. With value false, removals locked and source false, it is allowed,
        // because the saved blocklist never blocked all web.
        if (value || state.itemsRemovalAllowed || !state.draftBlocklist.sourceProperties.blockAllWeb) {
            update(BlocklistChange.BlockAllWeb(value))
        } else {
            view?.onItemsRemovalNotAllowed()
        }
    }

    override fun removeApps(platform: String) {
        // Removing a platform's apps checks only the general flag, not which apps the saved
        // blocklist held.
        if (state.itemsRemovalAllowed) update(BlocklistChange.RemoveApps(platform)) else view?.onItemsRemovalNotAllowed()
    }

    override fun commitChanges() {
        finishWith(blocklistsLogic.commitDraftBlocklist())
    }

    override fun deleteBlocklist() {
        // A blocklist that was never saved has nothing to delete, so nothing happens.
        val id = state.draftBlocklist.sourceId ?: return
        finishWith(blocklistsLogic.deleteBlocklist(id))
    }

    /**
     * On success the draft subscriptions are cleared first, so a later draft change can't replace
     * SUCCESS. onFinish goes through runViewAction, so a view that is detached gets it when it is
     * attached again.
     */
    private fun <T : Any> finishWith(source: Observable<T>) {
        executingRequest = true
        setState(state.copy(status = BlocklistViewState.Status.COMMITTING))
        source.subscribe({
            executingRequest = false
            draftDisposables.clear()
            setState(state.copy(status = BlocklistViewState.Status.SUCCESS))
            runViewAction { view?.onFinish() }
        }, { error ->
            executingRequest = false
            setState(state.copy(status = BlocklistViewState.Status.SELECTION))
            view?.onError(error)
        })
    }

    private companion object {
        /**
         * The FreedomException code that update turns into onItemsRemovalNotAllowed.
         */
        const val CODE_LOCKED = -1011
    }
}
