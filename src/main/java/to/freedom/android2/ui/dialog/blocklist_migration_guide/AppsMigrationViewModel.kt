package to.freedom.android2.ui.dialog.blocklist_migration_guide

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import to.freedom.android2.domain.model.enums.IssueState
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.ui.core.AppMutableLiveData

/**
 * The apps-migration guide: a few pages that tell how the apps blocked on this device moved into
 * the account's blocklists, then the check that the move is done: the device's own (legacy)
 * blocklist is gone from the account's blocklists on the server.
 */
class AppsMigrationViewModel(
    private val blocklistsLogic: BlocklistsLogic,
    private val sessionPrefs: SessionPrefs,
    private val userPrefs: UserPrefs
) : ViewModel() {

    /**
     * Moves through Guide(0..GUIDE_PAGES-1), then Progress, then Success or Error. Error can go
     * back to Progress by retrying.
     */
    sealed class State {
        /** One of the [GUIDE_PAGES] pages that tell about the migration. */
        data class Guide(val page: Int) : State()

        object Progress : State()

        data class Success(val isLockedModeEnabled: Boolean) : State()

        /** A null [message] means the server still lists the device's legacy blocklist. */
        data class Error(val message: String?) : State()
    }

    private val state = AppMutableLiveData<State>(State.Guide(0))

    private var migrationDisposable: Disposable? = null

    fun observeState(owner: LifecycleOwner, observer: Observer<State>) {
        state.observe(owner, observer)
    }

    /** Shows the next page; after the last one the migration is checked. */
    fun onNext() {
        // Ignored outside the guide, so Next cannot start a second check.
        val guide = state.value as? State.Guide ?: return
        // With GUIDE_PAGES = 3, pages 0 and 1 advance, and Next on page 2 starts the check.
        if (guide.page < GUIDE_PAGES - 1) state.updateValue { State.Guide(guide.page + 1) } else migrate()
    }

    /** @return false when there is no page to go back to */
    fun onPrevious(): Boolean {
        // Also returns false in Progress, Success and Error.
        val guide = state.value as? State.Guide ?: return false
        if (guide.page == 0) return false
        state.updateValue { State.Guide(guide.page - 1) }
        return true
    }

    fun migrate() {
        // Drops an earlier check so two results cannot race to set the state.
        migrationDisposable?.dispose()
        state.updateValue { State.Progress }
        // bypassCache makes the check see the server's current list, not a cached one.
        // firstOrError takes one emission and fails if none comes.
        migrationDisposable = blocklistsLogic.getBlocklistsFromServerRx3(bypassCache = true)
            .firstOrError()
            .subscribe({ blocklists ->
                val deviceId = sessionPrefs.getCurrentDeviceId()
                // The device's own blocklist is identified by legacyId matching the current device
                // id.
                if (blocklists.any { it.legacyId == deviceId }) {
                    state.updateValue { State.Error(null) }
                } else {
                    // Set only once the server no longer lists that blocklist.
                    userPrefs.setAppsMigrationDone(true)
                    // A missing locked-mode value counts as disabled.
                    state.updateValue { State.Success(sessionPrefs.lockedModeSubject.value == true) }
                }
            }, { error -> state.updateValue { State.Error(error.message) } })
    }

    /** The user has seen the result: the guide isn't due any more. */
    fun finish() {
        userPrefs.appsMigrationPerformedNotice = IssueState.SHOWN
    }

    override fun onCleared() {
        migrationDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Must match the number of pages in AppMigrationGuideStepFragment.
         */
        const val GUIDE_PAGES = 3
    }
}
