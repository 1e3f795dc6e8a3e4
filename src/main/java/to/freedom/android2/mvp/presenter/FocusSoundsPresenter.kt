package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.FocusSoundsView

/**
 * The presenter of the screen that plays focus sounds.
 */
interface FocusSoundsPresenter : Presenter<FocusSoundsView> {
    fun loadData()

    /**
     * Plays the track with [id], or pauses it when it is the one playing.
     */
    fun requestPlayPauseFocusSound(id: String)
}
