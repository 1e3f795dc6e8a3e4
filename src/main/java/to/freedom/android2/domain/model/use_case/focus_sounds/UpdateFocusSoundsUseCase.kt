package to.freedom.android2.domain.model.use_case.focus_sounds

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * Saves the recently played focus sound track to the profile on the server.
 */
class UpdateFocusSoundsUseCase(
    private val endpoint: FreedomEndpoint,
    private val userPrefs: UserPrefs,
    private val backgroundScheduler: Scheduler
) {
    /**
     * @return the server's answer; false, with no call, when no track was played (or its id is
     * not a number)
     */
    operator fun invoke(): Single<Boolean> = Single.defer {
        // The track is read inside defer, so each subscription sends the track played by then.
        val trackId = userPrefs.recentlyPlayedTrack?.toLongOrNull()
        // first(false) gives false when the call completes without an answer.
        if (trackId == null) Single.just(false) else endpoint.updateProfileFocusSound(trackId).first(false)
    }.subscribeOn(backgroundScheduler)
}
