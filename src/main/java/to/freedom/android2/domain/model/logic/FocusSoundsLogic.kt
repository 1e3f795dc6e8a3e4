package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Observable

/**
 * Focus sound tracks and the one chosen in the profile.
 */
interface FocusSoundsLogic {

    /** Saves the recently played track to the profile on the server. */
    fun updateProfileFocusSoundTrack(): Observable<Boolean>

    /** Keeps [trackId] as the recently played track, to be saved to the profile. */
    fun setRecentlyPlayedTrack(trackId: String)
}
