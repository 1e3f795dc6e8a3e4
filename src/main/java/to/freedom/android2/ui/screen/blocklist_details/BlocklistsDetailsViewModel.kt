/*
 * Holds the view state for the blocklist details screen and turns view actions into draft changes.
 * In init it combines the draft and blocklists-model streams, and each pair rebuilds the curated
 * filters and app counts in applyDraft. For each new source blocklist, applyDraft also looks up
 * whether that blocklist is in an active session and may lose items. Actions that take something
 * away go through removeIfAllowed, which shows the Locked Mode dialog when removal is refused, and
 * deliver sends every draft change to BlocklistsLogic. One-off results reach the fragment as
 * posted BlocklistDetailsViewEvent values.
 */
package to.freedom.android2.ui.screen.blocklist_details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.entity.BlocklistsModel
import to.freedom.android2.domain.model.entity.DraftBlocklist
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.ValidateDomainUseCase
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsViewState.DialogId

/**
 * The draft blocklist of [BlocklistsLogic] (chosen before this screen opens) being edited: name,
 * domains checked by [ValidateDomainUseCase], curated filters, apps; committed on save. While
 * Locked Mode keeps a running session's blocklist from shrinking, removals show the Locked Mode
 * dialog instead.
 */
class BlocklistsDetailsViewModel(
    private val blocklistsLogic: BlocklistsLogic,
    private val userPrefs: UserPrefs,
    private val appPrefs: AppPrefs,
    private val remotePrefs: RemotePrefs,
    private val validateDomain: ValidateDomainUseCase,
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) : ViewModel(), BlocklistDetailsContract {

    /**
     * The hint dialog opens at start until it has been dismissed once, because dismissal stores
     * isBlocklistDetailsHintShown.
     */
    private val viewState = AppMutableLiveData(
        BlocklistDetailsViewState(
            maxDomainLength = remotePrefs.getMaxDomainLength(),
            isAppsSectionShown = userPrefs.isAppsMigrationDone,
            visibleDialogId = if (appPrefs.isBlocklistDetailsHintShown) null else DialogId.BLOCKLIST_DETAILS_HINT,
        )
    )
    /**
     * Written with postValue; several posts made before the main thread runs are delivered as only
     * the last one.
     */
    private val viewEvent = MutableLiveData<BlocklistDetailsViewEvent>()
    private val disposables = CompositeDisposable()
    /**
     * Remembers which source blocklist the Locked Mode lookup was started for, so later draft
     * emissions with the same source do not subscribe again.
     */
    private var observedSourceId: Long? = null

    init {
        // combineLatest waits until both streams have emitted, then rebuilds on each emission of
        // either. An error ends the subscription after sending one Failure event.
        Flowable
            .combineLatest(blocklistsLogic.observeDraftBlocklist(), blocklistsLogic.observeRx3()) { draft, model -> draft to model }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ (draft, model) -> applyDraft(draft, model) }, { push(BlocklistDetailsViewEvent.Failure(it)) })
            .addTo(disposables)
    }

    private fun applyDraft(draft: DraftBlocklist, model: BlocklistsModel) {
        val filters = model.curatedFilters.map { filter ->
            BlocklistDetailsViewState.CuratedFilter(
                id = filter.id,
                name = filter.name,
                type = filter.type,
                order = filter.order,
                description = filter.description,
                hiddenBlocks = filter.isPrivate,
                platformInfoMap = buildMap {
                    // A platform gets an entry only when the filter has items for it, so the
                    // preview and all-blocks dialog skip empty platforms.
                    if (filter.uris.isNotEmpty()) {
                        put(NativeApp.Platform.WEB, BlocklistDetailsViewState.CuratedFilter.PlatformInfo(filter.uris.size, filter.uris))
                    }
                    if (filter.nativeApps.isNotEmpty()) {
                        // An app missing from the map, or with an empty display name, is shown by
                        // its id itself.
                        val titles = filter.nativeApps.map { model.nativeAppMap[it]?.displayName?.ifEmpty { null } ?: it }
                        put(NativeApp.Platform.ANDROID, BlocklistDetailsViewState.CuratedFilter.PlatformInfo(titles.size, titles))
                    }
                }
            )
        }
        // Counts the draft's apps per platform, with unknown apps counted as ANDROID. E.g.
        // x→ANDROID, y unknown, z→WEB gives [(ANDROID,2),(WEB,1)].
        val appsCount = draft.changedProperties.apps
            .groupingBy { model.nativeAppMap[it]?.platform ?: NativeApp.Platform.ANDROID }
            .eachCount()
            .toList()
        updateState {
            it.copy(
                status = if (it.status == BlocklistDetailsViewState.Status.PROGRESS) it.status else BlocklistDetailsViewState.Status.LOADED,
                draftBlocklist = draft,
                filtersByType = filters.sortedBy { filter -> filter.order }.groupBy { filter -> filter.type },
                appsCountPerPlatform = appsCount,
            )
        }
        val sourceId = draft.sourceId
        if (sourceId != null && sourceId != observedSourceId) {
            observedSourceId = sourceId
            // zip pairs the nth active-ids result with the nth removal answer. On failure only a
            // warning is logged and both flags keep their previous values.
            Observable
                .zip(blocklistsLogic.getActiveBlocklistIds().map { sourceId in it }, blocklistsLogic.isItemsRemovalAllowed(sourceId)) { active, allowed ->
                    active to allowed
                }
                .subscribeOn(backgroundScheduler)
                .observeOn(foregroundScheduler)
                .subscribe({ (active, allowed) ->
                    updateState { it.copy(isInActiveSession = active, itemsRemovalAllowed = allowed) }
                }, { LogHelper.w(TAG, "Locked Mode state is not known", it) })
                .addTo(disposables)
        }
    }

    override fun onViewAction(action: BlocklistDetailsViewAction) {
        LogHelper.d(TAG, "Handle action $action")
        // No action is handled until a state exists.
        val state = viewState.value ?: return
        when (action) {
            is BlocklistDetailsViewAction.UpdateName -> if (action.value != state.draftBlocklist.changedProperties.name) {
                deliver(BlocklistChange.Name(action.value))
            }
            is BlocklistDetailsViewAction.UpdateDomainTemplate -> updateState { it.copy(domainText = action.url) }
            is BlocklistDetailsViewAction.AddDomain -> if (state.domainAddingAllowed) {
                // Validates the typed text, not the action, and clears the field only after the
                // draft accepted the domain.
                validated(state.domainText) { domain ->
                    deliver(BlocklistChange.SingleDomain(domain, true)) { updateState { it.copy(domainText = "") } }
                }
            }
            is BlocklistDetailsViewAction.RemoveDomain -> removeIfAllowed(state.domainRemovalAllowed(action.id)) {
                BlocklistChange.SingleDomain(action.id, false)
            }
            is BlocklistDetailsViewAction.ToggleCuratedFilter -> removeIfAllowed(action.selected || state.filterRemovalAllowed(action.id)) {
                BlocklistChange.SingleFilter(action.id, action.selected)
            }
            is BlocklistDetailsViewAction.ToggleCuratedFilterDetails -> updateState {
                // Collapsing clears the id, and expanding another filter replaces it, so at most
                // one filter shows details.
                it.copy(expandedCuratedFilterDetailsId = action.id.takeIf { action.expanded })
            }
            is BlocklistDetailsViewAction.ToggleBlockAllWeb -> removeIfAllowed(
                action.value || state.itemsRemovalAllowed || !state.draftBlocklist.sourceProperties.blockAllWeb
            ) { BlocklistChange.BlockAllWeb(action.value) }
            is BlocklistDetailsViewAction.DiscardChanges -> if (action.confirmed || !state.draftBlocklist.hasChanges) {
                updateState { it.copy(visibleDialogId = null) }
                push(BlocklistDetailsViewAction.DiscardChanges(confirmed = true))
            } else {
                updateState { it.copy(visibleDialogId = DialogId.CONFIRM_DISCARD_CHANGES) }
            }
            is BlocklistDetailsViewAction.CommitChanges -> commit()
            is BlocklistDetailsViewAction.Dialog.Show -> updateState { it.copy(visibleDialogId = action.dialogId) }
            is BlocklistDetailsViewAction.Dialog.Dismiss -> {
                // Either the explicit id from the hint fragment's result or the dialog now shown;
                // only the hint records that it was seen.
                if ((action.dialogId ?: state.visibleDialogId) == DialogId.BLOCKLIST_DETAILS_HINT) {
                    appPrefs.isBlocklistDetailsHintShown = true
                }
                updateState { it.copy(visibleDialogId = null, showAllCuratedFilterBlocksId = null) }
            }
            is BlocklistDetailsViewAction.Dialog.UpdateDomain -> changeDomain(state, action.from, action.to)
            is BlocklistDetailsViewAction.Dialog.CuratedFilterBlocks -> updateState {
                it.copy(visibleDialogId = DialogId.CURATED_FILTER_VIEW_ALL_BLOCKS, showAllCuratedFilterBlocksId = action.id)
            }
            is BlocklistDetailsViewAction.Dropdown.Web.Edit -> changeDomain(state, action.id, null)
            is BlocklistDetailsViewAction.Dropdown.Web.Delete -> onViewAction(BlocklistDetailsViewAction.RemoveDomain(action.id))
            is BlocklistDetailsViewAction.Dropdown.App.OpenDropdown -> updateState { it.copy(showDropdownForPlatform = action.id) }
            is BlocklistDetailsViewAction.Dropdown.App.CloseDropdown -> updateState { it.copy(showDropdownForPlatform = null) }
            is BlocklistDetailsViewAction.Dropdown.App.Manage -> {
                updateState { it.copy(showDropdownForPlatform = null) }
                // Handed to the fragment, which opens the blocked apps screen.
                push(action)
            }
            is BlocklistDetailsViewAction.Dropdown.App.RemoveAll -> {
                updateState { it.copy(showDropdownForPlatform = null) }
                removeIfAllowed(state.itemsRemovalAllowed) { BlocklistChange.RemoveApps(action.id) }
            }
            else -> LogHelper.i(TAG, "Action is not supported $action")
        }
    }

    /** Without [to], asks for the new value of domain [from]; with it, puts the domain in place of [from]. */
    private fun changeDomain(state: BlocklistDetailsViewState, from: String, to: String?) {
        // Without a new value, the change-domain dialog opens prefilled with the old domain.
        if (to == null) {
            updateState { it.copy(visibleDialogId = DialogId.CHANGE_DOMAIN, changeDomainDialogDefaultValue = from) }
            return
        }
        validated(to) { domain ->
            updateState { it.copy(visibleDialogId = null) }
            // Example: from "a.com" and a validated "a.com" closes the dialog and sends nothing.
            if (domain != from) {
                removeIfAllowed(state.domainRemovalAllowed(from)) { BlocklistChange.ChangeDomain(from, domain) }
            }
        }
    }

    private fun validated(input: String, onValid: (String) -> Unit) {
        // With no state the length has no limit. Failures that are not a FreedomException are
        // wrapped with code -1202 so the fragment can pick a message.
        validateDomain(input, viewState.value?.maxDomainLength ?: Int.MAX_VALUE).fold(onValid) { issue ->
            push(BlocklistDetailsViewAction.DomainValidationFailed(input, issue as? FreedomException ?: FreedomException(-1202, issue.message)))
        }
    }

    private fun removeIfAllowed(allowed: Boolean, change: () -> BlocklistChange) {
        // When refused, the change is never built and the Locked Mode dialog opens instead.
        if (allowed) deliver(change()) else updateState { it.copy(visibleDialogId = DialogId.LOCKED_MODE) }
    }

    private fun deliver(change: BlocklistChange, onSuccess: () -> Unit = {}) {
        // Subscribed without schedulers, so the callbacks run on whatever thread
        // updateDraftBlocklist completes on.
        blocklistsLogic.updateDraftBlocklist(change)
            .subscribe({ onSuccess() }, { error ->
                if ((error as? FreedomException)?.code == CODE_LOCKED) {
                    updateState { it.copy(visibleDialogId = DialogId.LOCKED_MODE) }
                } else {
                    push(BlocklistDetailsViewEvent.Failure(error))
                }
            })
            .addTo(disposables)
    }

    private fun commit() {
        // PROGRESS disables saving and keeps applyDraft from resetting the status until the commit
        // ends.
        updateState { it.copy(status = BlocklistDetailsViewState.Status.PROGRESS) }
        blocklistsLogic.commitDraftBlocklist()
            .subscribe({
                updateState { it.copy(status = BlocklistDetailsViewState.Status.SUCCESS) }
                push(BlocklistDetailsViewAction.FinishWithSuccess)
            }, { error ->
                updateState { it.copy(status = BlocklistDetailsViewState.Status.LOADED) }
                push(BlocklistDetailsViewEvent.Failure(error))
            })
            .addTo(disposables)
    }

    private fun push(action: BlocklistDetailsViewAction) {
        viewEvent.postValue(BlocklistDetailsViewEvent(action))
    }

    private fun updateState(mutator: (BlocklistDetailsViewState) -> BlocklistDetailsViewState) {
        viewState.updateValue(mutator)
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<BlocklistDetailsViewState>) {
        viewState.observe(owner, observer)
    }

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<BlocklistDetailsViewEvent>) {
        viewEvent.observe(owner, observer)
    }

    override fun onCleared() {
        // Cancels the draft stream, the lock lookups and any pending updates or commit.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "BlocklistsDetailsViewModel"
        private const val CODE_LOCKED = -1011
    }
}
