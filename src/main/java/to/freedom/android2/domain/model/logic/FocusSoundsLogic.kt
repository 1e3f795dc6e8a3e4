package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.domain.model.dto.FocusSoundGroup
import to.freedom.android2.domain.model.dto.FocusSoundTrack

/**
 * Focus sound tracks and the one chosen in the profile.
 */
interface FocusSoundsLogic {

    /** Saves the recently played track to the profile on the server. */
    fun updateProfileFocusSoundTrack(): Observable<Boolean>

    /**
     * The groups in their order, each with its tracks in order; fetched once, again with
     * [forceUpdate].
     */
    fun getFocusSounds(forceUpdate: Boolean = false): Observable<List<Pair<FocusSoundGroup, List<FocusSoundTrack>>>>

    /** The loaded track with [id]; null when there is none. */
    fun getTrack(id: String): FocusSoundTrack?

    /** The track chosen last: played on this device, else the one of the profile. */
    val selectedTrackId: String?

    /** Chooses the track to play; [updateProfileFocusSoundTrack] saves it to the profile. */
    fun selectTrack(id: String)
}
