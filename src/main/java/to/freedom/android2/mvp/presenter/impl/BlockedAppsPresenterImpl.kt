package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.logic.BlockedAppsLogic
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.use_case.UpdateAppDataUsageApprovalUseCase
import to.freedom.android2.mvp.presenter.BlockedAppsPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.BlockedAppsView
import to.freedom.android2.mvp.viewmodel.BlockedAppsViewState
import to.freedom.android2.utils.addTo

/**
 * The apps installed on this device, in sections ordered as the platform orders app categories,
 * and the ones the draft blocklist of [BlocklistsLogic] blocks; a choice changes the draft, which
 * the blocklist's own screen saves. While Locked Mode is on and a session uses the blocklist, the
 * apps it blocked before can't be taken out.
 */
class BlockedAppsPresenterImpl(
    eventBus: EventBus,
    private val blockedAppsLogic: BlockedAppsLogic,
    private val blocklistsLogic: BlocklistsLogic,
    private val platformToolsManager: PlatformToolsManager,
    private val updateAppDataUsageApprovalUseCase: UpdateAppDataUsageApprovalUseCase
) : PresenterImpl<BlockedAppsView>(eventBus), BlockedAppsPresenter {

    /**
     * The last published state; each newly attached view gets it at once.
     */
    private var viewState = BlockedAppsViewState()
    private val disposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(viewState)
    }

    override fun loadData() {
        // Clearing also cancels app changes and approval updates still in flight, so a reload
        // never leaves two pipelines publishing.
        disposables.clear()
        // The empty state is shown until all three sources have emitted once.
        publish(BlockedAppsViewState())
        // combineLatest waits for one item from each source. The removal check reads the draft
        // only once, so it isn't redone on every edit.
        Flowable
            .combineLatest(
                blockedAppsLogic.observeInstalledApps(),
                blocklistsLogic.observeDraftBlocklist(),
                isItemsRemovalAllowed().toFlowable(BackpressureStrategy.LATEST)
            ) { apps, draft, allowed ->
                BlockedAppsViewState(
                    isLoading = false,
                    categories = apps.map { it.category }.distinct()
                        .sortedBy { platformToolsManager.getApplicationCategoryOrder(it) },
                    visibleApps = apps,
                    blockedAppIds = draft.changedProperties.apps.toSet(),
                    sourceBlockedAppIds = draft.sourceProperties.apps.toSet(),
                    itemsRemovalAllowed = allowed
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ publish(it) }, { view?.onError(it) })
            .addTo(disposables)
        blockedAppsLogic.fetchData()
    }

    override fun setAppBlocked(id: String, blocked: Boolean) {
        // No update is sent when the app is already as requested.
        if (blocked == viewState.isAppBlocked(id)) return
        blocklistsLogic.updateDraftBlocklist(BlocklistChange.SingleApp(id, blocked))
            .subscribe({}, {
                // the view shows the app as the draft has it again
                publish(viewState)
                view?.onError(it)
            })
            .addTo(disposables)
    }

    override fun updateAppDataUsageApproval(approved: Boolean) {
        updateAppDataUsageApprovalUseCase(approved)
            .subscribe({ view?.onAppDataUsageApprovalUpdated(it) }, { view?.onError(it) })
            .addTo(disposables)
    }

    /**
     * False while Locked Mode is on and a running session uses the blocklist being edited; a new
     * blocklist allows it.
     */
    private fun isItemsRemovalAllowed(): Observable<Boolean> =
        blocklistsLogic.observeDraftBlocklist().firstOrError().toObservable().flatMap { draft ->
            draft.sourceId?.let { blocklistsLogic.isItemsRemovalAllowed(it) } ?: Observable.just(true)
        }

    /**
     * The state is kept even while no view is attached, for the next attach.
     */
    private fun publish(state: BlockedAppsViewState) {
        viewState = state
        view?.onDataLoaded(state)
    }
}
