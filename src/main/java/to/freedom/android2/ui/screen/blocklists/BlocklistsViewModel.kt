/*
 * Keeps a single view state fed by two streams: the blocklists from BlocklistsLogic combined with
 * the locked-mode flag, and, in selection mode, the set of blocklists chosen for the session.
 * Actions from the view come in through onViewAction. Those that need a dialog or a screen change
 * are pushed back as BlocklistsViewEvent. Confirmed renames, copies and deletes go to
 * BlocklistsLogic, and their effect reaches the list only through the observed stream. Long-lived
 * subscriptions sit in disposables and selection ones in selectionDisposables; onCleared clears
 * both.
 */
package to.freedom.android2.ui.screen.blocklists

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.entity.ScheduleChange
import to.freedom.android2.domain.model.entity.SessionDetailsModel
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo

/**
 * The account's blocklists: created, renamed, copied and deleted through [BlocklistsLogic]; in
 * selection mode a tap picks the blocklists of the session being set up (the start-session
 * template when no session id is given, else the draft of that session).
 */
class BlocklistsViewModel(
    private val blocklistsLogic: BlocklistsLogic,
    private val scheduleLogic: ScheduleLogic,
    private val sessionPrefs: SessionPrefs,
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) : ViewModel(), BlocklistsContract {

    private val viewState = AppMutableLiveData(BlocklistsViewState())
    /**
     * postValue may be called from any thread; if several events are posted before the main thread
     * runs, only the last one is delivered.
     */
    private val viewEvent = MutableLiveData<BlocklistsViewEvent>()
    private val disposables = CompositeDisposable()
    /**
     * Holds only selection subscriptions. It is cleared on every change of mode, which stops an
     * earlier session's observer or a pending toggle.
     */
    private val selectionDisposables = CompositeDisposable()
    /**
     * The session of the current selection; null means the start-session template.
     */
    private var sessionId: Long? = null

    init {
        // Either source emitting rebuilds the list. Items are sorted by lowercase name, so "apps",
        // "Banks", "work" come in that order. Any locked value other than true, null included,
        // counts as unlocked.
        Flowable
            .combineLatest(
                blocklistsLogic.observeRx3(),
                sessionPrefs.lockedModeSubjectRx3.map { it == true }.toFlowable(BackpressureStrategy.LATEST),
            ) { model, isLocked -> model.blocklists.map { it.toItem() }.sortedBy { it.name.lowercase() } to isLocked }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ (items, isLocked) ->
                viewState.updateValue {
                    // Each emission sets the status to SUCCESS; an error ends the stream, as
                    // RxJava does, and leaves the status at ERROR.
                    it.copy(status = BlocklistsViewState.Status.SUCCESS, items = items, isLockModeActive = isLocked)
                }
                // The active set is fetched again after each emission, so lock icons and delete
                // checks follow the latest list.
                loadActiveSet()
            }, { error -> viewState.updateValue { it.copy(status = BlocklistsViewState.Status.ERROR, exception = error) } })
            .addTo(disposables)
    }

    /**
     * Only non-zero counts are kept: 3 apps, no sites, no filters and blockAllWeb give APPS=3 and
     * OTHER=1. isEditable is taken from isActive.
     */
    private fun Blocklist.toItem() = BlocklistsViewState.Item(
        id = id,
        name = name,
        isEditable = isActive,
        blocksSummary = mapOf(
            BlocklistsViewState.BlockContentType.APPS to nativeApps.size,
            BlocklistsViewState.BlockContentType.SITES to domains.size,
            BlocklistsViewState.BlockContentType.FILTERS to curatedFilters.size,
            BlocklistsViewState.BlockContentType.OTHER to if (blockAllWeb) 1 else 0,
        ).filterValues { it > 0 }
    )

    private fun loadActiveSet() {
        // On failure the previous active set is kept and only a warning is logged.
        blocklistsLogic.getActiveBlocklistIds()
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ ids -> viewState.updateValue { it.copy(activeSet = ids) } }, { LogHelper.w(TAG, "No active blocklists", it) })
            .addTo(disposables)
    }

    private fun load(refresh: Boolean) {
        viewState.updateValue {
            it.copy(status = if (refresh) BlocklistsViewState.Status.REFRESHING else BlocklistsViewState.Status.LOADING)
        }
        // On success only the status and the error are reset; the loaded blocklists reach the
        // state through the stream observed in init. A refresh bypasses the cache.
        blocklistsLogic.getBlocklistsFromServerRx3(bypassCache = refresh)
            .subscribe({ viewState.updateValue { it.copy(status = BlocklistsViewState.Status.SUCCESS, exception = null) } }, { error ->
                viewState.updateValue { it.copy(status = BlocklistsViewState.Status.ERROR, exception = error) }
            })
            .addTo(disposables)
    }

    private fun observeSelection(sessionId: Long?) {
        // Any earlier selection subscription is cleared before the new one starts.
        selectionDisposables.clear()
        this.sessionId = sessionId
        // Without a session id, the selection comes from the session details model; with one, it
        // comes from the blocklists in the draft schedule's changes. isSelection turns true only
        // when the first selected set arrives.
        if (sessionId == null) {
            scheduleLogic.observeSessionDetailsModel().map { model -> model.getBlocklistsIds().toSet() }
        } else {
            scheduleLogic.observeDraftSchedule().map { it.changedProperties.blocklists.toSet() }
        }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ selected ->
                viewState.updateValue { it.copy(selectedSet = selected, isSelection = true) }
            }, Functions.ON_ERROR_MISSING)
            .addTo(selectionDisposables)
    }

    private fun onSelectionModeChanged(enabled: Boolean, sessionId: Long?) {
        if (enabled) {
            observeSelection(sessionId)
        } else {
            // Leaving selection stops its subscriptions and empties the selected set.
            selectionDisposables.clear()
            viewState.updateValue { it.copy(isSelection = false, selectedSet = emptySet()) }
        }
    }

    /** Toggles the blocklist [id] in the session being set up. */
    private fun toggleSelection(id: Long) {
        val sessionId = sessionId
        // The result value is ignored; only a failure reaches the view, as a Failure event.
        val source: Observable<Boolean> = if (sessionId == null) {
            val name = nameOf(id).orEmpty()
            // Example: with A selected and B not, toggling B leaves both A and B selected.
            scheduleLogic.updateSessionModelRx3 { model ->
                // A blocklist made since the template was loaded joins it here
                val blocklists = model.blocklists.takeIf { list -> list.any { it.id == id } }
                    ?: (model.blocklists + SessionDetailsModel.Blocklist(id, name))
                model.copy(blocklists = blocklists.map { if (it.id == id) it.copy(selected = !it.selected) else it })
            }.map { true }
        } else {
            // For a given session, the toggle is recorded as a single-blocklist change in the
            // draft schedule.
            scheduleLogic.updateDraftSchedule(ScheduleChange.SingleBlocklist(id))
        }
        // Kept with the selection subscriptions, so leaving selection mode also cancels a pending
        // toggle.
        source
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({}, { push(BlocklistsViewEvent.Failure(it)) })
            .addTo(selectionDisposables)
    }

    /** Makes [id] (null: a new blocklist) the draft being edited, then asks the view to open it. */
    private fun openDetails(id: Long?, action: BlocklistsViewAction) {
        // The view event is pushed only after the draft is selected, so the details screen opens
        // on that draft.
        blocklistsLogic.selectDraftBlocklist(id)
            .subscribe({ push(action) }, { push(BlocklistsViewEvent.Failure(it)) })
            .addTo(disposables)
    }

    /**
     * Looks up the current state; gives null when the id isn't listed.
     */
    private fun nameOf(id: Long): String? = viewState.value?.items?.firstOrNull { it.id == id }?.name

    private fun <T : Any> run(source: Observable<T>) {
        // The result is ignored and a failure becomes a Failure event; the list itself updates
        // through the init stream.
        source.subscribe({}, { push(BlocklistsViewEvent.Failure(it)) }).addTo(disposables)
    }

    override fun onViewAction(action: BlocklistsViewAction) {
        LogHelper.d(TAG, "Handle action $action")
        // While there is no state, every action is dropped.
        val state = viewState.value ?: return
        // Rename, Copy and Delete go back to the view so it can open a dialog. The Confirm actions
        // come back from that dialog and go to BlocklistsLogic, with rename and copy names
        // trimmed.
        when (action) {
            is BlocklistsViewAction.LoadData -> load(refresh = false)
            is BlocklistsViewAction.Refresh -> load(refresh = true)
            is BlocklistsViewAction.Selection -> onSelectionModeChanged(action.enabled, action.sessionId)
            is BlocklistsViewAction.CreateNewBlocklist -> openDetails(null, action)
            is BlocklistsViewAction.Edit -> openDetails(action.id, action)
            is BlocklistsViewAction.ItemClick -> if (state.isSelection) {
                // In selection mode a tap toggles the blocklist; otherwise it opens the blocklist
                // as an Edit.
                toggleSelection(action.id)
            } else {
                openDetails(action.id, BlocklistsViewAction.Edit(action.id))
            }
            is BlocklistsViewAction.Rename -> push(action.copy(name = action.name ?: nameOf(action.id)))
            is BlocklistsViewAction.Copy -> push(action.copy(name = action.name ?: nameOf(action.id)))
            is BlocklistsViewAction.Delete -> if (action.id in state.activeSet) {
                // A blocklist in the active set can't be deleted: the view gets a Failure with
                // code -1011 instead of the confirm dialog.
                push(BlocklistsViewEvent.Failure(FreedomException(-1011, "Blocklist ${action.id} is used by a running session")))
            } else {
                // As for Rename and Copy, a missing name is filled in from the current list before
                // the view opens its dialog.
                push(action.copy(name = action.name ?: nameOf(action.id)))
            }
            is BlocklistsViewAction.ConfirmRename -> run(blocklistsLogic.renameBlocklist(action.sourceAction.id, action.name.trim()))
            is BlocklistsViewAction.ConfirmCopy -> run(blocklistsLogic.copyBlocklist(action.sourceAction.id, action.name.trim()))
            is BlocklistsViewAction.ConfirmDelete -> run(blocklistsLogic.deleteBlocklist(action.sourceAction.id))
            else -> LogHelper.i(TAG, "Action is not supported $action")
        }
    }

    private fun push(action: BlocklistsViewAction) {
        viewEvent.postValue(BlocklistsViewEvent(action))
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<BlocklistsViewState>) {
        viewState.observe(owner, observer)
    }

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<BlocklistsViewEvent>) {
        viewEvent.observe(owner, observer)
    }

    override fun onCleared() {
        // Both sets of subscriptions are disposed when the model goes away.
        selectionDisposables.clear()
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "BlocklistsViewModel"
    }
}
