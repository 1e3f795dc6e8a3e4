/*
 * While a view is attached, the blocklists model is turned into a view model and pushed to it; the
 * subscription is dropped just before the view goes. Rename, copy, delete and reload only send a
 * request through request and clear executingRequest when it ends. The list on screen changes only
 * when the model stream emits.
 */
package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.entity.BlocklistsModel
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.BlocklistsTabView
import to.freedom.android2.mvp.viewmodel.BlocklistsTabViewModel
import to.freedom.android2.utils.addTo

/**
 * Shows the account's blocklists while a view is attached, and renames, copies and deletes them.
 * The blocklist that holds the apps this device blocked before apps moved into blocklists (its
 * legacy id is this device's id) is shown apart, as the apps blocklist.
 */
class BlocklistsTabPresenterImpl(
    eventBus: EventBus,
    private val blocklistsLogic: BlocklistsLogic,
    private val settingsLogic: SettingsLogic
) : BlockingPresenterImpl<BlocklistsTabView>(eventBus), BlocklistsTabPresenter {

    /**
     * Lives from onViewAttached until just before detach.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()
        blocklistsLogic.observeRx3()
            .map { createViewModel(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model -> view?.onDataLoaded(model) }, { view?.onError(it) })
            .addTo(viewDisposables)
    }

    override fun onBeforeViewDetached() {
        // Cleared before super, so no emission reaches a view that is being detached.
        viewDisposables.clear()
        super.onBeforeViewDetached()
    }

    private fun createViewModel(model: BlocklistsModel): BlocklistsTabViewModel {
        val deviceId = settingsLogic.currentDeviceId
        // A blocklist with a null legacyId never matches the device, and only the first match is
        // shown as the apps blocklist.
        val (apps, others) = model.blocklists.partition { it.legacyId != null && it.legacyId == deviceId }
        return BlocklistsTabViewModel(
            items = others.sortedBy { it.name.lowercase() }.map { it.toItem(model) },
            appsBlocklist = apps.firstOrNull()?.toItem(model)
        )
    }

    private fun Blocklist.toItem(model: BlocklistsModel) = BlocklistsTabViewModel.BlocklistItem(
        id = id,
        name = name,
        filters = curatedFilters.map { it.second },
        domains = domains.map { it.second },
        apps = nativeApps.map { model.nativeAppMap[it]?.displayName?.takeIf { name -> name.isNotEmpty() } ?: it },
    )

    override fun loadData() {
        request(blocklistsLogic.getBlocklistsFromServerRx3(bypassCache = true))
    }

    override fun renameBlocklist(id: Long, name: String) {
        // Names are trimmed before they are sent, here and on copy.
        request(blocklistsLogic.renameBlocklist(id, name.trim()))
    }

    override fun copyBlocklist(id: Long, name: String) {
        request(blocklistsLogic.copyBlocklist(id, name.trim()))
    }

    override fun deleteBlocklist(id: Long) {
        request(blocklistsLogic.deleteBlocklist(id))
    }

    /** Runs [source] with the loading dialog shown; the list follows through the model. */
    private fun <T : Any> request(source: Observable<T>) {
        executingRequest = true
        source.subscribe({ executingRequest = false }, {
            executingRequest = false
            view?.onError(it)
        })
    }
}
