package to.freedom.android2.mvp.view

import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel

interface FocusSoundsView : MvpView {
    fun onDataLoaded(viewModel: FocusSoundsViewModel)

    /**
     * [id] names the track that could not be played.
     */
    fun onFailedToPlayTrack(id: String)

    /**
     * Asks the media browser to play ([forcePlay]) or to toggle the playback.
     */
    fun performPlayPauseAction(forcePlay: Boolean)
}
