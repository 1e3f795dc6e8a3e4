package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import to.freedom.android2.android.MediaPlayerManager
import to.freedom.android2.android.MediaPlayerManager.PlaybackState
import to.freedom.android2.domain.model.dto.FocusSoundGroup
import to.freedom.android2.domain.model.dto.FocusSoundTrack
import to.freedom.android2.domain.model.logic.FocusSoundsLogic
import to.freedom.android2.mvp.presenter.FocusSoundsPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.FocusSoundsView
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel.Item
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel.SelectedTrack
import to.freedom.android2.utils.addTo

/**
 * The focus sounds from the server, a section for each group, and the player's state. A track the
 * user picks becomes the one chosen, is saved to the profile and starts playing; a tap on the
 * track the player holds plays or pauses it. The view hands both to the media browser, so that
 * the playback runs in its service.
 */
class FocusSoundsPresenterImpl(
    eventBus: EventBus,
    private val focusSoundsLogic: FocusSoundsLogic,
    private val mediaPlayerManager: MediaPlayerManager
) : PresenterImpl<FocusSoundsView>(eventBus), FocusSoundsPresenter {

    private var model = FocusSoundsViewModel()
    private var groups: List<Pair<FocusSoundGroup, List<FocusSoundTrack>>> = emptyList()
    private var playbackState = PlaybackState()
    private var loadDisposable: Disposable? = null
    private val viewDisposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()
        // the player's state comes at once, and the view gets the model with it
        mediaPlayerManager.observeState()
            .subscribe { onPlaybackStateChanged(it) }
            .addTo(viewDisposables)
        // The condition holds when no load was ever started or the last one has ended. A load that
        // failed leaves no groups, so the next attach retries it.
        if (groups.isEmpty() && loadDisposable?.isDisposed != false) loadData()
    }

    override fun onViewDetached() {
        // Only the player state is dropped here. A running load is kept across views, so its
        // groups are ready for the next view.
        viewDisposables.clear()
        super.onViewDetached()
    }

    override fun loadData() {
        // A new load cancels the running one, so an older result can't overwrite a newer one.
        loadDisposable?.dispose()
        publish(model.copy(isLoading = true, exception = null))
        loadDisposable = focusSoundsLogic.getFocusSounds()
            .subscribe(
                {
                    groups = it
                    publish(model.copy(items = buildItems(), isLoading = false, exception = null))
                },
                {
                    publish(model.copy(isLoading = false, exception = it))
                    view?.onError(it)
                }
            )
    }

    override fun requestPlayPauseFocusSound(id: String) {
        // The player's own track is only toggled. A track whose playback failed is started anew,
        // as if it had just been picked.
        if (playbackState.track?.id == id && playbackState.error == null) {
            view?.performPlayPauseAction(false)
            return
        }
        // An id outside the loaded tracks changes neither the choice nor the player.
        val track = focusSoundsLogic.getTrack(id)
        if (track == null) {
            view?.onFailedToPlayTrack(id)
            return
        }
        focusSoundsLogic.selectTrack(id)
        // saving the choice to the profile may fail offline: the track plays all the same
        focusSoundsLogic.updateProfileFocusSoundTrack().subscribe({}, {})
        mediaPlayerManager.play(track)
        view?.performPlayPauseAction(true)
    }

    /**
     * A new playback error goes to the view once: the view tells of a positive code itself, of
     * any other the presenter tells it.
     */
    private fun onPlaybackStateChanged(state: PlaybackState) {
        // The error passes on only as it turns from none to some, so repeated states with the same
        // error don't report it again.
        val newError = state.error?.takeIf { playbackState.error == null }
        playbackState = state
        // The items stay as they are; only the selected track and the one-off error are refreshed.
        publish(model, newError)
        val failedTrack = state.track
        if (newError != null && newError <= 0 && failedTrack != null) view?.onFailedToPlayTrack(failedTrack.id)
    }

    /**
     * Example: [(A, [t1, t2]), (B, [])] gives [Section A, Track t1, Track t2, Section B]. A group
     * with no tracks still gets its section.
     */
    private fun buildItems(): List<Item> = groups.flatMap { (group, tracks) ->
        listOf(Item.Section(group.id, group.title)) + tracks.map { Item.Track(it.id, it.title) }
    }

    /**
     * The player's track, or while it holds none the one chosen last.
     */
    private fun selectedTrack(): SelectedTrack {
        val track = playbackState.track ?: focusSoundsLogic.selectedTrackId?.let { focusSoundsLogic.getTrack(it) }
            ?: return SelectedTrack()
        // A track that is only chosen shows no progress: duration and positions come from the
        // player alone.
        val isPlayerTrack = playbackState.track != null
        return SelectedTrack(
            id = track.id,
            title = track.title,
            subtitle = groups.firstOrNull { it.first.id == track.groupId }?.first?.title,
            isPlaying = isPlayerTrack && playbackState.isPlaying,
            duration = playbackState.duration.takeIf { isPlayerTrack },
            position = playbackState.position.takeIf { isPlayerTrack },
            bufferingPosition = playbackState.bufferingPosition.takeIf { isPlayerTrack }
        )
    }

    private fun publish(newModel: FocusSoundsViewModel, playbackError: Int? = null) {
        // Every publish recomputes the selected track. The error defaults to null, so the next
        // publish clears it from the model.
        model = newModel.copy(selectedTrack = selectedTrack(), playbackError = playbackError)
        view?.onDataLoaded(model)
    }
}
